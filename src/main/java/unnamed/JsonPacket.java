/*
 * Wraps a JSONObject filled by Builder.put calls. The builder writes into the object it was given,
 * or a new one for null, so the caller's object is changed too.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object built key by key.
 */
public class JsonPacket {
    public final JSONObject json;

    public JsonPacket(JSONObject json) {
        this.json = json;
    }

    public static class Builder {
        private final JSONObject json;

        public Builder(JSONObject json) {
            this.json = json == null ? new JSONObject() : json;
        }

        public Builder put(String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                // A value JSONObject refuses, such as a NaN number, is printed and skipped, and
                // chaining goes on.
                e.printStackTrace();
            }
            return this;
        }

        public JsonPacket build() {
            return new JsonPacket(json);
        }
    }
}
