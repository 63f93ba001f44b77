/*
 * Builds a NotificationItem from one JSON object of the stored list. parse copies the flat fields,
 * the entry id strings and each time range, and keeps every JSON object it read from.
 */
package com.prirato.sdk.core.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One activity's notification as the stored list gives it: its texts and pictures, its style (2
 * shows the big text, 3 the big picture), the entry ids it opens and the time ranges it is sent in.
 * Each part keeps its JSON, so that the list is stored back whole.
 */
public class NotificationItem {
    public JSONObject json;
    public String activityId;
    public String title;
    public String body;
    public int style;
    public String bigText;
    public String largeIcon;
    public String bigPicture;
    public ArrayList<String> entryIds = new ArrayList<>();
    public ArrayList<TimeRange> timeRanges = new ArrayList<>();

    public static class TimeRange {
        public JSONObject json;
        public long startTime;
        public long endTime;
        public boolean notified;
    }

    public static NotificationItem parse(JSONObject json) {
        NotificationItem item = new NotificationItem();
        item.json = json;
        // optString never returns null, and a missing key reads as an empty string, so these text
        // fields are never null.
        item.activityId = json.optString("activity_id");
        item.title = json.optString("title");
        item.body = json.optString("body");
        // A missing style reads as 0, which is neither 2 nor 3.
        item.style = json.optInt("style");
        item.bigText = json.optString("big_text");
        item.largeIcon = json.optString("large_icon");
        item.bigPicture = json.optString("big_picture");
        JSONArray entryIds = json.optJSONArray("entry_id");
        // The null check sits in the loop condition, so a missing entry_id array leaves the list
        // empty.
        for (int i = 0; entryIds != null && i < entryIds.length(); i++) {
            item.entryIds.add(entryIds.optString(i));
        }
        JSONArray ranges = json.optJSONArray("time_duration");
        for (int i = 0; ranges != null && i < ranges.length(); i++) {
            TimeRange range = new TimeRange();
            range.json = ranges.optJSONObject(i);
            // -1 marks a range whose start or end is missing.
            range.startTime = range.json.optLong("start_time", -1);
            range.endTime = range.json.optLong("end_time", -1);
            // A missing flag reads as false.
            range.notified = range.json.optBoolean("notified");
            item.timeRanges.add(range);
        }
        return item;
    }
}
