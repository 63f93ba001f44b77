/*
 * Opens the named preferences file in private mode, so only this app can read it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class MediaEventReporter {
    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
