/*
 * Builds a full-screen web view for a dialog entrance and reports through enterCallback whether
 * its page rendered. generateEntryView checks the activity info, then its entrance info, then type
 * 1. Each missing step reports its own failure string and calls reportLoaded. For type 1 it wires
 * a JsHandler and a RenderCallback into the view, loads the entrance URL and posts a timeout.
 * showDialog then hands the scene to NoticeStyleActivity, and destroy clears pending handler work
 * and tears down the view.
 */
package com.prirato.sdk.core.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prirato.sdk.R;
import com.prirato.sdk.core.activity.NoticeStyleActivity;
import com.prirato.sdk.core.model.ActivityInfo;
import com.prirato.sdk.core.model.EntranceInfo;
import com.prirato.sdk.core.webview.TxWebView;

import java.util.HashMap;

import unnamed.EventTracker;
import unnamed.HttpUtils;
import unnamed.JsHandler;
import unnamed.JsLogger;
import unnamed.NoticeListener;
import unnamed.RenderCallback;
import unnamed.RenderWebViewClient;
import unnamed.PriraToManager;

public class DialogScene extends DefaultScene {
    public JsHandler jsHandler;
    public TxWebView dialogWebView;

    /**
     * Held for callers through the getter and setter; this class never invokes it.
     */
    public DialogEnterCallback dialogCallback;

    public DialogScene(Context context, String appEntryId) {
        super(context, appEntryId, null);
    }

    @Override
    public View generateEntryView() {
        JsLogger.log(tag, "begin to generate entry view");


        ActivityInfo activityInfo = getActivityInfo();

        // The web view is created and returned even when the info checks fail, so callers always
        // get a non-null view.
        dialogWebView = new TxWebView(getContext());
        dialogWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (activityInfo != null) {
            final EntranceInfo entranceInfo = activityInfo.entranceInfo;
            if (entranceInfo != null) {
                final int type = entranceInfo.type;

                if (type == 1) {
                    HttpUtils.initWebView(getContext(), dialogWebView);

                    // Captured before loading so the success event can report render time as a
                    // duration in milliseconds; e.g. a callback 1200 ms after this line adds a
                    // duration of 1200.
                    final long startTime = System.currentTimeMillis();
                    jsHandler = new JsHandler(getContext(), dialogWebView);
                    jsHandler.gameInfo = getGameInfo();
                    jsHandler.sceneInfo = getActivityInfo();
                    jsHandler.activityId = activityInfo.activityId;
                    // Each invocation calls enterCallback, then tracks event 1006 on success or
                    // event 1007 with code, message and URL on failure, then calls reportLoaded;
                    // the timeout below reuses this same callback with code 3002.
                    jsHandler.renderCallback = new RenderCallback() {
                        @Override
                        public void status(boolean loaded, int code, String error_msg) {
                            if (loaded) {
                                JsLogger.log(tag, "Dialog render success");
                                enterCallback.status(true, "");

                                HashMap<String, Object> paramsMap = HttpUtils.buildEventParams(getAppEntryId(), getActivityInfo());
                                paramsMap.put("duration", System.currentTimeMillis() - startTime);

                                EventTracker.track(1006, "ox_sdk_dialog_render_success", "", paramsMap);
                            } else {
                                JsLogger.log(tag, "Dialog render failed");
                                enterCallback.status(false, "Fetch DIALOG ERROR");

                                HashMap<String, Object> paramsMap = HttpUtils.buildEventParams(getAppEntryId(), getActivityInfo());

                                paramsMap.put("code", String.valueOf(code));
                                paramsMap.put("msg", error_msg);
                                paramsMap.put("url", entranceInfo.url);

                                EventTracker.track(1007, "ox_sdk_dialog_render_failed", "", paramsMap);
                            }
                            reportLoaded();
                        }
                    };
                    // The client is set before loadUrl so it is in place for the first page load.
                    dialogWebView.setWebViewClient(new RenderWebViewClient(getContext(), jsHandler));

                    dialogWebView.loadUrl(entranceInfo.url);

                    // Timeout check after 5000 ms. If jsHandler.firstResponse is still true, the
                    // render callback is invoked as a failure with code 3002 and the timeout
                    // string.
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (jsHandler.firstResponse) {
                                // Guarded because renderCallback is a public field that may have
                                // been cleared by the time the delayed task runs.
                                if (jsHandler.renderCallback != null) {
                                    jsHandler.renderCallback.status(false, 3002, context.getResources().getString(R.string.rox_load_timeout));
                                }
                            }
                        }
                    }, 5 * 1000L);


                } else {
                    JsLogger.log(tag, "Dialog style is not h5");
                    enterCallback.status(false, "NOT H5 FORMAT");
                    reportLoaded();
                }
            } else {
                JsLogger.log(tag, "NO dialog entrance info");
                enterCallback.status(false, "NO ENTER INFO");
                reportLoaded();
            }
        } else {
            JsLogger.log(tag, "NO dialog info");
            enterCallback.status(false, "NO DIALOG INFO");
            reportLoaded();
        }

        return dialogWebView;
    }

    @Override
    public void destroy() {
        // Passing null removes every pending callback and message on the handler, including the 5
        // s timeout, so the timeout cannot fire after the view is destroyed.
        getHandler().removeCallbacksAndMessages(null);
        if (dialogWebView != null) {
            // The view is detached from its parent first so the destroyed view is not left in a
            // layout.
            if (dialogWebView.getParent() != null) {
                ((ViewGroup) dialogWebView.getParent()).removeView(dialogWebView);
            }
            dialogWebView.destroy();
        }
    }

    public DialogEnterCallback getDialogCallback() {
        return dialogCallback;
    }

    public void setDialogCallback(DialogEnterCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    /**
     * jsHandler is assigned only in generateEntryView for a type 1 entrance, so that must have run
     * first.
     */
    public void setDialogRenderCallback(NoticeListener noticeListener) {
        jsHandler.noticeListener = noticeListener;
    }

    /**
     * The scene reaches NoticeStyleActivity through a static field set before start.
     * PriraToManager's context is used when the scene has none, and any exception is discarded.
     */
    public void showDialog() {
        try {
            NoticeStyleActivity.dialogScene = this;
            NoticeStyleActivity.start(getContext() == null ? PriraToManager.getInstance().context : getContext());
        } catch (Exception ignored) {
        }
    }
}
