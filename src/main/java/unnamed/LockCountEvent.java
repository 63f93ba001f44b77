/*
 * Immutable event whose count is the size of the locked set just saved.
 */
package unnamed;

/**
 * Posted by LockAppListFragment with the number of apps marked locked.
 */
public class LockCountEvent {
    public final int count;

    public LockCountEvent(int count) {
        this.count = count;
    }
}
