package com.bytedance.sdk.openadsdk.core.d;

import org.json.JSONObject;

/**
 * Stand-in for the Pangle SDK's ad material, which holds the ad JSON.
 */
public class l {
    private final JSONObject mAdJson;

    public l(JSONObject adJson) {
        mAdJson = adJson;
    }

    public JSONObject toJson() {
        return mAdJson;
    }
}
