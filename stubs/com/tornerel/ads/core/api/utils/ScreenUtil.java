package com.tornerel.ads.core.api.utils;

import android.content.Context;

/**
 * Stand-in for the ad-mediation core's screen helper.
 */
public class ScreenUtil {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
