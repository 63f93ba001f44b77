/*
 * Self-rescheduling main-thread Runnable: start() clears any pending run and posts the first one
 * interval ms later, and each run() calls execute() and then posts itself again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs execute() on the main thread every interval ms from start() until stop().
 */
public abstract class IntervalTask implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final long interval;

    public IntervalTask(long interval) {
        this.interval = interval;
    }

    public abstract void execute();

    public void start() {
        // Removing first keeps a second start() from running two chains at once.
        handler.removeCallbacks(this);
        handler.postDelayed(this, interval);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        execute();
        handler.postDelayed(this, interval);
    }
}
