/*
 * Gives two ways to delay work: runDelayed queues it on one shared background daemon thread, and
 * runOnUiDelayed posts it to the main looper. Background tasks run one at a time, so a long task
 * holds back every later one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs work later, on a background thread or on the main thread.
 */
public class ThreadUtils {

    public static final ScheduledExecutorService background = newDaemonScheduler("ThreadUtils");

    /**
     * A scheduler on one daemon thread of that name.
     */
    public static ScheduledExecutorService newDaemonScheduler(String name) {
        return Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            // A daemon thread does not keep the process's JVM from exiting.
            thread.setDaemon(true);
            return thread;
        });
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        background.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void runOnUiDelayed(Runnable runnable, long delayMillis) {
        // Each call makes a new Handler, but all of them share the main looper, so tasks still run
        // in order of their due time.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
