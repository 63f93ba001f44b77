/*
 * Handler bound to the creating thread's looper that forwards messages to a weakly held target, so
 * the handler alone does not keep the target alive; messages arriving after the target is
 * collected are dropped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public interface MessageTarget {
        void handleMessage(Message msg);
    }

    public WeakReference<MessageTarget> targetRef;

    public WeakHandler(MessageTarget target) {
        super(Looper.myLooper());
        this.targetRef = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.targetRef != null) {
            MessageTarget target = this.targetRef.get();
            if (target != null) {
                target.handleMessage(msg);
            }
        }
    }
}
