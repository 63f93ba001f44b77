/*
 * Contract for an HTTP backend: synchronous GET, TRACE, PATCH, OPTIONS and HEAD calls that may
 * throw IOException, download tasks and requests with progress and failure callbacks, access to
 * settings, and a request-preparation hook.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Response;

public interface HttpEngine {
    public interface DownloadCallback {
        void onResponse(Response response);

        void onProgress(int progress, long total, long max);

        void onFailure(String url, Throwable th);
    }

    HttpResponse executeGet(HttpRequest request) throws IOException;

    HttpResponse executeTrace(HttpRequest request) throws IOException;

    HttpResponse executePatch(HttpRequest request) throws IOException;

    HttpResponse executeOptions(HttpRequest request) throws IOException;

    HttpResponse executeHead(HttpRequest request) throws IOException;

    DownloadTask createDownloadTask(DownloadTask.Params params);

    DownloadResult startDownload(DownloadRequest request, DownloadCallback downloadCallback);

    HttpSettings getSettings();

    /**
     * Must not return null; callers may use the result directly.
     */
    @NonNull
    HttpRequest prepareRequest(HttpRequest originRequest);
}
