package com.tornerel.ads.core.internal.creative.vast.model;

import java.util.List;

/**
 * Stand-in for the ad-mediation core's VAST model: the document, its ads.
 */
public class VAST {
    public List<Ad> ad;

    public List<Ad> getAd() {
        return ad;
    }
}
