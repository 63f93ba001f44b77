package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.base.TTBaseAd;
import com.kwad.sdk.api.KsNativeAd;

/**
 * Stand-in for the Mobrain mediation SDK's adapter, as far as the ad converters walk it.
 */
public class KsNativeAdapter {
    public static class TTKsNativeAd extends TTBaseAd {
        private final KsNativeAd mAd;

        public TTKsNativeAd(KsNativeAd ad) {
            mAd = ad;
        }
    }
}
