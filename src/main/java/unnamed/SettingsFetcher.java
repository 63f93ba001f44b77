/*
 * Does a blocking GET of the settings URL through one OkHttpClient shared by every fetcher, then
 * parses the whole body as a JSON object. execute blocks the calling thread until the answer
 * arrives, so fetch belongs on a background thread. Any IOException or JSONException is logged and
 * turned into a FetchResult whose response is null, so callers check response instead of catching.
 */
package unnamed;

import android.util.Log;

import com.tt.miniapphost.AppBrandLogger;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the settings JSON from the settings URL. The result holds no response when the fetch
 * fails or the answer is not a JSON object.
 */
public class SettingsFetcher {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final String url;

    public SettingsFetcher(String url) {
        this.url = url;
    }

    public FetchResult fetch() {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return new FetchResult(new SettingsFetchResponse(new JSONObject(response.body().string())));
        } catch (IOException | JSONException e) {
            AppBrandLogger.stacktrace(Log.ERROR, "SettingsFetcher", e.getStackTrace());
            return new FetchResult(null);
        }
    }

    public static class FetchResult {
        public final SettingsFetchResponse response;

        public FetchResult(SettingsFetchResponse response) {
            this.response = response;
        }
    }
}
