/*
 * Tab scene whose entry-view generation only logs and returns null; unlike the dialog and native
 * scenes, it neither calls the enter callback nor reports load.
 */
package com.prirato.sdk.core.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.JsLogger;

public class TabScene extends DefaultScene {

    public TabScene(Context context, String appEntryId, ViewGroup containerView) {
        super(context, appEntryId, containerView);
    }

    @Override
    public View generateEntryView() {
        JsLogger.log(tag, "begin to generate entry view");

        return null;
    }
}
