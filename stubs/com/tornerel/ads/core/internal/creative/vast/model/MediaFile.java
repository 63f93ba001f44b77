package com.tornerel.ads.core.internal.creative.vast.model;

/**
 * Stand-in for the ad-mediation core's VAST model: one media file, its MIME type, size in px
 * and URL.
 */
public class MediaFile {
    public String type;
    public int width;
    public int height;
    public String value;
}
