/*
 * Banner scene that logs the start of entry-view generation and returns no view, without calling
 * the enter callback or reporting load.
 */
package com.prirato.sdk.core.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.JsLogger;

public class BannerScene extends DefaultScene {

    public BannerScene(Context context, String appEntryId, ViewGroup containerView) {
        super(context, appEntryId, containerView);
    }

    @Override
    public View generateEntryView() {
        JsLogger.log(tag, "begin to generate entry view");
        return null;
    }
}
