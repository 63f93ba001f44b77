package com.tornerel.ads.core.api.ad.config;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for the ad-mediation core's ad config. No host sets an express size through it, so the
 * default stands: the screen width in dp, the height left to the adapter (0).
 */
public class AdConfig {
    private final Context mContext;

    public AdConfig(Context context) {
        mContext = context;
    }

    public AdSize getExpressAdSizeOrDefault() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        return new AdSize(metrics.widthPixels / metrics.density, 0);
    }
}
