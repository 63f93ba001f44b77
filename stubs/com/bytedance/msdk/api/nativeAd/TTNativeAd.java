package com.bytedance.msdk.api.nativeAd;

import com.bytedance.msdk.base.TTBaseAd;

/**
 * Stand-in for the Mobrain mediation SDK's native ad, as far as the ad converters walk it.
 */
public class TTNativeAd {
    private final TTBaseAd mTTBaseAd;

    public TTNativeAd(TTBaseAd baseAd) {
        mTTBaseAd = baseAd;
    }
}
