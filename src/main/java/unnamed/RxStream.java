/*
 * The factories fix the delay and period, observeOn copies them with an executor, and subscribe
 * schedules one task on a shared scheduler, whose future the Subscription holds. Each subscription
 * has its own tick counter, advanced on the scheduler thread, so the numbers stay consecutive even
 * when the executor runs them later.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A stream of ticks 0, 1, 2... counted on a background thread: once after a delay (timer) or
 * every period (interval). Each tick reaches the observer on that thread, or through the executor
 * given to observeOn, and none after the subscription is disposed.
 */
public class RxStream {

    public interface Observer {
        void onNext(Long tick);
    }

    private static final ScheduledExecutorService TICKS = ThreadUtils.newDaemonScheduler("RxStream");

    private final long delay;
    private final long period;
    private final TimeUnit unit;
    private final Executor executor;

    private RxStream(long delay, long period, TimeUnit unit, Executor executor) {
        this.delay = delay;
        this.period = period;
        this.unit = unit;
        this.executor = executor;
    }

    public static RxStream timer(long delay, TimeUnit unit) {
        return new RxStream(delay, 0, unit, null);
    }

    public static RxStream interval(long period, TimeUnit unit) {
        // The first tick also waits one period: interval(1, SECONDS) emits 0 at 1 s, 1 at 2 s, and
        // so on.
        return new RxStream(period, period, unit, null);
    }

    public RxStream observeOn(Executor executor) {
        // Returns a new stream and leaves the receiver's executor unchanged.
        return new RxStream(delay, period, unit, executor);
    }

    public Subscription subscribe(Observer observer) {
        Subscription subscription = new Subscription();
        AtomicLong ticks = new AtomicLong();
        Runnable tick = () -> {
            long n = ticks.getAndIncrement();
            Runnable emit = () -> {
                // Checked when the emission runs, so ticks already handed to the executor are
                // dropped once the subscription is disposed.
                if (!subscription.isDisposed()) {
                    observer.onNext(n);
                }
            };
            if (executor != null) {
                executor.execute(emit);
            } else {
                emit.run();
            }
        };
        // A period of 0 means a single shot. At a fixed rate, a slow tick delays later ones rather
        // than overlapping them.
        subscription.future = period > 0 ? TICKS.scheduleAtFixedRate(tick, delay, period, unit) : TICKS.schedule(tick, delay, unit);
        return subscription;
    }
}
