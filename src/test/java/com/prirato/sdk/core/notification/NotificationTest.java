/*
 * Tests the notification path, with a new StubSdk for each test. The receiver test stores a
 * notification list in ConfigStore, fires NotificationReceiver with an activity id and a time
 * range, and checks which stored range is marked notified and what notification is posted. The
 * activity test opens NotificationActivity from a tap carrying an entry id and checks that it
 * loads that entry's scene, starts EntranceActivity and finishes.
 */
package com.prirato.sdk.core.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prirato.sdk.core.StubSdk;
import com.prirato.sdk.core.activity.EntranceActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private StubSdk sdk;

    @Before
    public void start() throws Exception {
        sdk = new StubSdk();
    }

    @After
    public void stop() {
        sdk.server.stop();
    }

    /**
     * Fires the receiver for activity 60248 with the given range, then returns the stored
     * time_duration array of list item 1, the item for that activity.
     */
    private JSONArray receive(long start, long end) throws Exception {
        new NotificationReceiver().onReceive(sdk.app, new Intent().putExtra("nf_activity_id", "60248")
                .putExtra("nf_time_start", start).putExtra("nf_time_end", end));
        String stored = ConfigStore.getInstance().getString(sdk.app, "rich_ox_notification_path", "rich_ox_notification_value");
        return new JSONObject(stored).getJSONArray("notification_list").getJSONObject(1).getJSONArray("time_duration");
    }

    @Test
    public void receiverSendsTheNotificationOfTheMatchingTimeRangeAndStoresItMarked() throws Exception {
        // No list stored yet: nothing to match, and nothing is stored.
        new NotificationReceiver().onReceive(sdk.app, new Intent().putExtra("nf_activity_id", "60248")
                .putExtra("nf_time_start", 1606986000000L).putExtra("nf_time_end", 1607000400000L));
        // With no list stored, the receiver writes nothing, so the value still reads as empty.
        assertEquals("", ConfigStore.getInstance().getString(sdk.app, "rich_ox_notification_path", "rich_ox_notification_value"));
        // Another activity comes first in the list, which is why receive reads index 1; large_icon
        // points at a file on the stub server.
        ConfigStore.getInstance().putString(sdk.app, "rich_ox_notification_path", "rich_ox_notification_value",
                "{date: '2020_12_3', notification_list: [{activity_id: '1', time_duration: [{start_time: '1000', end_time: '2000'}]},"
                        + " {activity_id: '60248', title: 'Daily gifts', body: 'A gift is waiting', style: 2, big_text: 'Open it today',"
                        + " large_icon: '" + sdk.server.url() + "/files/entrance.png', entry_id: ['50091'],"
                        + " time_duration: [{id: 1, start_time: '1000', end_time: '2000'}, {id: 2, start_time: '3000', end_time: '4000'}]}]}");
        ShadowNotificationManager manager = shadowOf((NotificationManager) sdk.app.getSystemService(Context.NOTIFICATION_SERVICE));

        // 1000 to 4000 spans both ranges but equals neither of them, so neither range is marked.
        JSONArray ranges = receive(1000, 4000);
        assertFalse(ranges.getJSONObject(0).getBoolean("notified") || ranges.getJSONObject(1).getBoolean("notified"));
        // 3000 to 4000 equals range id 2, which is marked notified while range id 1 stays
        // unmarked.
        ranges = receive(3000, 4000);
        assertTrue(ranges.getJSONObject(1).getBoolean("notified"));
        assertFalse(ranges.getJSONObject(0).getBoolean("notified"));
        // The notification appears asynchronously, so the test waits for it while the main looper
        // is drained.
        StubSdk.waitFor(() -> manager.size() == 1);

        Notification notification = manager.getAllNotifications().get(0);
        assertEquals("Daily gifts", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Open it today", notification.extras.getString(Notification.EXTRA_BIG_TEXT));
        // The tap intent carries the list's entry_id, 50091, which the activity test below also
        // uses.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("50091", tap.getStringExtra("entry_id"));
        System.out.println("Notification: " + notification.extras.getString(Notification.EXTRA_TITLE) + " -> " + tap.getComponent().getShortClassName() + " " + tap.getExtras());
    }

    @Test
    public void notificationActivityLoadsTheEntrysSceneOpensItsEntranceAndCloses() throws Exception {
        Intent tap = new Intent(sdk.app, NotificationActivity.class).putExtra("entry_id", "50091");
        ActivityController<NotificationActivity> controller = Robolectric.buildActivity(NotificationActivity.class, tap).setup();
        NotificationActivity activity = controller.get();
        // The loading view runs the activity's own animation while the scene loads.
        assertTrue(activity.loadingView.getAnimation() == activity.loadingAnimation);
        // Waiting for isFinishing lets the scene load and the entrance start before the checks
        // run.
        StubSdk.waitFor(activity::isFinishing);
        assertEquals(EntranceActivity.class.getName(), shadowOf(sdk.app).getNextStartedActivity().getComponent().getClassName());
        // On the stub server, entry 50091 resolves to activity 60248.
        assertEquals("60248", EntranceActivity.scene.getActivityInfo().activityId);

        // newIntent reuses the running activity with entry 50094, which resolves to activity
        // 60251.
        controller.newIntent(new Intent(tap).putExtra("entry_id", "50094"));
        // peek, unlike get, waits without taking the started intent off the queue.
        StubSdk.waitFor(() -> shadowOf(sdk.app).peekNextStartedActivity() != null);
        assertEquals("60251", EntranceActivity.scene.getActivityInfo().activityId);
        // Pausing the activity hides the loading view.
        controller.pause();
        assertEquals(View.GONE, activity.loadingView.getVisibility());

        // A tap that carries no entry: the screen closes without loading a scene.
        NotificationActivity none = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(sdk.app, NotificationActivity.class)).setup().get();
        assertTrue(none.isFinishing());
        // The loading view is never set when the tap carries no entry.
        assertNull(none.loadingView);
    }
}
