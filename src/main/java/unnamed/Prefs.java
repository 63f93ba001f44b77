/*
 * Reads and writes the "prefs" file through SecurityApp's context, looking the file up on every
 * call, so SecurityApp.getContext must be ready first. Writes use apply: readers in this process
 * see the new value at once, while the disk write happens later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.torsavio.security.clean.SecurityApp;

import java.util.Collections;
import java.util.Set;

/**
 * The app's settings: the shared preferences "prefs".
 */
public class Prefs {

    /**
     * The packages of the locked apps.
     */
    public static final String LOCKED_APPS = "locked_apps";

    /**
     * Eager singleton. The instance holds no state of its own.
     */
    private static final Prefs INSTANCE = new Prefs();

    public static Prefs getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return SecurityApp.getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    /**
     * False when unset.
     */
    public boolean getFlag(String key) {
        return getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * 0 when unset.
     */
    public int getInt(String key) {
        return getIntOrDefault(key, 0);
    }

    public int getIntOrDefault(String key, int def) {
        return prefs().getInt(key, def);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public Set<String> getStringSet(String key) {
        // A key that was never set gives an empty immutable set. Don't change a returned set in
        // place; copy it before calling putStringSet.
        return prefs().getStringSet(key, Collections.emptySet());
    }

    public void putStringSet(String key, Set<String> value) {
        prefs().edit().putStringSet(key, value).apply();
    }
}
