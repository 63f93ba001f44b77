/*
 * Loads JD express ads per unit id, keeps each rendered one in a shared map, and shows or destroys
 * it on request. An AdListener receives the SDK callbacks and, as an inner class, writes to the
 * manager's map: a render success stores the ad, and a dismiss removes it. preload starts a load
 * only from an Activity and only when the unit has no stored ad. show looks the ad up in the map,
 * and close removes and destroys it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.work.JadPlacementParams;
import com.tornerel.ads.mediation.helper.JadHelper;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The pages' ads, loaded from the ad SDK (express ads, the ad unit id as placement, the size in dp
 * from the params' width and height) and kept by ad unit id until shown over an activity or closed.
 */
public class AdShowManager {
    private static final AdShowManager INSTANCE = new AdShowManager();

    /**
     * Holds only rendered ads, at most one per unit id.
     */
    public final HashMap<String, JadExpressAd> ads = new HashMap<>();

    public static AdShowManager getInstance() {
        return INSTANCE;
    }

    // Keeps the ad once it is rendered; subclasses add what a page is told.
    public class AdListener implements BannerAdListener {
        public final String adUnitId;
        /**
         * Set by load before loadAd, so the render callback has the ad to store.
         */
        public JadExpressAd ad;

        public AdListener(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public void onAdRenderSuccess(View view) {
            // Stored only once rendered, so show never finds an ad that is still loading.
            ads.put(adUnitId, ad);
        }

        @Override
        public void onAdDismissed() {
            // A dismissed ad leaves the map, so the next preload of the unit starts a fresh load.
            ads.remove(adUnitId);
        }

        @Override
        public void onAdLoadSuccess() {
        }

        @Override
        public void onAdLoadFailed(int errCode, String errMsg) {
        }

        @Override
        public void onAdRenderFailed(int errCode, String errMsg) {
        }

        @Override
        public void onAdExposure() {
        }

        @Override
        public void onAdClicked() {
        }
    }

    public void load(Activity activity, String adUnitId, JSONObject params, AdListener listener) {
        // The SDK is initialised with the app id on every load, before the placement is built.
        JadHelper.init(activity, AdConfig.JAD_APP_ID);
        // Example: params {"width":300} give 300 by 250, and null params give 320 by 250.
        JadPlacementParams placement = new JadPlacementParams.Builder().setPlacementId(adUnitId)
                .setSize(params == null ? 320 : (float) params.optDouble("width", 320), params == null ? 250 : (float) params.optDouble("height", 250))
                .setShowClose(true).build();
        listener.ad = new JadExpressAd(activity, placement, listener);
        listener.ad.loadAd();
    }

    public void preload(Context context, String adUnitId, int adType, JSONObject params) {
        // A non-Activity context or an ad already stored for the unit makes this do nothing.
        if (context instanceof Activity && !ads.containsKey(adUnitId)) {
            load((Activity) context, adUnitId, params, new AdListener(adUnitId));
        }
    }

    // 1 when a loaded ad is shown over the activity, 0 when none is ready.
    public int show(Activity activity, String adUnitId, int adType, JSONObject params) {
        // An ad that is still loading, failed or dismissed is not in the map, so this returns 0.
        JadExpressAd ad = ads.get(adUnitId);
        if (ad == null) {
            return 0;
        }
        // Shown over the activity's content root. The ad stays in the map until it is dismissed or
        // closed, so a second show finds it again.
        ad.showAd((ViewGroup) activity.findViewById(android.R.id.content));
        return 1;
    }

    public void close(Context context, String adUnitId, int adType) {
        // Removed before it is destroyed, so the map never holds a destroyed ad. A unit with
        // nothing stored is a no-op.
        JadExpressAd ad = ads.remove(adUnitId);
        if (ad != null) {
            ad.destroy();
        }
    }
}
