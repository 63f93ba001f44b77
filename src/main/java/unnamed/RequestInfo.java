/*
 * Holds what JsonRequest needs to send one request. handleResponse turns the connection's outcome
 * into exactly one call on the ConfigCallback.
 */
package unnamed;

import com.prirato.sdk.core.http.JsonRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

// One request for JsonRequest: its url, body and headers, and the callback that gets the answer.
public class RequestInfo implements JsonRequest.HttpMethods {

    public final String url;
    public final String body;
    public final Map<String, String> headers;
    private final ConfigCallback callback;

    public RequestInfo(String url, String body, Map<String, String> headers, ConfigCallback callback) {
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.callback = callback;
    }

    // Hands the decoded body to onSuccess, or the status code (-1 without one) to onFail.
    public void handleResponse(HttpURLConnection connection, boolean ok) {
        int code = -1;
        String response = null;
        try {
            if (connection != null) {
                // If getResponseCode throws, code stays -1 and the failure path is taken.
                code = connection.getResponseCode();
            }
            // The body is read only when the caller says the request succeeded. A read error
            // leaves response null, so e.g. a 200 whose body fails to read goes to onFail(200).
            if (ok) {
                InputStream in = JsonRequest.readResponse(connection);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                in.close();
                response = out.toString("UTF-8");
            }
        } catch (Exception e) {
            JsLogger.log("RequestInfo", "reading the response failed: " + e);
        } finally {
            if (connection != null) {
                // Disconnect runs in finally, before the callback, whatever happened above.
                connection.disconnect();
            }
        }
        // The callback runs outside the try, so its own exceptions reach the caller instead of
        // being logged.
        if (response != null) {
            callback.onSuccess(response);
        } else {
            callback.onFail(code);
        }
    }
}
