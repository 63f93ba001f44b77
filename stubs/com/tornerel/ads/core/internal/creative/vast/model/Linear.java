/*
 * Plain holder: each getter returns its public field, null unless set.
 */
package com.tornerel.ads.core.internal.creative.vast.model;

import java.util.List;

/**
 * Stand-in for the ad-mediation core's VAST model: a linear (video) creative.
 */
public class Linear {
    public String skipoffset;
    public String duration;
    public List<String> trackingEvents;
    public VideoClicks videoClicks;
    public MediaFiles mediaFiles;

    public String getSkipoffset() {
        return skipoffset;
    }

    public String getDuration() {
        return duration;
    }

    public List<String> getTrackingEvents() {
        return trackingEvents;
    }

    public VideoClicks getVideoClicks() {
        return videoClicks;
    }

    public MediaFiles getMediaFiles() {
        return mediaFiles;
    }
}
