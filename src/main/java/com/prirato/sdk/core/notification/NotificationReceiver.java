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
            long startTime = intent.getLongExtra("nf_time_start", -1);
            long endTime = intent.getLongExtra("nf_time_end", -1);
            JsLogger.log("Notification", "start time 1: " + startTime);
            JsLogger.log("Notification", "end time 1: " + endTime);
            String json = ConfigStore.getInstance().getString(context, "rich_ox_notification_path", "rich_ox_notification_value");
            if (TextUtils.isEmpty(json)) {
                json = "{\n\t\"date\": \"2020_12_3\",\n\t\"notification_list\": [{\n\t\t\"activity_id\": \"60248\",\n\t\t\"activity_start_time\": \"\",\n\t\t\"activity_end_time\": \"\",\n\t\t\"title\": \"Test\",\n\t\t\"small_icon\": \"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1606747633812&di=373844354f2a0728d983b3b28519bd57&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2F42166d224f4a20a4f65a802391529822730ed08a.jpg\",\n\t\t\"large_icon\": \"https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=3416155385,4203635843&fm=26&gp=0.jpg\",\n\t\t\"body\": \"entry_id\",\n\t\t\"style\": 3,\n\t\t\"big_text\": \"aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaabbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb\",\n\t\t\"big_picture\": \"https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=3416155385,4203635843&fm=26&gp=0.jpg\",\n\t\t\"time_duration\": [{\n\t\t\t\t\"id\": 1,\n\t\t\t\t\"start_time\": \"1606986000000\",\n\t\t\t\t\"end_time\": \"1607000400000\"\n\t\t\t},\n\t\t\t{\n\t\t\t\t\"id\": 2,\n\t\t\t\t\"start_time\": \"1606801200000\",\n\t\t\t\t\"end_time\": \"1606812000000\"\n\t\t\t},\n\t\t\t{\n\t\t\t\t\"id\": 3,\n\t\t\t\t\"start_time\": \"1606801200000\",\n\t\t\t\t\"end_time\": \"1606812000000\"\n\t\t\t}\n\t\t],\n\t\t\"entry_id\": [\"50091\"]\n\t}]\n}";
            }
            if (!TextUtils.isEmpty(json)) {
                NotificationList notificationList = NotificationList.parse(json);
                for (NotificationItem item : notificationList.items) {
                    if (item.activityId.equals(activityId)) {
                        for (NotificationItem.TimeRange timeRange : item.timeRanges) {
                            JsLogger.log("Notification", "start time 2: " + timeRange.startTime);
                            JsLogger.log("Notification", "end time 1: " + timeRange.endTime);
                            boolean startTimSameFlag = (timeRange.startTime == startTime);
                            boolean endTimeSameFlag = (timeRange.endTime == endTime);
                            if (startTimSameFlag && endTimeSameFlag) {
                                timeRange.notified = true;
                                JsLogger.log("Notification", "send notification");
                                new NotificationSender(context, item).start();
                                break;
                            }
                        }
                    }
                }
                String jsonNew = notificationList.toJson().toString();
                JsLogger.log("Notification", jsonNew);
                ConfigStore.getInstance().putString(context, "rich_ox_notification_path", "rich_ox_notification_value", jsonNew);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
