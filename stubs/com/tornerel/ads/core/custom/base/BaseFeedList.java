/*
 * Keeps only the context and listener, ignoring the line item; getNetworkAd gives null and
 * getAdConfig builds a new config per call.
 */
package com.tornerel.ads.core.custom.base;

import android.content.Context;
import android.view.View;

import com.tornerel.ads.core.api.ad.config.AdConfig;
import com.tornerel.ads.core.api.ad.feedlist.Feed;
import com.tornerel.ads.core.api.ad.feedlist.FeedData;
import com.tornerel.ads.core.api.ad.feedlist.FeedType;
import com.tornerel.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.tornerel.ads.core.api.listener.FeedAdListener;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.custom.CustomFeedList;

import java.util.List;

/**
 * Stand-in for the ad-mediation core's base of a network's feed list adapter.
 */
public abstract class BaseFeedList<T> {
    public final String TAG = getClass().getSimpleName();
    private final Context mBaseContext;
    private final FeedAdListener mFeedAdListener;

    public BaseFeedList(Context context, ILineItem lineItem, FeedAdListener listener) {
        mBaseContext = context;
        mFeedAdListener = listener;
    }

    public FeedAdListener getFeedAdListener() {
        return mFeedAdListener;
    }

    public AdConfig getAdConfig() {
        return new AdConfig(mBaseContext);
    }

    public Object getNetworkAd() {
        return null;
    }

    public abstract void loadAd(int adCount);

    public abstract FeedData getFeedData(T feedAd);

    public abstract FeedType getFeedType(T feedAd);

    public abstract View getView(T feedAd, FeedType feedType, NativeAdLayout nativeAdLayout);

    public abstract void destroy();

    public abstract List<Feed<T>> getFeedList(CustomFeedList<T> customFeedList);
}
