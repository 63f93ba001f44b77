/*
 * The callbackId pairs each result with the call that asked for it.
 */
package unnamed;

/**
 * Takes an API's result (a JSON string with errMsg) back to the mini app by callback id.
 */
public interface ApiInvokeCallback {
    void onApiResult(int callbackId, String result);
}
