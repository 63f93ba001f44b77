package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.adapter.listener.ITTAdapterRewardedAdListener;

/**
 * Stand-in for the Mobrain mediation SDK's ad, as far as the ad converters walk it.
 */
public class TTRewardAd {
    private final ITTAdapterRewardedAdListener mAdapterListener;

    public TTRewardAd(ITTAdapterRewardedAdListener adapterListener) {
        mAdapterListener = adapterListener;
    }
}
