/*
 * Turns a bridge URI loaded by a page into a JsRequest and hands it to the WeakHandler as a
 * message. A URI of another scheme, one without a message parameter, or JSON without an integer
 * code is rejected as a BridgeException.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import com.prirato.sdk.core.bridge.WebBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The native end of the page bridge. A page sends a request by loading
 * taurusx://bridge?message={"msgType", "callbackId", "code", "body"}; the request goes to the
 * WeakHandler as message 4096. Replies go back to the page as javascript: URLs.
 */
public class JsBridge {
    public static final String SCHEME = "taurusx";
    public static final int MSG_REQUEST = 4096;

    public final WeakHandler handler;

    public JsBridge(WeakHandler handler) {
        this.handler = handler;
    }

    public void bind(WebView view) {
        view.getSettings().setJavaScriptEnabled(true);
    }

    public static boolean isBridgeUri(Uri uri) {
        return SCHEME.equals(uri.getScheme());
    }

    public void handleUri(Uri uri) throws WebBridge.BridgeException {
        // getQueryParameter decodes the URL-encoded JSON before it is parsed.
        String message = isBridgeUri(uri) ? uri.getQueryParameter("message") : null;
        if (message == null) {
            throw new WebBridge.BridgeException("no bridge message in " + uri);
        }
        try {
            JSONObject json = new JSONObject(message);
            JsRequest request = new JsRequest();
            // msgType defaults to "call", callbackId to "" and body to null when absent; code has
            // no default, so getInt throws and the request is rejected.
            request.msgType = json.optString("msgType", "call");
            request.callbackId = json.optString("callbackId");
            request.code = json.getInt("code");
            request.body = json.optJSONObject("body");
            // The request is queued rather than handled here, so handleUri returns before the
            // request runs.
            handler.obtainMessage(MSG_REQUEST, request).sendToTarget();
        } catch (JSONException e) {
            throw new WebBridge.BridgeException("bad bridge message " + message, e);
        }
    }
}
