/*
 * Forwards each tag and message to TurboLog at debug level.
 */
package unnamed;

/**
 * The ad module's log.
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        TurboLog.d(tag, msg);
    }
}
