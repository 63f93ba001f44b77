package unnamed;

/**
 * The app-lock chooser screen, as its presenter holds it.
 */
public interface LockMasterView {
}
