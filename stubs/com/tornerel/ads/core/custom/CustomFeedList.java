package com.tornerel.ads.core.custom;

/**
 * Stand-in for the ad-mediation core's feed list that wraps an adapter; the adapters only pass it
 * on into their feeds.
 */
public class CustomFeedList<T> {
}
