/*
 * Made with a context and one NotificationItem, then started as a thread. run sets up the channel
 * and builder, attaches the tap intent, loads the large icon and any big picture, and posts. The
 * activity id's hash is both the notification id and the PendingIntent request code. So posting
 * the same activity again replaces its notification, and FLAG_UPDATE_CURRENT refreshes its extras.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import com.prirato.sdk.core.model.NotificationItem;
import com.prirato.sdk.core.notification.NotificationActivity;

/**
 * Posts an activity's notification, on its own thread as its pictures are fetched first. A tap
 * opens NotificationActivity with the item's first entry id.
 */
public class NotificationSender extends Thread {
    public static final String CHANNEL_ID = "rich_ox_notification";

    public final Context context;
    public final NotificationItem item;

    public NotificationSender(Context context, NotificationItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public void run() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels are required from API 26. Creating one whose id already exists leaves it in
            // place, so repeating this on every post keeps a single channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Activities", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, NotificationActivity.class)
                .putExtra("entry_id", item.entryIds.isEmpty() ? "" : item.entryIds.get(0))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(item.title).setContentText(item.body).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, item.activityId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        // A picture that fails to load is simply left out, and the notification still posts.
        Bitmap largeIcon = HttpUtils.loadBitmap(item.largeIcon);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        // Style 2 uses bigText and style 3 uses bigPicture. Any other value posts a plain
        // notification.
        if (item.style == 2) {
            builder.setStyle(new Notification.BigTextStyle().bigText(item.bigText));
        } else if (item.style == 3) {
            Bitmap picture = HttpUtils.loadBitmap(item.bigPicture);
            if (picture != null) {
                builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture));
            }
        }
        manager.notify(item.activityId.hashCode(), builder.build());
    }
}
