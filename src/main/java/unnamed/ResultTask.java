/*
 * Runnable that computes one value and reports it through callbacks, with one atomic state shared
 * by run and cancel: 0 idle, 1 running, 2 cancelled, 3 done, 4 failed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ResultTask<T> implements Runnable {
    public final AtomicInteger state = new AtomicInteger(0);

    public abstract T compute() throws Exception;

    public abstract void onResult(T result);

    public abstract void onError(Exception e);

    public abstract void onCancelled();

    public abstract void onFinished(T result);

    @Override
    public final void run() {
        // Only a task still at 0 runs, so a cancelled or already started task returns at once.
        if (!state.compareAndSet(0, 1)) {
            return;
        }
        T result;
        try {
            result = compute();
        } catch (final Exception e) {
            // On an exception only onError is called; onFinished is not.
            state.set(4);
            onError(e);
            return;
        }
        state.set(3);
        try {
            onResult(result);
        } finally {
            onFinished(result);
        }
    }

    public void cancel() {
        // Cancel wins only before run has claimed the task, and onCancelled is then called once.
        if (state.compareAndSet(0, 2)) {
            onCancelled();
        }
    }
}
