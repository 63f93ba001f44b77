package com.bytedance.msdk.api.banner;

import com.bytedance.msdk.adapter.listener.ITTAdapterBannerAdListener;

/**
 * Stand-in for the Mobrain mediation SDK's ad, as far as the ad converters walk it.
 */
public class TTBannerViewAd {
    private final ITTAdapterBannerAdListener mAdapterListener;

    public TTBannerViewAd(ITTAdapterBannerAdListener adapterListener) {
        mAdapterListener = adapterListener;
    }
}
