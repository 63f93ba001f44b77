/*
 * Starts an ad load for a unit and arranges for it to appear in a container once it arrives,
 * reporting exposure to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Loads an ad for a unit and shows it in a container, in the frame from AdLayoutFactory.
 */
public class AdLoader {

    /**
     * Told when the shown ad is seen.
     */
    public static class Listener {
        public void onAdShown() {
        }
    }

    public static void load(Activity activity, ViewGroup container, String unitId, View adContent, Listener listener) {
        // The same call as loadAndShow.
        loadAndShow(activity, container, unitId, adContent, listener);
    }

    public static void loadAndShow(Activity activity, ViewGroup container, String unitId, View adContent, Listener listener) {
        // Building the PreloadedAd starts the load. showWhenReady records the container, and
        // onAdLoaded then shows the ad there.
        new AdPreloader.PreloadedAd(activity, unitId, adContent, listener).showWhenReady(container);
    }
}
