/*
 * Serializable record of one activity: ids, texts, URL, icon, start and end time strings, region,
 * status, entrance info, actions, JSON options and extras, flags and config. It holds data only
 * and has no behaviour.
 */
package com.prirato.sdk.core.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class ActivityInfo implements Serializable {
    public String activityId;
    public String name;
    public String title;
    public String description;
    public String url;
    public String icon;
    public String startTime;
    public String endTime;
    public String region;
    public String status;
    public EntranceInfo entranceInfo;

    /**
     * Starts as an empty list so callers can add actions without a null check. Being public, the
     * field can still be replaced.
     */
    public ArrayList<ActivityAction> actions = new ArrayList<>();
    public JSONObject options;
    public JSONObject extraJson;
    public String type;
    public boolean enabled;
    public boolean visible;
    public ActivityConfig config;

    public ActivityInfo() {
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
