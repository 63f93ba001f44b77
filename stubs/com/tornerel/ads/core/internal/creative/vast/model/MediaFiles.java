package com.tornerel.ads.core.internal.creative.vast.model;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the ad-mediation core's VAST model: a linear creative's media files.
 */
public class MediaFiles {
    public List<MediaFile> mediaFile;

    /**
     * The MP4 file whose width is nearest the screen's, else the nearest of any type; null when
     * there is none.
     */
    public MediaFile getBestMediaFile(Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        MediaFile best = null;
        for (MediaFile file : mediaFile) {
            if (best == null || score(file, screenWidth) < score(best, screenWidth)) {
                best = file;
            }
        }
        return best;
    }

    private static long score(MediaFile file, int screenWidth) {
        return Math.abs(file.width - screenWidth) + ("video/mp4".equals(file.type) ? 0 : 1L << 32);
    }
}
