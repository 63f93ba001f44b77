/*
 * Opens one scene's activity page full screen. start() launches this screen, and onCreate reads
 * the static scene and quits when the scene has no activity url. Otherwise it places a new
 * TxWebView under the loading view and gives a JsHandler the scene's entry id, info, game info,
 * activity id and actions before the page loads. The static scene must be set before start() is
 * called.
 */
package com.prirato.sdk.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.prirato.sdk.R;
import com.prirato.sdk.core.model.ActivityInfo;
import com.prirato.sdk.core.scene.DefaultScene;
import com.prirato.sdk.core.webview.TxWebView;

import unnamed.HttpUtils;
import unnamed.JsHandler;
import unnamed.RenderCallback;
import unnamed.RenderWebViewClient;

/**
 * A scene's activity page (its ActivityInfo url) with the scene's JsHandler; the loading view shows
 * until the page reports its render, and the page closes the screen (code 1007).
 */
public class EntranceActivity extends Activity {
    /**
     * Read only in onCreate. A screen opened while it is null finishes at once.
     */
    public static DefaultScene scene;

    public TxWebView webView;
    public JsHandler jsHandler;
    public View loadingView;

    public static void start(Context context) {
        Intent intent = new Intent(context, EntranceActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rich_ox_activity_entrance);
        ActivityInfo info = scene == null ? null : scene.getActivityInfo();
        if (info == null || TextUtils.isEmpty(info.url)) {
            finish();
            return;
        }
        loadingView = findViewById(R.id.rich_ox_entrance_loading);
        // Index 0 makes the web view the loading view's first sibling, so in default drawing order
        // the loading view stays on top until it is hidden.
        webView = new TxWebView(this);
        ((ViewGroup) loadingView.getParent()).addView(webView, 0);
        HttpUtils.initWebView(this, webView);

        jsHandler = new JsHandler(this, webView);
        jsHandler.activity = this;
        jsHandler.sceneKey = scene.getAppEntryId();
        jsHandler.sceneInfo = info;
        jsHandler.gameInfo = scene.getGameInfo();
        jsHandler.activityId = info.activityId;
        jsHandler.adUnitList = info.actions;
        jsHandler.entranceListener = new EntranceActivityListener(this);
        // Every status, success or not, hides the loading view.
        jsHandler.renderCallback = new RenderCallback() {
            @Override
            public void status(boolean loaded, int code, String error_msg) {
                loadingView.setVisibility(View.GONE);
            }
        };
        // The client and the handler are set before loadUrl, so the first page load already goes
        // through them.
        webView.setWebViewClient(new RenderWebViewClient(this, jsHandler));
        webView.loadUrl(info.url);
    }
}
