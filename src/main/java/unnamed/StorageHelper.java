/*
 * Removes one key from the mini_app_storage preferences of the AppbrandContext application.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tt.miniapphost.AppbrandContext;

/**
 * The mini app's storage: keys and values in the app's private preferences.
 */
public class StorageHelper {
    public static final String PREFS_NAME = "mini_app_storage";

    /**
     * False when the key is not stored or the removal cannot be written.
     */
    public static boolean removeStorage(String key) {
        SharedPreferences sp = AppbrandContext.getInst().getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The contains check short-circuits, so an absent key writes nothing; commit writes
        // synchronously and reports whether the write succeeded.
        return sp.contains(key) && sp.edit().remove(key).commit();
    }
}
