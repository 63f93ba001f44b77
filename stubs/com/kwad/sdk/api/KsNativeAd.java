package com.kwad.sdk.api;

import com.kwad.sdk.core.response.model.AdTemplate;

/**
 * Stand-in for the Kuaishou SDK's ad, as far as the ad converters walk it.
 */
public class KsNativeAd {
    private final AdTemplate mData;

    public KsNativeAd(AdTemplate data) {
        mData = data;
    }
}
