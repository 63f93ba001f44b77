package com.tornerel.ads.core.api.ad.feedlist;

/**
 * Stand-in for the ad-mediation core's feed ad types.
 */
public enum FeedType {
    UNKNOWN, LARGE_IMAGE, GROUP_IMAGE
}
