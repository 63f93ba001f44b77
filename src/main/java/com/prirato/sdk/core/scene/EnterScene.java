/*
 * Entry scene with no view of its own. generateEntryView reports success at once and returns null.
 * showScene records a click, tracks event 1009, then opens EntranceActivity with this scene passed
 * through its static field.
 */
package com.prirato.sdk.core.scene;

import android.content.Context;
import android.view.View;

import com.prirato.sdk.core.activity.EntranceActivity;

import unnamed.EventTracker;
import unnamed.HttpUtils;
import unnamed.JsLogger;
import unnamed.PriraToManager;

public class EnterScene extends DefaultScene {

    public EnterScene(Context context, String appEntryId) {
        super(context, appEntryId, null);
    }

    @Override
    public View generateEntryView() {
        JsLogger.log(tag, "begin to generate entry view");

        enterCallback.status(true, "");
        reportLoaded();

        return null;
    }

    public void showScene() {
        reportClick();
        EventTracker.track(1009, "ox_sdk_scene_entrance_click", "", HttpUtils.buildEventParams(getAppEntryId(), getActivityInfo()));

        try {
            EntranceActivity.scene = EnterScene.this;
            // Falls back to PriraToManager's context when the scene has none; launch exceptions
            // are discarded.
            EntranceActivity.start(getContext() == null ? PriraToManager.getInstance().context : getContext());
        } catch (Exception ignored) {
        }
    }
}
