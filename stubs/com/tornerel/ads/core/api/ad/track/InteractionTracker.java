package com.tornerel.ads.core.api.ad.track;

import android.view.View;

import com.tornerel.ads.core.internal.impression.ImpressionTracker;

/**
 * Stand-in for the ad-mediation core's interaction tracker: reports one impression of a view.
 */
public class InteractionTracker {
    public void trackImpression(View view, SimpleImpressionListener listener) {
        ImpressionTracker tracker = new ImpressionTracker(view.getContext());
        tracker.track(view, impressed -> {
            tracker.destroy();
            listener.onImpression();
        });
    }
}
