/*
 * Shows a dialog scene's existing web view as this screen's whole content instead of making a new
 * one. The static dialogScene, with its jsHandler, must be set before start(). openEntrance hands
 * the same scene on to EntranceActivity.
 */
package com.prirato.sdk.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.prirato.sdk.core.scene.DialogScene;

/**
 * A dialog scene's rendered page shown as a notice; its JsHandler (code 1102) dismisses it or
 * leaves it for the scene's entrance.
 */
public class NoticeStyleActivity extends Activity {
    public static DialogScene dialogScene;

    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeStyleActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogScene == null || dialogScene.jsHandler == null) {
            finish();
            return;
        }
        // A view can have only one parent, and setContentView throws if the web view still sits in
        // another layout.
        if (dialogScene.dialogWebView.getParent() != null) {
            ((ViewGroup) dialogScene.dialogWebView.getParent()).removeView(dialogScene.dialogWebView);
        }
        setContentView(dialogScene.dialogWebView);
        // Points the scene's shared handler at this screen rather than at any earlier one.
        dialogScene.jsHandler.activity = this;
        dialogScene.setDialogRenderCallback(new NoticeStyleActivityListener(this));
    }

    public void openEntrance() {
        EntranceActivity.scene = dialogScene;
        EntranceActivity.start(this);
    }
}
