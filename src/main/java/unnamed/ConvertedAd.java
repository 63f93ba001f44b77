/*
 * A holder the ad conversion fills in. toJson always writes networkId and writes each other block
 * only when it is non-null, with adInfo serialized through its own toJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad read out of a network's objects: its content, the tracker, app and network blocks, and
 * the network id.
 */
public class ConvertedAd {
    public AdInfoModel adInfo;
    public JSONObject trackerParams;
    public JSONObject appInfo;
    public JSONObject networkInfo;
    public int networkId;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("networkId", networkId);
            json.putOpt("adInfo", adInfo == null ? null : adInfo.toJson());
            json.putOpt("trackerParams", trackerParams);
            // putOpt skips null values, so a missing block leaves out its key instead of writing a
            // JSON null.
            json.putOpt("appInfo", appInfo);
            json.putOpt("networkInfo", networkInfo);
        } catch (JSONException e) {
            // JSONException is declared by put; a failure leaves the keys written so far and
            // returns the object anyway.
            e.printStackTrace();
        }
        return json;
    }
}
