package com.baidu.mobads.interfaces;

import org.json.JSONObject;

/**
 * Stand-in for the Baidu SDK's ad instance, which holds the ad JSON.
 */
public class IXAdInstanceInfo {
    private final JSONObject mOriginJson;

    public IXAdInstanceInfo(JSONObject originJson) {
        mOriginJson = originJson;
    }

    public JSONObject getOriginJsonObject() {
        return mOriginJson;
    }
}
