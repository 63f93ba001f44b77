package com.tornerel.ads.core.internal.impression;

import android.view.View;

/**
 * Stand-in for the ad-mediation core's impression callback of ImpressionTracker.
 */
public interface SimpleImpressionInterface {
    void recordImpression(View view);
}
