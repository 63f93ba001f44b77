package com.tornerel.ads.core.internal.creative.vast.model;

import java.util.List;

/**
 * Stand-in for the ad-mediation core's VAST model: a linear creative's click tracking.
 */
public class VideoClicks {
    public List<ClickTracking> clickTracking;

    public List<ClickTracking> getClickTracking() {
        return clickTracking;
    }
}
