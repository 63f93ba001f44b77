/*
 * Reads and writes strings in the private preferences file PREFS_NAME, which every call looks up
 * again through SecurityApp's context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.torsavio.security.clean.SecurityApp;

/**
 * The app's own saved values: strings in the shared preferences "sp_utils".
 */
public class SpUtils {

    public static final String PREFS_NAME = "sp_utils";

    private static SharedPreferences prefs() {
        return SecurityApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background but updates the in-memory copy at once, so a
        // following getString already sees the value.
        prefs().edit().putString(key, value).apply();
    }
}
