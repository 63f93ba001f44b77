package com.tornerel.ads.core.api.ad.track;

/**
 * Stand-in for the ad-mediation core's impression callback.
 */
public interface SimpleImpressionListener {
    void onImpression();
}
