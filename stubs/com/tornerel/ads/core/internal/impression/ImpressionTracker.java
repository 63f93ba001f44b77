package com.tornerel.ads.core.internal.impression;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad-mediation core's impression tracker: checks the view on the main thread
 * every 100 ms and records an impression once it is shown with at least half of it on screen.
 */
public class ImpressionTracker {
    private static final long CHECK_INTERVAL_MS = 100;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mCheck;

    public ImpressionTracker(Context context) {
    }

    /**
     * The core tells inner adapters' views apart; this stand-in tracks all views alike.
     */
    public void setIsInnerAdapter(boolean isInnerAdapter) {
    }

    public void track(View view, SimpleImpressionInterface impression) {
        destroy();
        mCheck = new Runnable() {
            @Override
            public void run() {
                Rect visible = new Rect();
                if (view.isShown() && view.getGlobalVisibleRect(visible) && 2L * visible.width()
                        * visible.height() >= (long) view.getWidth() * view.getHeight()) {
                    mCheck = null;
                    impression.recordImpression(view);
                } else {
                    mHandler.postDelayed(this, CHECK_INTERVAL_MS);
                }
            }
        };
        mHandler.post(mCheck);
    }

    public void destroy() {
        if (mCheck != null) {
            mHandler.removeCallbacks(mCheck);
            mCheck = null;
        }
    }
}
