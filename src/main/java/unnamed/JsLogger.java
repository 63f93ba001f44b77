/*
 * Logs page messages at debug level; a null message is logged as "null".
 */
package unnamed;

import android.util.Log;

public class JsLogger {

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
