package unnamed;

/**
 * Stand-in for the WeChat sign-in's bind callback (a sign-in service, not rebuilt): it logs the
 * bind result of the page's handler.
 */
public class WeChatBindCallback {
    public final JsHandler handler;

    public WeChatBindCallback(JsHandler handler) {
        this.handler = handler;
    }

    public void onBindResult(boolean success, String message) {
        JsLogger.log("JsHandlerImpl", "WeChat bind of activity " + handler.activityId + ": " + success + " " + message);
    }
}
