/*
 * Reads a string from the private preferences file cloud_config through SecurityApp's static
 * context, and returns def when the key is absent.
 */
package unnamed;

import android.content.Context;

import com.torsavio.security.clean.SecurityApp;

/**
 * The cloud config as the app keeps it: string values in the shared preferences "cloud_config".
 */
public class CloudConfigStore {

    public static final String PREFS_NAME = "cloud_config";

    public static final CloudConfigStore INSTANCE = new CloudConfigStore();

    public static CloudConfigStore getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String def) {
        // The preferences object is fetched on every call; Android caches it by name, so repeated
        // calls are cheap.
        return SecurityApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, def);
    }
}
