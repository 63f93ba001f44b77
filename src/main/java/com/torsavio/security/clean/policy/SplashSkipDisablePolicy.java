/*
 * Gson reads JSON like the example into this: disable_cites and tt_view_b64 through
 * SerializedName, and items plus each Item's unit and rate by field name.
 */
package com.torsavio.security.clean.policy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {"disable_cites":["Toutiao"],"items":[{"unit":"home_back","rate":30}],"tt_view_b64":"..."}
 */
public class SplashSkipDisablePolicy {

    @SerializedName("disable_cites")
    public List<String> disableCites;

    public List<Item> items;

    @SerializedName("tt_view_b64")
    public String ttViewB64;

    public static class Item {
        public String unit;
        public int rate;
    }
}
