/*
 * Lists the ad slots with their fixed unit ids; it holds one, the app lock's native slot.
 */
package unnamed;

/**
 * The app's ad slots, each with its unit id.
 */
public enum AdPlacement {
    LOCK_MASTER("lock_master_native");

    private final String id;

    AdPlacement(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
