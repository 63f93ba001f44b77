package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.base.TTBaseAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Stand-in for the Mobrain mediation SDK's adapter, as far as the ad converters walk it.
 */
public class PangleInterstitialAdapter {
    public static class PangleExpressInterstitialAd extends TTBaseAd {
        private final TTNativeExpressAd mAd;

        public PangleExpressInterstitialAd(TTNativeExpressAd ad) {
            mAd = ad;
        }
    }
}
