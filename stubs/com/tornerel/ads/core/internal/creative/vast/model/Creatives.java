package com.tornerel.ads.core.internal.creative.vast.model;

import java.util.List;

/**
 * Stand-in for the ad-mediation core's VAST model: an ad's creatives.
 */
public class Creatives {
    public List<Creative> creative;

    public List<Creative> getCreative() {
        return creative;
    }
}
