/*
 * Posted so the WebView is touched on its own thread; run passes the message's string form to the
 * page's bridge function through a javascript: URL.
 */
package unnamed;

// Hands a reply to the handler's page, run on the page's thread.
public class ErrorReplyRunnable implements Runnable {
    public final JsHandler handler;
    public final BridgeMessage message;

    public ErrorReplyRunnable(JsHandler handler, BridgeMessage message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        // The message text goes straight into the script, so its toString must be a valid
        // JavaScript expression, such as a JSON object.
        handler.webView.loadUrl("javascript:window.TaurusXJSBridge._handleMessageFromNative(" + message.toString() + ")");
    }
}
