package com.tornerel.ads.core.api.ad.nativead.layout;

import com.tornerel.ads.core.api.ad.feedlist.FeedType;
import com.tornerel.ads.core.api.model.ILineItem;

import java.util.Map;

/**
 * Stand-in for the ad-mediation core's set of native ad layouts, one per feed type.
 */
public class MultiStyleNativeAdLayout {
    private final Map<FeedType, NativeAdLayout> mLayouts;

    public MultiStyleNativeAdLayout(Map<FeedType, NativeAdLayout> layouts) {
        mLayouts = layouts;
    }

    public NativeAdLayout getLayout(FeedType feedType, ILineItem lineItem) {
        return mLayouts.get(feedType);
    }
}
