/*
 * Receives ImpressionTracker's visibility callbacks for a tracked view.
 */
package unnamed;

public interface ImpressionListener {
    void onImpression(boolean enter);

    void onHide();
}
