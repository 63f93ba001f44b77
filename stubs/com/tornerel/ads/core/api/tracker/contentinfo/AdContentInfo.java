package com.tornerel.ads.core.api.tracker.contentinfo;

/**
 * Stand-in for the ad-mediation core's ad content info: the network's own ad object.
 */
public class AdContentInfo {
    public Object networkAd;

    public Object getNetworkAd() {
        return networkAd;
    }

    public enum RenderType {
        EXPRESS
    }

    public enum IsApp {
        YES, NO
    }
}
