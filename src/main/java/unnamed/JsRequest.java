/*
 * Mutable holder that JsBridge fills from a page message; toString prints all four fields.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A request from page script: its message type, callback id, request code and body.
 */
public class JsRequest {
    public String msgType;
    public String callbackId;
    public int code;
    public JSONObject body;

    @Override
    public String toString() {
        return "JsRequest{msgType=" + msgType + ", callbackId=" + callbackId + ", code=" + code + ", body=" + body + "}";
    }
}
