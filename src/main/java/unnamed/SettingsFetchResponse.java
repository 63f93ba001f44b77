/*
 * Wraps the parsed JSONObject as given; getJson hands back that same object.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The settings server's answer as JSON.
 */
public class SettingsFetchResponse {
    private final JSONObject json;

    public SettingsFetchResponse(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }
}
