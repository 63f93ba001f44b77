package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.pi.RVADI;

/**
 * Stand-in for the GDT SDK's ad, as far as the ad converters walk it.
 */
public class RewardVideoAD {
    private final RVADI mData;

    public RewardVideoAD(RVADI data) {
        mData = data;
    }
}
