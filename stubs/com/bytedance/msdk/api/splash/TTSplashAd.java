package com.bytedance.msdk.api.splash;

import com.bytedance.msdk.adapter.listener.ITTAdapterSplashAdListener;

/**
 * Stand-in for the Mobrain mediation SDK's ad, as far as the ad converters walk it.
 */
public class TTSplashAd {
    private final ITTAdapterSplashAdListener mAdapterListener;

    public TTSplashAd(ITTAdapterSplashAdListener adapterListener) {
        mAdapterListener = adapterListener;
    }
}
