package com.tornerel.ads.core.internal.creative.vast.model;

import java.util.List;

/**
 * Stand-in for the ad-mediation core's VAST model: an inline ad, its impression URLs and creatives.
 */
public class InLine {
    public List<String> impression;
    public Creatives creatives;

    public List<String> getImpression() {
        return impression;
    }

    public Creatives getCreatives() {
        return creatives;
    }
}
