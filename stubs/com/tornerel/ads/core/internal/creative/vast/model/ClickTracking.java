package com.tornerel.ads.core.internal.creative.vast.model;

/**
 * Stand-in for the ad-mediation core's VAST model: one click-tracking URL.
 */
public class ClickTracking {
    public String value;

    public String getValue() {
        return value;
    }
}
