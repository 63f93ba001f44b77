package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's event log: each event goes to the log under the tag "event" and is kept in order, the
 * last 100 of them, as "name" or "name=value".
 */
public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    public final List<String> events = new ArrayList<>();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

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
        if (events.size() > 100) {
            events.remove(0);
        }
    }
}
