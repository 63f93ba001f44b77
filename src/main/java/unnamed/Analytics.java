/*
 * Static pass-throughs to the shared EventTracker; impressions and clicks are recorded as
 * name=impression or name=click.
 */
package unnamed;

import android.content.Context;

/**
 * The app lock's events, through EventTracker: impressions and clicks are events with the value
 * "impression" or "click".
 */
public class Analytics {

    public static void logEvent(String name) {
        EventTracker.getInstance().logEvent(name);
    }

    public static void logEventWithValue(String name, String value) {
        EventTracker.getInstance().logEventWithValue(name, value);
    }

    public static void logImpression(String name) {
        logEventWithValue(name, "impression");
    }

    /**
     * The context is not used; only the name reaches the tracker.
     */
    public static void logClick(Context context, String name) {
        logEventWithValue(name, "click");
    }
}
