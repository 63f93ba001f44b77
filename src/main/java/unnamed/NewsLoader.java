/*
 * Sends a GET for /news/list with category, city and page on the shared client, then parses the
 * JSON into ContentResp with Gson. The page cursor in nextPages moves only on a successful answer,
 * so a failed load asks for the same page next time. Every result, including the early no-server
 * failure, is posted to the main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torsavio.optads.model.obj.ContentResp;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the next page of news of a category for the current city from the news server, whose
 * address is the remote config's "news_server". Each load asks for the page after the last one
 * loaded for that category and city, and starts over at the first page once the server says no
 * more follow. The callback runs on the main thread.
 */
public class NewsLoader {

    public static final String SERVER_KEY = "news_server";

    /**
     * One client for the news calls, which NewsReadReporter also uses.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();

    // category|city -> the next page to ask for.
    public static final Map<String, Integer> nextPages = new HashMap<>();

    public interface Callback {
        void onFailed(int code, String msg);

        void onSuccess(List<ContentResp.DataBean> data, boolean hasMore);
    }

    /**
     * Null when news_server is unset, or when the joined text isn't a valid http or https URL. The
     * path is appended as plain text.
     */
    public static HttpUrl url(String path) {
        String server = TurboConfig.getConfig(SERVER_KEY);
        return TextUtils.isEmpty(server) ? null : HttpUrl.parse(server + path);
    }

    public static void load(Context context, String category, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        HttpUrl url = url("/news/list");
        if (url == null) {
            main.post(() -> callback.onFailed(-1, "no news server"));
            return;
        }
        // Each category and city pair keeps its own cursor: category "a" with city "b" uses the
        // key "a|b".
        final String key = category + "|" + NewsState.currentCity;
        Integer next = nextPages.get(key);
        final int page = next == null ? 0 : next;
        url = url.newBuilder().addQueryParameter("category", category)
                .addQueryParameter("city", NewsState.currentCity)
                .addQueryParameter("page", String.valueOf(page)).build();
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors report code -1 with the exception's text.
                main.post(() -> callback.onFailed(-1, String.valueOf(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                ContentResp resp = null;
                // The body is read once, and the response is closed in finally even when the JSON
                // doesn't parse.
                try {
                    resp = new Gson().fromJson(response.body().string(), ContentResp.class);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
                if (resp == null || resp.code != 0 || resp.data == null) {
                    // Without a parsed body, the HTTP status and reason are reported. Otherwise
                    // the server's own code and msg are reported.
                    int code = resp == null ? response.code() : resp.code;
                    String msg = resp == null ? response.message() : resp.msg;
                    main.post(() -> callback.onFailed(code, msg));
                    return;
                }
                synchronized (nextPages) {
                    // E.g. after page 2 with hasMore true, the next load asks for page 3. Once
                    // hasMore is false, the cursor goes back to 0.
                    nextPages.put(key, resp.hasMore ? page + 1 : 0);
                }
                final ContentResp answer = resp;
                main.post(() -> callback.onSuccess(answer.data, answer.hasMore));
            }
        });
    }
}
