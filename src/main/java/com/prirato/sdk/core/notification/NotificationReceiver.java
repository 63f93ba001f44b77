/*
 * Handles a scheduled broadcast for one notification time window: it finds the stored notification
 * whose activity id and window match the intent extras, marks that window as notified, starts a
 * NotificationSender for it and writes the updated list back to ConfigStore.
 */
package com.prirato.sdk.core.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prirato.sdk.core.model.NotificationItem;

import unnamed.ConfigStore;
import unnamed.JsLogger;
import unnamed.NotificationList;
import unnamed.NotificationSender;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JsLogger.log("Notification", "onReceive");
        try {
            String activityId = intent.getStringExtra("nf_activity_id");
            if (TextUtils.isEmpty(activityId)) {
                return;
            }
            // Missing extras become -1, so they only match a stored range whose times are also -1.
            long startTime = intent.getLongExtra("nf_time_start", -1);
            long endTime = intent.getLongExtra("nf_time_end", -1);
            JsLogger.log("Notification", "start time 1: " + startTime);
            JsLogger.log("Notification", "end time 1: " + endTime);
            String json = ConfigStore.getInstance().getString(context, "rich_ox_notification_path", "rich_ox_notification_value");
            if (!TextUtils.isEmpty(json)) {
                NotificationList notificationList = NotificationList.parse(json);
                for (NotificationItem item : notificationList.items) {
                    if (item.activityId.equals(activityId)) {
                        for (NotificationItem.TimeRange timeRange : item.timeRanges) {
                            JsLogger.log("Notification", "start time 2: " + timeRange.startTime);
                            JsLogger.log("Notification", "end time 1: " + timeRange.endTime);
                            // A match needs both ends equal: extras 1000 and 2000 match a stored
                            // range of 1000 to 2000 but not 1000 to 3000.
                            boolean startTimeSameFlag = (timeRange.startTime == startTime);
                            boolean endTimeSameFlag = (timeRange.endTime == endTime);
                            if (startTimeSameFlag && endTimeSameFlag) {
                                timeRange.notified = true;
                                JsLogger.log("Notification", "send notification");
                                new NotificationSender(context, item).start();
                                // break leaves only the range loop, so another item with the same
                                // activity id is still checked and can send its own notification.
                                break;
                            }
                        }
                    }
                }
                // The list is saved back even when nothing matched, so every broadcast reaching
                // this point rewrites the stored JSON.
                String jsonNew = notificationList.toJson().toString();
                JsLogger.log("Notification", jsonNew);
                ConfigStore.getInstance().putString(context, "rich_ox_notification_path", "rich_ox_notification_value", jsonNew);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
