package com.tornerel.ads.core.api.listener;

/**
 * Stand-in for the ad-mediation core's header-bidding result, which HeaderBiddingListener names.
 */
public class HeaderBiddingResponse {
}
