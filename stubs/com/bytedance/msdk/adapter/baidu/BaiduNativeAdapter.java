package com.bytedance.msdk.adapter.baidu;

import com.bytedance.msdk.base.TTBaseAd;
import com.baidu.mobad.feeds.NativeResponse;

/**
 * Stand-in for the Mobrain mediation SDK's adapter, as far as the ad converters walk it.
 */
public class BaiduNativeAdapter {
    public static class BaiduNativeAd extends TTBaseAd {
        private final NativeResponse mAd;

        public BaiduNativeAd(NativeResponse ad) {
            mAd = ad;
        }
    }
}
