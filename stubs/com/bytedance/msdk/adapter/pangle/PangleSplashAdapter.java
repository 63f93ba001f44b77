package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.base.TTBaseAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Stand-in for the Mobrain mediation SDK's adapter, as far as the ad converters walk it.
 */
public class PangleSplashAdapter {
    public static class PangleSplashAd extends TTBaseAd {
        private final TTSplashAd mAd;

        public PangleSplashAd(TTSplashAd ad) {
            mAd = ad;
        }
    }
}
