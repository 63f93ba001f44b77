package unnamed;

import java.util.Map;

/**
 * The SDK's events: each one goes to the log with its id, name, value and parameters.
 */
public class EventTracker {

    public static void track(int eventId, String name, String value, Map<String, Object> params) {
        JsLogger.log("EventTracker", eventId + " " + name + " " + value + " " + params);
    }
}
