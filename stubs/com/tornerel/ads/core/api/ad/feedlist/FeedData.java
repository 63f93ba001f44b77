package com.tornerel.ads.core.api.ad.feedlist;

import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;

import java.util.List;

/**
 * Stand-in for the ad-mediation core's feed ad content, as the host reads it.
 */
public class FeedData {
    public String title;
    public String body;
    public String advertiser;
    public List<String> imageUrlList;
    public FeedType feedType;
    public AdContentInfo.RenderType renderType;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public void setFeedType(FeedType feedType) {
        this.feedType = feedType;
    }

    public void setRenderType(AdContentInfo.RenderType renderType) {
        this.renderType = renderType;
    }
}
