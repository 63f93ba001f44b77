/*
 * Static gate that persists fetched settings and runs callbacks waiting for them. init installs
 * the provider and creates the callback queue; markReady switches state to initialized, fetches a
 * response through the provider and passes it to handleSettingsCallback, which stores the
 * settings, ctx and vid info and then drains the queue, before state drops back to uninitialized.
 * whenReady runs a callback at once while uninitialized and queues it while initialized. Every
 * entry point except removeCallback is synchronized on the class.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.tt.miniapphost.AppbrandContext;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public class SettingsManager {
    public static final int STATE_INITIALIZED = 1;

    public static final int STATE_UNINITIALIZED = 0;

    public static volatile SettingsProvider settingsProvider;

    public static volatile int state = STATE_UNINITIALIZED;

    /**
     * Created only by init, so queueing, draining and removing callbacks need init to have run
     * first.
     */
    public static ConcurrentLinkedQueue<SettingsReadyCallback> pendingCallbacks;

    public static synchronized void handleSettingsCallback(SettingsReadyCallback callback, @Nullable SettingsFetchResponse settingsFetchResponse) {
        // While uninitialized, a callback runs immediately and is not queued.
        if (state == STATE_UNINITIALIZED && callback != null) {
            callback.onReady();
        }
        if (state == STATE_INITIALIZED) {
            // A response with no callback is the markReady path; a callback with no response is
            // the whenReady path. A response together with a callback does nothing here.
            if (settingsFetchResponse != null && callback == null) {
                JSONObject settingResponse = settingsFetchResponse.getJson();
                JSONObject data;
                JSONObject settings;
                // settings is taken from data.settings and is null when either level is absent; it
                // still reaches save or merge.
                if (settingResponse != null && (data = settingResponse.optJSONObject("data")) != null) {
                    settings = data.optJSONObject("settings");
                } else {
                    settings = null;
                }
                Application context = AppbrandContext.getInst().getApplicationContext();
                if (context != null) {
                    JSONObject localSettings = LocalSettingsStore.read(context);
                    // With no stored copy, the fetched settings are saved directly; otherwise
                    // merge is called with the fetched and stored objects, and the stored object
                    // is saved.
                    if (localSettings == null) {
                        LocalSettingsStore.save(context, settings);
                    } else {
                        LocalSettingsStore.merge(settings, localSettings);
                        LocalSettingsStore.save(context, localSettings);
                    }

                    Application appContext = AppbrandContext.getInst().getApplicationContext();
                    if (appContext != null) {
                        JSONObject response = settingsFetchResponse.getJson();
                        if (response != null) {
                            JSONObject dataOfResp = response.optJSONObject("data");
                            if (dataOfResp != null) {
                                String ctxInfo = dataOfResp.optString("ctx_infos");
                                JSONObject vidInfo = dataOfResp.optJSONObject("vid_info");
                                // ctx_infos from the response is written under ctx_info in the
                                // settings_config preferences.
                                SharedPreferences spEnv = MediaEventReporter.getSharedPreferences(appContext, "settings_config");
                                spEnv.edit().putString("ctx_info", ctxInfo).apply();
                                if (vidInfo != null) {
                                    LocalSettingsStore.saveVidInfo(appContext, vidInfo);
                                    SharedPreferences sp = MediaEventReporter.getSharedPreferences(appContext, "appbrand_exposed_vid_list");
                                    SharedPreferences.Editor editor = sp.edit();
                                    // Drops every exposed-vid entry whose key is not in the new
                                    // vid_info, so the exposed list keeps only vids still listed.
                                    if (sp.getAll() != null) {
                                        for (String key : sp.getAll().keySet()) {
                                            if (!vidInfo.has(key)) {
                                                editor.remove(key);
                                            }
                                        }
                                        editor.apply();
                                    }
                                }
                            }
                        }
                    }
                }
                // Each queued callback is taken off the queue as it runs, so it runs once.
                for (SettingsReadyCallback task; (task = pendingCallbacks.poll()) != null; ) {
                    task.onReady();
                }
            } else if (settingsFetchResponse == null && callback != null) {
                pendingCallbacks.offer(callback);
            }
        }
    }

    public static synchronized void markReady() {
        state = STATE_INITIALIZED;
        if (settingsProvider == null) {
            return;
        }
        // fetch runs synchronously inside this lock; with no provider the method returns early and
        // state stays initialized.
        handleSettingsCallback(null, settingsProvider.getFetcher().fetch().response);
        // Resetting state means later whenReady calls run their callbacks immediately again.
        state = STATE_UNINITIALIZED;
    }

    public static synchronized void init(SettingsProvider settings) {
        // A second init throws, so the provider and queue are set exactly once.
        if (settingsProvider != null) {
            throw new IllegalArgumentException("Settings 只能初始化一次");
        }
        settingsProvider = settings;
        pendingCallbacks = new ConcurrentLinkedQueue<>();
    }

    public static synchronized void whenReady(SettingsReadyCallback callback) {
        handleSettingsCallback(callback, null);
    }

    public static void removeCallback(SettingsReadyCallback callback) {
        if (callback == null) {
            return;
        }
        pendingCallbacks.remove(callback);
    }
}
