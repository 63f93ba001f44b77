/*
 * Immutable pair of a line item and content, as given.
 */
package com.tornerel.ads.core.api.tracker;

import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;

/**
 * Stand-in for the ad-mediation core's tracked ad: its line item and content.
 */
public class TrackerInfo {
    private final ILineItem mLineItem;
    private final AdContentInfo mAdContentInfo;

    public TrackerInfo(ILineItem lineItem, AdContentInfo adContentInfo) {
        mLineItem = lineItem;
        mAdContentInfo = adContentInfo;
    }

    public ILineItem getLineItem() {
        return mLineItem;
    }

    public AdContentInfo getAdContentInfo() {
        return mAdContentInfo;
    }
}
