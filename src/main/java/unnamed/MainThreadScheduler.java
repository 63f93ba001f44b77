/*
 * Gives an Executor whose execute posts each task, in order, onto the main looper's queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread, for RxStream.observeOn.
 */
public class MainThreadScheduler {

    public static Executor get() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
