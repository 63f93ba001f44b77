/*
 * Intercepts navigations in a WebView, so bridge messages encoded as URLs reach the JsHandler
 * instead of loading.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A scene page's client: the bridge URLs the page loads go to its JsHandler, other URLs load.
 */
public class RenderWebViewClient extends WebViewClient {
    public final JsHandler handler;

    public RenderWebViewClient(Context context, JsHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (JsBridge.isBridgeUri(uri)) {
            handler.dispatchUri(uri);
            // Returning true stops the WebView from loading the bridge URL. Returning false lets
            // normal navigation go on.
            return true;
        }
        return false;
    }
}
