/*
 * Keeps settings JSON as text in private preferences opened through MediaEventReporter. read
 * parses the stored settings and save replaces them. merge combines two objects in memory, and
 * saveVidInfo stores the vid info under its own key. Writes use apply, so they reach disk
 * asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The settings kept on the device (the merged settings and the vid info), in private preferences.
 */
public class LocalSettingsStore {
    public static final String PREFS_NAME = "appbrand_settings";

    public static JSONObject read(Context context) {
        String json = prefs(context).getString("settings", null);
        try {
            // Missing text and unparseable text both give null, so callers cannot tell them apart.
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * A null settings object removes the stored one.
     */
    public static void save(Context context, JSONObject settings) {
        // Objects.toString gives null for a null object, and putString with a null value removes
        // the key.
        prefs(context).edit().putString("settings", Objects.toString(settings, null)).apply();
    }

    /**
     * Puts each top-level value of from into into; a null from changes nothing.
     */
    public static void merge(JSONObject from, JSONObject into) {
        if (from == null) {
            return;
        }
        try {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Only top-level keys are copied, so a nested object in from replaces the one in
                // into wholesale, and keys found only in into are kept. A JSONException is
                // rethrown unchecked.
                into.put(key, from.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void saveVidInfo(Context context, JSONObject vidInfo) {
        prefs(context).edit().putString("vid_info", vidInfo.toString()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return MediaEventReporter.getSharedPreferences(context, PREFS_NAME);
    }
}
