/*
 * Static helpers around JadAdLoader. init passes the app id to the loader singleton, and the
 * getters read string extras by key. getFeedListRatio and getAdError turn raw server and loader
 * values into a usable ratio and an AdError.
 */
package com.tornerel.ads.mediation.helper;

import android.content.Context;

import com.tornerel.ads.core.api.listener.AdError;

import java.util.Map;

import unnamed.JadAdLoader;
import unnamed.JadError;

/**
 * The JD adapters' shared part: SDK init, the line item's server extras and error mapping.
 */
public class JadHelper {
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_PLACEMENT_ID = "placement_id";
    private static final String KEY_RATIO = "ratio";
    // Width over height of an express feed ad when the server gives no usable ratio.
    private static final float DEFAULT_FEED_LIST_RATIO = 1.8f;

    public static void init(Context context, String appId) {
        JadAdLoader.getInstance().init(context, appId);
    }

    public static String getAppId(Map<String, String> serverExtras) {
        // Returns null when the extras lack the key.
        return serverExtras.get(KEY_APP_ID);
    }

    public static String getPlacementId(Map<String, String> serverExtras) {
        return serverExtras.get(KEY_PLACEMENT_ID);
    }

    /**
     * The server's width-over-height ratio; a missing, unreadable or non-positive one gives 1.8.
     */
    public static float getFeedListRatio(Map<String, String> serverExtras) {
        try {
            // For example, "1.5" gives 1.5. "0", "-2" or "NaN" give 1.8, because NaN > 0 is false
            // and the comparison rejects it like any non-positive value.
            float ratio = Float.parseFloat(serverExtras.get(KEY_RATIO));
            return ratio > 0 ? ratio : DEFAULT_FEED_LIST_RATIO;
        } catch (NullPointerException | NumberFormatException e) {
            return DEFAULT_FEED_LIST_RATIO;
        }
    }

    /**
     * Bad request parameters give INVALID_REQUEST, every other JD error INTERNAL_ERROR; both carry
     * the JD code and message.
     */
    public static AdError getAdError(int code, String message) {
        AdError error = code == JadError.CODE_INVALID_PARAMS
                ? AdError.INVALID_REQUEST() : AdError.INTERNAL_ERROR();
        // The appended text reads "JadError <code>: <message>", and a null message prints as the
        // word null.
        return error.appendError("JadError " + code + ": " + message);
    }
}
