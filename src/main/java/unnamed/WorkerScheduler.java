/*
 * Runs each worker class at most once, on a single daemon thread kept for workers. schedule
 * records the class, builds it with its no-argument constructor and runs it at once, then again
 * one second after each run ends. A worker that throws gets no further runs from the executor.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs background workers: each worker class scheduled is made once and then run every second on
 * the workers' thread.
 */
public class WorkerScheduler {

    public static final Set<Class<? extends Runnable>> scheduled = new HashSet<>();

    private static final ScheduledExecutorService WORKERS = ThreadUtils.newDaemonScheduler("WorkerScheduler");

    public static synchronized void schedule(Class<? extends Runnable> worker) {
        // add returns false for a class that is already in the set, so calling schedule again does
        // nothing.
        if (scheduled.add(worker)) {
            try {
                WORKERS.scheduleWithFixedDelay(worker.getDeclaredConstructor().newInstance(), 0, 1, TimeUnit.SECONDS);
            } catch (ReflectiveOperationException e) {
                // Dropping the class after a failed construction lets a later call try again.
                scheduled.remove(worker);
                TurboLog.e("WorkerScheduler", "cannot make " + worker + ": " + e);
            }
        }
    }
}
