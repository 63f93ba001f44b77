/*
 * Loads an ad unit for a page key and reports its state back through JsHandler. loadAd first
 * resolves the key to an ActivityAction with findAdUnit, then hands the unit id to the shared
 * AdShowManager with a listener subclass. That listener maps render success to status 1, load or
 * render failure to status 0, and dismissal to a reward status of 1. No state is kept between
 * calls on the single instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prirato.sdk.core.model.ActivityAction;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Finds a page's ad key among its activity's ad actions and loads that ad unit, telling the page
 * (event 3005) 1 when it is ready and 0 when it is not, and (event 3004) that the user may be
 * rewarded when the ad is dismissed.
 */
public class AdUnitManager {
    private static final AdUnitManager INSTANCE = new AdUnitManager();

    public static AdUnitManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the first action whose name equals key and whose adUnitId is non-empty; a null list,
     * no match, or a match with an empty id all give null. TextUtils.equals counts two nulls as
     * equal, so a null key matches a null name.
     */
    public ActivityAction findAdUnit(String key, ArrayList<ActivityAction> adUnitList) {
        if (adUnitList != null) {
            for (ActivityAction action : adUnitList) {
                if (!TextUtils.isEmpty(action.adUnitId) && TextUtils.equals(key, action.name)) {
                    return action;
                }
            }
        }
        return null;
    }

    public void loadAd(Context context, final JsHandler handler, final String key, ArrayList<ActivityAction> adUnitList, JSONObject params) {
        ActivityAction adUnit = findAdUnit(key, adUnitList);
        // A missing unit or a context that is not an Activity, such as an application context,
        // reports 0 at once, because the loader is handed an Activity.
        if (adUnit == null || !(context instanceof Activity)) {
            handler.sendAdStatus(key, 0);
            return;
        }
        AdShowManager manager = AdShowManager.getInstance();
        manager.load((Activity) context, adUnit.adUnitId, params, manager.new AdListener(adUnit.adUnitId) {
            @Override
            public void onAdRenderSuccess(View view) {
                // The super calls keep AdListener's own handling and run it before the page is
                // told.
                super.onAdRenderSuccess(view);
                handler.sendAdStatus(key, 1);
            }

            @Override
            public void onAdLoadFailed(int errCode, String errMsg) {
                handler.sendAdStatus(key, 0);
            }

            @Override
            public void onAdRenderFailed(int errCode, String errMsg) {
                handler.sendAdStatus(key, 0);
            }

            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                handler.sendAdRewardStatus(key, 1);
            }
        });
    }
}
