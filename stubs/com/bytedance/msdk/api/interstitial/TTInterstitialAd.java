package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.adapter.listener.ITTAdapterInterstitialListener;

/**
 * Stand-in for the Mobrain mediation SDK's ad, as far as the ad converters walk it.
 */
public class TTInterstitialAd {
    private final ITTAdapterInterstitialListener mAdapterListener;

    public TTInterstitialAd(ITTAdapterInterstitialListener adapterListener) {
        mAdapterListener = adapterListener;
    }
}
