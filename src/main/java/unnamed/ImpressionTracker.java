/*
 * Registers a pre-draw listener that checks the view on every frame and calls onImpression(true)
 * while shown is false. Once shown is true, the listener removes itself on the next draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells its listener when a view is drawn with part of it on screen, on each draw until the
 * listener sets shown.
 */
public class ImpressionTracker {
    public boolean shown;

    public ImpressionTracker(Context context) {
    }

    public void track(final View view, final ImpressionListener listener) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // isShown requires the view and its ancestors to be visible, and
                // getGlobalVisibleRect is false when no part of the view is on screen, so a view
                // scrolled away does not count.
                if (!shown && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
                    listener.onImpression(true);
                }
                if (shown) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });
    }
}
