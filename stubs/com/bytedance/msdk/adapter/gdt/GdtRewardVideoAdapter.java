package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.base.TTBaseAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

/**
 * Stand-in for the Mobrain mediation SDK's adapter, as far as the ad converters walk it.
 */
public class GdtRewardVideoAdapter {
    public static class GdtRewardVideo extends TTBaseAd {
        private final RewardVideoAD mAd;

        public GdtRewardVideo(RewardVideoAD ad) {
            mAd = ad;
        }
    }
}
