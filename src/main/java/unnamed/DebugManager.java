/*
 * A process-wide singleton. enabled is volatile, so a toggle made on one thread is seen by others.
 * The storage inspector appends to a CopyOnWriteArrayList, so readers go over a snapshot while
 * writers add.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Debugging of mini apps: on while enabled. Its storage inspector keeps each storage change as a
 * JSON message for the debugger.
 */
public class DebugManager {
    private static final DebugManager INSTANCE = new DebugManager();

    public volatile boolean enabled;

    private final StorageInspector storageInspector = new StorageInspector();

    public static DebugManager getInstance() {
        return INSTANCE;
    }

    public StorageInspector getStorageInspector() {
        return storageInspector;
    }

    public static class StorageInspector {
        public final List<String> changes = new CopyOnWriteArrayList<>();

        public void notifyStorageChange(int type, boolean success, String key) {
            // JSONObject.quote escapes the key and turns null into "", so (1, true, "a") gives
            // {"type":1,"success":true,"key":"a"}.
            changes.add(String.format("{\"type\":%d,\"success\":%b,\"key\":%s}", type, success, JSONObject.quote(key)));
        }
    }
}
