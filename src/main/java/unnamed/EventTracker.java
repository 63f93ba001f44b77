package unnamed;

/**
 * The app's event log: each event goes to the log under the tag "event".
 */
public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void onEvent(String event) {
        TurboLog.i("event", event);
    }
}
