/*
 * dispose sets a volatile flag that other threads read, then cancels future without interrupting a
 * tick in progress; future must be set first.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * A running RxStream subscription: dispose() stops its ticks.
 */
public class Subscription {
    Future<?> future;
    private volatile boolean disposed;

    public void dispose() {
        disposed = true;
        future.cancel(false);
    }

    public boolean isDisposed() {
        return disposed;
    }
}
