/*
 * Logs each API result, then stores it under its callback id. A later result for the same id
 * replaces the earlier one.
 */
package unnamed;

import com.tt.miniapphost.AppBrandLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The mini app's service side: API results come back here by callback id and wait there for the
 * mini app's script to take them.
 */
public class PluginAppService implements ApiInvokeCallback {
    public final Map<Integer, String> results = new ConcurrentHashMap<>();

    @Override
    public void onApiResult(int callbackId, String result) {
        AppBrandLogger.d("PluginAppService", callbackId + " " + result);
        // result must not be null, because ConcurrentHashMap rejects null values.
        results.put(callbackId, result);
    }
}
