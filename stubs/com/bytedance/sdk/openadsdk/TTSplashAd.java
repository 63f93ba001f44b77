package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.core.d.l;

/**
 * Stand-in for the Pangle SDK's ad, as far as the ad converters walk it.
 */
public class TTSplashAd {
    private final l mData;

    public TTSplashAd(l data) {
        mData = data;
    }
}
