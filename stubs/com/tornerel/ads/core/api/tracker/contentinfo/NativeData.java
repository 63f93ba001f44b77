package com.tornerel.ads.core.api.tracker.contentinfo;

/**
 * Stand-in for the ad-mediation core's native ad content info.
 */
public class NativeData extends AdContentInfo {
}
