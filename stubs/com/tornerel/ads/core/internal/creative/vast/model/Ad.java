package com.tornerel.ads.core.internal.creative.vast.model;

/**
 * Stand-in for the ad-mediation core's VAST model: one ad.
 */
public class Ad {
    public InLine inLine;

    public InLine getInLine() {
        return inLine;
    }
}
