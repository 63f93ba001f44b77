/*
 * Acts as the ConfigCallback of a play request. Both outcomes go through reply, which wraps
 * success and response into a "call" message carrying the request's callbackId and posts it
 * through the handler's WebView.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Answers a page's play request (code 1011) with the server's answer, or with the failure code.
 */
public class PlayCallback implements ConfigCallback {
    public final JsHandler handler;
    public final JsRequest request;

    public PlayCallback(JsHandler handler, JsRequest request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void onSuccess(String response) {
        try {
            reply(true, new JSONObject(response));
        } catch (Exception e) {
            // An answer that isn't a JSON object, or any failure while replying, becomes code
            // -101.
            onFail(-101);
        }
    }

    @Override
    public void onFail(int code) {
        try {
            reply(false, new JSONObject().put("code", code));
        } catch (Exception e) {
            JsLogger.log("JsHandlerImpl", "play error");
        }
    }

    private void reply(boolean success, JSONObject response) throws Exception {
        BridgeMessage message = new BridgeMessage("call");
        message.callbackId = request.callbackId;
        message.params = new JSONObject().put("success", success).put("response", response);
        handler.webView.post(new ErrorReplyRunnable(handler, message));
    }
}
