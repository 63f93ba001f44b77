package com.tornerel.ads.core.api.ad.feedlist;

import com.tornerel.ads.core.custom.CustomFeedList;

import java.util.List;

/**
 * Stand-in for the ad-mediation core's feed: one network ad of a feed list.
 */
public class Feed<T> {
    public final CustomFeedList<T> customFeedList;
    public final T ad;

    public Feed(CustomFeedList<T> customFeedList, T ad) {
        this.customFeedList = customFeedList;
        this.ad = ad;
    }

    /**
     * The feed that holds this very ad, or null.
     */
    public static <T> Feed<T> findFeed(T ad, List<Feed<T>> feeds) {
        if (feeds != null) {
            for (Feed<T> feed : feeds) {
                if (feed.ad == ad) {
                    return feed;
                }
            }
        }
        return null;
    }
}
