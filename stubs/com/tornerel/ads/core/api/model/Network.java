package com.tornerel.ads.core.api.model;

/**
 * Stand-in for the ad-mediation core's ad networks.
 */
public enum Network {
    TOUTIAO(1), GDT(2), KUAISHOU(3), BAIDU(4), MOBRAIN(5);

    private final int mNetworkId;

    Network(int networkId) {
        mNetworkId = networkId;
    }

    public int getNetworkId() {
        return mNetworkId;
    }
}
