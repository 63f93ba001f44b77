package unnamed;

/**
 * Stand-in for the WeChat sign-in's bind (a sign-in service, not rebuilt): with no WeChat app to
 * sign in with, a bind answers that WeChat is not installed.
 */
public class WeChatManager {

    public void registerWeChat(WeChatBindCallback callback) {
        callback.onBindResult(false, "WeChat is not installed");
    }
}
