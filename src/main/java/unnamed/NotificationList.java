/*
 * parse keeps the whole JSON object and turns each notification_list entry into a
 * NotificationItem. toJson writes each time range's current notified flag into that range's JSON
 * and returns the same stored object, so other keys such as date stay as they were.
 */
package unnamed;

import com.prirato.sdk.core.model.NotificationItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored list of activity notifications ({"date", "notification_list": [...]}); toJson gives
 * it back with each time range's notified mark.
 */
public class NotificationList {
    public JSONObject json;
    public ArrayList<NotificationItem> items = new ArrayList<>();

    public static NotificationList parse(String text) throws JSONException {
        NotificationList list = new NotificationList();
        list.json = new JSONObject(text);
        JSONArray items = list.json.optJSONArray("notification_list");
        // A missing notification_list leaves items empty. An entry that isn't an object makes
        // getJSONObject throw.
        for (int i = 0; items != null && i < items.length(); i++) {
            list.items.add(NotificationItem.parse(items.getJSONObject(i)));
        }
        return list;
    }

    public JSONObject toJson() throws JSONException {
        for (NotificationItem item : items) {
            for (NotificationItem.TimeRange range : item.timeRanges) {
                range.json.put("notified", range.notified);
            }
        }
        return json;
    }
}
