package com.tornerel.ads.core.api.utils;

import android.util.Log;

/**
 * Stand-in for the ad-mediation core's logger.
 */
public class LogUtil {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
