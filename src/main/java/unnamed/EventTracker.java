/*
 * Every logging path except track goes through record. record is synchronized, so adding and
 * trimming stay consistent across threads. track only writes to JsLogger and keeps nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's event log: each event goes to the log under the tag "event" and is kept in order, the
 * last 100 of them, as "name" or "name=value". The H5 SDK's events go to the log with their id,
 * name, value and parameters.
 */
public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    public final List<String> events = new ArrayList<>();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public static void track(int eventId, String name, String value, Map<String, Object> params) {
        JsLogger.log("EventTracker", eventId + " " + name + " " + value + " " + params);
    }

    /**
     * onEvent and logEvent record their text in the same way.
     */
    public void onEvent(String event) {
        record(event);
    }

    public void logEvent(String name) {
        record(name);
    }

    public void logEventWithValue(String name, String value) {
        record(name + "=" + value);
    }

    private synchronized void record(String event) {
        TurboLog.i("event", event);
        events.add(event);
        // Adding the 101st event drops the oldest, so the list never holds more than 100;
        // remove(0) shifts the rest, which costs little at this size.
        if (events.size() > 100) {
            events.remove(0);
        }
    }
}
