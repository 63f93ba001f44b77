/*
 * Base of the SDK's scenes, where a subclass supplies generateEntryView. load() reads the
 * rule_engine_domain config and asks that server for this entry id's info through a signed URL
 * built from the common params plus entry_id. Success and every failure end in onEntryInfo, which
 * parses what it can into activityInfo and gameInfo and then posts generateEntryView to the main
 * thread. The subclass records its outcome through enterCallback and reports it to the single
 * SceneListener.
 */
package com.prirato.sdk.core.scene;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.prirato.sdk.core.model.ActivityInfo;
import com.prirato.sdk.core.model.GameInfo;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigCallback;
import unnamed.ConfigUrlBuilder;
import unnamed.HttpUtils;
import unnamed.JsLogger;

/**
 * A scene of one entry id: load() fetches the entry's activity (and game) info from the SDK server,
 * then the scene makes its entry view on the main thread, sets its state through enterCallback and
 * tells its SceneListener through reportLoaded, reportClick and reportShown.
 */
public abstract class DefaultScene {

    // The SDK server's answer for an entry id: {"code": 0, "data": {"activity": ..., "game": ...}}.
    public static final String ENTRY_INFO_PATH = "/api/v1/activity/entry_info";

    // The models' JSONObject fields are read as they stand.
    public static final Gson GSON = new GsonBuilder().registerTypeAdapter(JSONObject.class, new JsonDeserializer<JSONObject>() {
        // Turns Gson's parsed element back into JSON text and reparses it as an org.json
        // JSONObject. A parse error surfaces from fromJson as JsonParseException.
        @Override
        public JSONObject deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            try {
                return new JSONObject(json.toString());
            } catch (JSONException e) {
                throw new JsonParseException(e);
            }
        }
    }).create();

    public interface SceneListener {
        void loaded(boolean ready, String error);

        void clicked();

        void shown();
    }

    /**
     * Writes the outer scene's ready and error fields. reportLoaded passes exactly these values,
     * so status must be called before reportLoaded.
     */
    public class EnterCallback {
        public void status(boolean ready, String error) {
            DefaultScene.this.ready = ready;
            DefaultScene.this.error = error;
        }
    }

    /**
     * The concrete subclass's simple name, used as the log tag.
     */
    public final String tag = getClass().getSimpleName();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final EnterCallback enterCallback = new EnterCallback();
    public Context context;
    public String appEntryId;
    public ViewGroup containerView;
    public ActivityInfo activityInfo;
    public GameInfo gameInfo;
    /**
     * These start as false and null until enterCallback.status sets them.
     */
    public boolean ready;
    public String error;
    public SceneListener sceneListener;

    public DefaultScene(Context context, String appEntryId, ViewGroup containerView) {
        this.context = context;
        this.appEntryId = appEntryId;
        this.containerView = containerView;
    }

    /**
     * Called on the main thread after every load. onEntryInfo ignores the returned view, and
     * activityInfo may still be null when this runs.
     */
    public abstract View generateEntryView();

    public void destroy() {
    }

    /**
     * The info is null when the server is not set, fails or has none for the entry id; the scene's
     * entry view then reports that.
     */
    public void load() {
        // With no domain configured, the scene skips the request and goes straight to the null
        // path.
        String domain = HttpUtils.getConfig(context, "rule_engine_domain");
        if (TextUtils.isEmpty(domain)) {
            onEntryInfo(null);
            return;
        }
        HashMap<String, Object> params = HttpUtils.getCommonParams(context);
        // entry_id joins the common params before the URL is joined and signed, using the same
        // headers that then go with the request.
        params.put("entry_id", appEntryId);
        String url = ConfigUrlBuilder.buildSignedUrl(ConfigUrlBuilder.joinUrl(domain, ENTRY_INFO_PATH), ConfigUrlBuilder.getHeaders(), params);
        HttpUtils.request(url, ConfigUrlBuilder.getHeaders(), new ConfigCallback() {
            @Override
            public void onSuccess(String response) {
                onEntryInfo(response);
            }

            @Override
            public void onFail(int code) {
                // A failure code is only logged; the scene then takes the same path as a missing
                // domain.
                JsLogger.log(tag, "fetch entry info failed: " + code);
                onEntryInfo(null);
            }
        });
    }

    public final void onEntryInfo(String response) {
        try {
            // A null or malformed response, or one without data.activity, ends in the catch and
            // the fields keep their earlier values (null on a first load). If the activity parses
            // but the game does not, activityInfo is new and gameInfo is old.
            JSONObject data = new JSONObject(response).getJSONObject("data");
            activityInfo = GSON.fromJson(data.getJSONObject("activity").toString(), ActivityInfo.class);
            JSONObject game = data.optJSONObject("game");
            gameInfo = game == null ? null : GSON.fromJson(game.toString(), GameInfo.class);
        } catch (Exception e) {
            JsLogger.log(tag, "no entry info: " + response);
        }
        // Posted even when parsing failed, so the subclass always gets to show or report the
        // missing info.
        handler.post(new Runnable() {
            @Override
            public void run() {
                generateEntryView();
            }
        });
    }

    /**
     * Passes the ready and error values last set through enterCallback. With no listener set, the
     * report goes nowhere.
     */
    public void reportLoaded() {
        if (sceneListener != null) {
            sceneListener.loaded(ready, error);
        }
    }

    public void reportClick() {
        if (sceneListener != null) {
            sceneListener.clicked();
        }
    }

    public void reportShown() {
        if (sceneListener != null) {
            sceneListener.shown();
        }
    }

    /**
     * Holds one listener only: a new one replaces the old, and null silences all three reports.
     */
    public void setSceneListener(SceneListener sceneListener) {
        this.sceneListener = sceneListener;
    }

    public Context getContext() {
        return context;
    }

    public String getAppEntryId() {
        return appEntryId;
    }

    public ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public Handler getHandler() {
        return handler;
    }

    public ViewGroup getContainer() {
        return containerView;
    }
}
