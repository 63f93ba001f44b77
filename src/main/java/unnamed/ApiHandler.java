/*
 * Subclasses name the API and do the work in execute, then report one outcome through callbackOk,
 * callbackFail or callbackException. Each of those builds a JSON object with a single errMsg field
 * and passes its text to the callback with the stored callbackId.
 */
package unnamed;

import java.util.Collections;

import org.json.JSONObject;

/**
 * One call of a mini-app API: its JSON args in, one result out through the callback, with errMsg
 * "name:ok" or "name:fail reason".
 */
public abstract class ApiHandler {
    public final String args;
    public final int callbackId;
    public final ApiInvokeCallback callback;

    public ApiHandler(String args, int callbackId, ApiInvokeCallback callback) {
        this.args = args;
        this.callbackId = callbackId;
        this.callback = callback;
    }

    public abstract String getApiName();

    public abstract void execute();

    public void callbackOk() {
        invokeCallback("ok");
    }

    public void callbackFail(String reason) {
        invokeCallback("fail " + reason);
    }

    /**
     * The reason is the throwable's toString, so an API named foo that fails with an
     * IllegalStateException "x" reports "foo:fail java.lang.IllegalStateException: x".
     */
    public void callbackException(Throwable e) {
        callbackFail(e.toString());
    }

    private void invokeCallback(String state) {
        String errMsg = getApiName() + ":" + state;
        // JSONObject escapes the message, so a reason that holds quotes still gives valid JSON.
        callback.onApiResult(callbackId, new JSONObject(Collections.singletonMap("errMsg", errMsg)).toString());
    }
}
