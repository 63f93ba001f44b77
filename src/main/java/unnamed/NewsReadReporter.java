/*
 * Sends the read report as a form POST to /news/read, using NewsLoader's address and client.
 * Without a callback it is fire-and-forget.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the news server that an article was read (its group id, category and the current city).
 * The callback, if any, hears the answer on OkHttp's thread.
 */
public class NewsReadReporter {

    public static void report(Context context, String groupId, String category, Callback callback) {
        HttpUrl url = NewsLoader.url("/news/read");
        // With no server configured, nothing is sent and the callback, if any, is never called.
        if (url == null) {
            return;
        }
        FormBody body = new FormBody.Builder().add("group_id", groupId).add("category", category)
                .add("city", String.valueOf(NewsState.currentCity)).build();
        // A caller's own callback takes over closing the response. The default one logs failures
        // and closes successful responses.
        NewsLoader.CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback != null ? callback
                : new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.log("optads", "read report failed: " + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        response.close();
                    }
                });
    }
}
