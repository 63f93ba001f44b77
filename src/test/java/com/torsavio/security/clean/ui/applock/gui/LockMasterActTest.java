/*
 * Runs the app-lock chooser against two launcher apps, Chat and Bank, with Bank already in the
 * locked set. The start helper keeps the main looper running until the chooser's list fragment
 * exists. setUsageAccess and setForeground steer the usage-access checks, and awaitStarted waits
 * for screens started from the chooser's timers. Tests cover counting and locking apps, arming the
 * lock, the security reminder, the usage-access dialog and settings round trip, the denied case
 * and the ad slot. Every controller started is torn down after its test.
 */
package com.torsavio.security.clean.ui.applock.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.data.stream.save.support.tool.R;
import com.torsavio.security.clean.ui.MainActivity;
import com.torsavio.security.clean.ui.applock.worker.LockLockMasterWorker;
import com.torsavio.security.clean.ui.permissionguide.AppUsgGuideWindowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.EventTracker;
import unnamed.Prefs;
import unnamed.WorkerScheduler;

/**
 * The app-lock chooser, opened from the launcher, on apps installed here.
 */
@RunWith(RobolectricTestRunner.class)
public class LockMasterActTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void installApps() {
        // The tracker's event list is shared across tests, so it is cleared before each test's
        // event checks.
        EventTracker.getInstance().events.clear();
        for (String name : Arrays.asList("Chat", "Bank")) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.example." + name.toLowerCase();
            info.activityInfo.name = info.activityInfo.packageName + ".Main";
            info.nonLocalizedLabel = name;
            // Both apps resolve as launcher activities; the chooser lists Chat at row 0 and Bank
            // at row 1.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
        // Only Bank starts locked, so the chooser's count begins at one.
        Prefs.getInstance().putStringSet(Prefs.LOCKED_APPS, Collections.singleton("com.example.bank"));
    }

    static void idle() {
        // One second of main-looper time runs posted work and any delayed timers due within it.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    final List<ActivityController<LockMasterAct>> started = new ArrayList<>();

    /** Screens left resumed would hear the next test's events. */
    @After
    public void closeScreens() {
        // Stepping through pause, stop and destroy runs each lifecycle callback in order.
        for (ActivityController<LockMasterAct> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts the screen and waits for the loader's apps to reach it. */
    LockMasterAct start(ActivityController<LockMasterAct> controller) throws InterruptedException {
        // Recorded first, so closeScreens tears this screen down after the test.
        started.add(controller);
        LockMasterAct activity = controller.setup().get();
        // Polls up to 500 × 10 ms = 5 s, idling the looper on each pass, until the list fragment
        // sits in the container; after that it returns regardless.
        for (int i = 0; i < 500 && activity.getSupportFragmentManager().findFragmentById(R.id.container) == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return activity;
    }

    LockMasterAct start() throws InterruptedException {
        return start(Robolectric.buildActivity(LockMasterAct.class));
    }

    /**
     * Sets the usage-stats app op for this app's uid and package, the access the chooser's checks
     * react to.
     */
    void setUsageAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Reports this process alone, as either foreground or cached, so the chooser can tell whether
     * the app has left the foreground.
     */
    void setForeground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pid = Process.myPid();
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    /** The next screen the activity starts from its timers, waited for up to 5 s. */
    static Intent awaitStarted(LockMasterAct activity) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so each call yields a later start.
        // A null result after 5 s means nothing was started.
        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    static String title(LockMasterAct activity) {
        return activity.lockTitleView.getText().toString();
    }

    static ListView list(LockMasterAct activity) {
        return (ListView) activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    static void tap(ListView list, int row) {
        // The row view comes unattached from the adapter; position and id are both the row index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /**
     * The launcher's "应用锁" menu item opens the chooser. One locked app gives "保护 1 个应用"; tapping
     * Chat adds it to the locked set at once and the count becomes 2. On this path the settings
     * item stays hidden. Confirming starts the password screen, finishes the chooser and records
     * exactly two events.
     */
    @Test
    public void launcherOpensTheChooserThatListsAndLocksApps() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(launcher);
        launcher.onCreateOptionsMenu(menu);
        menu.findMenuItem("应用锁").click();
        Intent opened = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LockMasterAct.class.getName(), opened.getComponent().getClassName());

        LockMasterAct activity = start(Robolectric.buildActivity(LockMasterAct.class, opened));
        ListView list = list(activity);
        System.out.println("Chooser: " + title(activity) + " | " + list.getAdapter().getItem(0) + " "
                + list.isItemChecked(0) + ", " + list.getAdapter().getItem(1) + " " + list.isItemChecked(1)
                + " | " + activity.selectOkButton.getText());
        assertEquals("选择要加锁的隐私应用", title(activity));
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
        assertEquals("保护 1 个应用", activity.selectOkButton.getText().toString());
        assertEquals(Arrays.asList(false, true), Arrays.asList(list.isItemChecked(0), list.isItemChecked(1)));

        tap(list, 0);
        assertEquals("保护 2 个应用", activity.selectOkButton.getText().toString());
        assertTrue(activity.selectOkButton.isEnabled());
        assertEquals(new HashSet<>(Arrays.asList("com.example.chat", "com.example.bank")),
                Prefs.getInstance().getStringSet(Prefs.LOCKED_APPS));

        RoboMenu options = new RoboMenu(activity);
        activity.onCreateOptionsMenu(options);
        assertFalse(options.findItem(R.id.action_settings).isVisible());

        activity.selectOkButton.performClick();
        assertEquals(LockSetPasswordAct.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList("choose_apps", "applockprotect_click"), EventTracker.getInstance().events);
    }

    /**
     * Tapping Bank, the only locked app, empties the set, so the count drops to 0 and the confirm
     * button is disabled.
     */
    @Test
    public void unlockingTheLastAppDisablesProtect() throws Exception {
        LockMasterAct activity = start();
        tap(list(activity), 1);
        assertEquals("保护 0 个应用", activity.selectOkButton.getText().toString());
        assertFalse(activity.selectOkButton.isEnabled());
        assertTrue(Prefs.getInstance().getStringSet(Prefs.LOCKED_APPS).isEmpty());
    }

    /**
     * With is_lock false, the first start arms the lock, marks it as no longer new, schedules the
     * lock worker and sets the reminder counter to 2 without showing a dialog. The title then
     * counts the locked apps and the confirm button is gone. The second start shows the reminder;
     * its positive button opens the password screen and sets the counter to -1, so a third start
     * shows nothing. Only one impression event is recorded across the three starts.
     */
    @Test
    public void withAccessTheLockIsArmedAndTheSecurityReminderComesOnce() throws Exception {
        Prefs.getInstance().putBoolean("is_lock", false);
        LockMasterAct activity = start();
        assertTrue(Prefs.getInstance().getFlag("app_lock_state"));
        assertFalse(Prefs.getInstance().getBoolean("app_lock_new", true));
        assertTrue(WorkerScheduler.scheduled.contains(LockLockMasterWorker.class));
        assertEquals(2, Prefs.getInstance().getInt("has_reminded_security"));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("1 个应用已加锁", title(activity));
        assertEquals(View.GONE, activity.selectOkButton.getVisibility());

        RoboMenu options = new RoboMenu(activity);
        activity.onCreateOptionsMenu(options);
        assertTrue(options.findItem(R.id.action_settings).isVisible());
        activity.onOptionsItemSelected(options.findItem(R.id.action_settings));
        assertEquals(LockSettingAct.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        LockMasterAct second = start();
        AlertDialog reminder = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("设置密保问题", ((TextView) reminder.findViewById(R.id.security_title)).getText().toString());
        reminder.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LockUnlearnPasswordAct.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertEquals(-1, Prefs.getInstance().getInt("has_reminded_security"));

        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList("security_remind=impression"), EventTracker.getInstance().events);
    }

    @Test
    public void withoutAccessTheDialogOpensSettingsTheGuideAndComesBack() throws Exception {
        Prefs.getInstance().putBoolean("is_lock", false);
        // Usage access is denied and a settings page is registered for the usage-access action, so
        // the dialog's confirm button has a screen to start.
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        Intent settings = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        ResolveInfo page = new ResolveInfo();
        page.activityInfo = new ActivityInfo();
        page.activityInfo.packageName = "com.android.settings";
        page.activityInfo.name = "UsageAccessSettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, page);
        LockMasterAct activity = start();
        assertTrue(activity.permissionDialog.isShowing());
        assertFalse(Prefs.getInstance().getFlag("app_lock_state"));

        activity.permissionDialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // Once the app is no longer in the foreground, a timer starts the guide screen and its
        // subscription ends up disposed.
        setForeground(false);
        Intent guide = awaitStarted(activity);
        assertEquals(AppUsgGuideWindowActivity.class.getName(), guide.getComponent().getClassName());
        System.out.println("Guide: " + guide.getStringExtra("msg_guide_window_show"));
        assertTrue(activity.guideDisposable.isDisposed());

        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        // Granting access makes the watcher bring the chooser back. After a further 400 ms its
        // subscription is disposed and nothing else has been started.
        Intent back = awaitStarted(activity);
        assertEquals(LockMasterAct.class.getName(), back.getComponent().getClassName());
        Thread.sleep(400);
        assertTrue(activity.usageCheckDisposable.isDisposed());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Returning from settings with access granted dismisses the dialog, keeps the chooser
        // open, arms the lock and records the data-usage event.
        activity.onActivityResult(activity.usageAccessRequestCode, 0, null);
        assertFalse(activity.permissionDialog.isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(Prefs.getInstance().getFlag("app_lock_state"));
        assertTrue(EventTracker.getInstance().events.contains("create_password=data_usage_ok"));
    }

    /**
     * Returning from settings while access is still denied shows a toast. With no settings page
     * registered, confirm opens an alert instead of starting anything. Cancelling the permission
     * dialog finishes the chooser.
     */
    @Test
    public void accessDeniedTellsTheUserAndClosingTheDialogLeaves() throws Exception {
        Prefs.getInstance().putBoolean("is_lock", false);
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        LockMasterAct activity = start();
        activity.onActivityResult(activity.usageAccessRequestCode, 0, null);
        assertEquals("未获得使用记录访问权限，应用锁无法生效", ShadowToast.getTextOfLatestToast());

        activity.permissionDialog.findViewById(R.id.btn_confirm).performClick();
        AlertDialog noSettings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("本机没有使用记录访问权限的设置页",
                ((TextView) noSettings.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.permissionDialog.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * By default the banner holds one ad and the close control is gone. Once the cloud config sets
     * show_close_on_ads to "true", the control is visible, and clicking it removes the ad and
     * hides the control.
     */
    @Test
    public void theAdSlotShowsAnAdAndTheCloseControlOnlyWhenTheConfigAllows() throws Exception {
        LockMasterAct hidden = start();
        idle();
        assertEquals(1, hidden.adBannerContainer.getChildCount());
        assertEquals(View.GONE, hidden.adCloseView.getVisibility());

        app.getSharedPreferences("cloud_config", Context.MODE_PRIVATE).edit().putString("show_close_on_ads", "true").commit();
        LockMasterAct shown = start();
        idle();
        assertEquals(View.VISIBLE, shown.adCloseView.getVisibility());
        shown.adCloseView.performClick();
        assertEquals(0, shown.adBannerContainer.getChildCount());
        assertEquals(View.GONE, shown.adCloseView.getVisibility());
    }
}
