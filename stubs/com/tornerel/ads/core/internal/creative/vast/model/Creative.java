package com.tornerel.ads.core.internal.creative.vast.model;

import java.util.List;

/**
 * Stand-in for the ad-mediation core's VAST model: one creative, its linear parts.
 */
public class Creative {
    public List<Linear> linear;

    public List<Linear> getLinear() {
        return linear;
    }
}
