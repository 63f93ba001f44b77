/*
 * Each path names its own private preferences file, and a key is read and written within that
 * file.
 */
package unnamed;

import android.content.Context;

/**
 * The SDK's stored strings: one preferences file per path.
 */
public class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    public String getString(Context context, String path, String key) {
        // An absent key reads as an empty string, never as null.
        return context.getSharedPreferences(path, Context.MODE_PRIVATE).getString(key, "");
    }

    public void putString(Context context, String path, String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value in memory.
        context.getSharedPreferences(path, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
