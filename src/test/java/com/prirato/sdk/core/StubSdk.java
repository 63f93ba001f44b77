/*
 * A test fixture that starts a stub server, initialises PriraToManager with app id app-1 and
 * points the SDK's rule_engine_domain preference at the server. waitFor polls a condition while it
 * drains the Robolectric main looper, so callbacks the SDK posts there get to run. load and
 * request drive a DefaultScene and a WebView bridge the way a page would.
 */
package com.prirato.sdk.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.prirato.sdk.core.scene.DefaultScene;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.HttpUtils;
import unnamed.PriraToManager;

/**
 * The H5 SDK pointed at a started stub server, with what its tests share: waiting for the SDK's
 * background work, a scene listener that records, and a page's bridge request.
 */
public class StubSdk {
    public final Application app = RuntimeEnvironment.getApplication();
    public final StubServer server = StubServer.start(0);

    public StubSdk() throws IOException {
        PriraToManager.getInstance().init(app, "app-1");
        // commit writes synchronously, so the domain is stored before any test code runs.
        app.getSharedPreferences(HttpUtils.SDK_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("rule_engine_domain", server.url()).commit();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives a 10-second deadline; each pass sleeps 10 ms so that background threads can make
        // progress.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs everything queued on the main looper; without it, posted callbacks never
            // run and the loop times out.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static class Report implements DefaultScene.SceneListener {
        /**
         * Boxed, so null means loaded has not been called yet; load waits on that.
         */
        public Boolean ready;
        public String error;
        public int clicks;
        public int shows;

        @Override
        public void loaded(boolean ready, String error) {
            this.ready = ready;
            this.error = error;
        }

        @Override
        public void clicked() {
            clicks++;
        }

        @Override
        public void shown() {
            shows++;
        }
    }

    // Loads the scene and waits for its report.
    public static Report load(DefaultScene scene) throws InterruptedException {
        final Report report = new Report();
        scene.setSceneListener(report);
        scene.load();
        waitFor(() -> report.ready != null);
        return report;
    }

    // The page loads a bridge request, as its script does; the main looper then runs it.
    public static void request(WebView view, int code, Object body) throws Exception {
        // callbackId is c followed by the code, so code 7 gives c7.
        JSONObject message = new JSONObject().put("msgType", "call").put("callbackId", "c" + code).put("code", code).put("body", body);
        // The message is URI-encoded into the taurusx bridge URL that the WebViewClient
        // intercepts.
        Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "taurusx://bridge?message=" + Uri.encode(message.toString()));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
