package com.tornerel.ads.core.api.ad.nativead.layout;

/**
 * Stand-in for the ad-mediation core's clickable area of a native ad layout; All() makes every
 * view of the layout clickable.
 */
public class InteractiveArea {
    private InteractiveArea() {
    }

    public static InteractiveArea All() {
        return new InteractiveArea();
    }
}
