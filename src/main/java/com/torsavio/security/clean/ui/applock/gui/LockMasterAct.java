/*
 * Shows the app-lock selection screen: a fragment listing apps, a styled title with the locked
 * count, and a protect button that opens LockSetPasswordAct. App lists and count changes arrive as
 * EventHub events. They are received only between onResume and onPause, and onResume also creates
 * the presenter. When the "is_lock" preference is false, setup may ask for usage access. It opens
 * the system settings screen, polls until access is granted, then marks the lock as on and
 * schedules LockLockMasterWorker. A banner ad loads in onCreate, and its close view clears the ad
 * container.
 */
package com.torsavio.security.clean.ui.applock.gui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.data.stream.save.support.tool.R;
import com.torsavio.security.clean.ui.applock.databases.bean.CommLockInfo;
import com.torsavio.security.clean.ui.applock.worker.LockLockMasterWorker;
import com.torsavio.security.clean.ui.base.BaseActivity;
import com.torsavio.security.clean.ui.permissionguide.AppUsgGuideWindowActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityRegistry;
import unnamed.AdLayoutFactory;
import unnamed.AdLoader;
import unnamed.AdPlacement;
import unnamed.Analytics;
import unnamed.AppStateUtils;
import unnamed.EventHandler;
import unnamed.EventHub;
import unnamed.FeatureSwitch;
import unnamed.LockAppListFragment;
import unnamed.LockAppsLoadedEvent;
import unnamed.LockAppsLoader;
import unnamed.LockCountEvent;
import unnamed.LockMasterPresenter;
import unnamed.LockMasterView;
import unnamed.MainThreadScheduler;
import unnamed.NetworkUtils;
import unnamed.PermissionUtils;
import unnamed.Prefs;
import unnamed.RxStream;
import unnamed.Subscription;
import unnamed.ToastUtils;
import unnamed.TurboConfig;
import unnamed.TurboLog;
import unnamed.WorkerScheduler;

/**
 * Implements LockMasterView for the presenter attached in onResume; as a click listener it only
 * reacts to the ad close view.
 */
public class LockMasterAct extends BaseActivity implements LockMasterView, View.OnClickListener {
    public TextView lockTitleView;
    public Toolbar toolbar;
    public AppCompatTextView selectOkButton;
    public RelativeLayout adBannerContainer;
    public LockMasterPresenter presenter;
    /**
     * Interval poll started by the permission dialog; it is disposed from inside its own callback
     * or in onResume.
     */
    public Subscription usageCheckDisposable;
    /**
     * One-shot 500 ms timer that shows the usage guide; it is disposed in its callback or in
     * onResume.
     */
    public Subscription guideDisposable;
    public ProgressBar progressBar;
    /**
     * Tags the usage access settings launch so onActivityResult can recognise its return.
     */
    public int usageAccessRequestCode = 1;
    /**
     * Held as a field so onActivityResult can dismiss it once access is granted.
     */
    public AlertDialog permissionDialog;
    /**
     * Set in initViews; the ad listener reads it through the static getAdCloseView.
     */
    public View adCloseView;

    /**
     * Runs on the main thread and only while this activity is registered with EventHub (onResume
     * to onPause), so lists posted while paused are not shown.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    public void onEvent(LockAppsLoadedEvent event) {
        TurboLog.debug("LockMasterAct", "onEvent: " + event);
        showLockedApps(event.apps);
    }

    /**
     * A count of zero disables the protect button; otherwise its label is formatted with the
     * count, e.g. 3 gives the app_protect string with 3.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    public void onEvent(LockCountEvent event) {
        updateLockCountText(event.count);
        if (this.selectOkButton != null) {
            this.selectOkButton.setEnabled(event.count != 0);
            this.selectOkButton.setText(getString(R.string.app_protect, event.count));
        }
    }

    /**
     * Counts entries whose isLocked() is true, e.g. a list of five with two locked gives 2, and
     * writes that into the title before swapping in a new list fragment.
     */
    public void showLockedApps(List<CommLockInfo> list) {
        LockAppListFragment fragment = LockAppListFragment.newInstance(list);
        int lockedCount = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isLocked()) {
                lockedCount++;
            }
        }
        updateLockCountText(lockedCount);
        // replace rather than add, so repeated load events swap the fragment instead of stacking
        // copies in the container.
        getSupportFragmentManager().beginTransaction().replace(com.google.android.material.R.id.container, fragment, null).commit();
        progressBar.setVisibility(View.INVISIBLE);
        // "is_lock" defaults to true when unset, so on a fresh install the protect button is shown
        // and labelled with the locked count.
        if (Prefs.getInstance().getBoolean("is_lock", true)) {
            selectOkButton.setVisibility(View.VISIBLE);
            Analytics.logEvent("choose_apps");
            selectOkButton.setText(getString(R.string.app_protect, lockedCount));
        }
    }

    /**
     * Drives a small state machine in "has_reminded_security". Unset or 1 (getIntOrDefault falls
     * back to 1) becomes 2 without showing anything. At 2 the dialog is shown, and any dismissal
     * writes -1, which matches neither branch. So the reminder appears on the second qualifying
     * call and then never again.
     */
    public void showSecurityQuestionReminder() {
        if (Prefs.getInstance().getInt("has_reminded_security") == 2) {
            View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.lock_dialog_pwd_sercurity, null);
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setNegativeButton(getString(R.string.al_pwd_recovery_cancel), (dialogInterface, i) -> {
            }).setPositiveButton(getString(R.string.al_pwd_recovery_continue), (dialogInterface, i) -> {
                // Only the positive button leads to LockUnlearnPasswordAct; the negative handler
                // is empty, so that button just closes the dialog.
                LockUnlearnPasswordAct.start(this);
            }).setView(view).create();
            // Skips show() while the activity is finishing.
            if (!isFinishing() && alertDialog != null) {
                alertDialog.show();
            }
            Analytics.logImpression("security_remind");
            ((TextView) view.findViewById(R.id.security_msg)).setText(getString(R.string.al_set_security_msg));
            ((TextView) view.findViewById(R.id.security_title)).setText(getString(R.string.al_set_security_title));
            // AlertDialog creates its buttons in show(), so this must follow the show() call.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.font_light_gray));
            // Any dismissal, whether positive, negative or back, ends the reminder cycle by
            // storing -1.
            alertDialog.setOnDismissListener(dialog -> Prefs.getInstance().putInt("has_reminded_security", -1));
            // Outside taps cannot close the reminder, so the user has to answer it through a
            // button or back.
            alertDialog.setCanceledOnTouchOutside(false);
        } else if (Prefs.getInstance().getIntOrDefault("has_reminded_security", 1) == 1) {
            Prefs.getInstance().putInt("has_reminded_security", 2);
        }
    }

    /**
     * Rebuilds the title from scratch. Example with count = 3 and "is_lock" false: "3 " followed by
     * the locked text; the count style covers [0,1) and the detail style runs from 2 to the end.
     * With "is_lock" true the builder is cleared, so only the privacy text remains and count is not
     * shown.
     */
    public void updateLockCountText(int count) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        TextAppearanceSpan countSpan = new TextAppearanceSpan(this, R.style.LockAppNumStyle);
        TextAppearanceSpan detailSpan = new TextAppearanceSpan(this, R.style.LockAppDetailsStyle);
        int countStart = spannableStringBuilder.length();
        // The count is appended as decimal text, so the count span covers [0, digits); for 12 that
        // is [0,2).
        spannableStringBuilder.append(count + "");
        spannableStringBuilder.setSpan(countSpan, countStart, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(" ");
        // Taken after the space, so the separator between the count and the detail text gets
        // neither style.
        int detailStart = spannableStringBuilder.length();
        if (Prefs.getInstance().getBoolean("is_lock", true)) {
            spannableStringBuilder.clear();
            detailStart = spannableStringBuilder.length();
            spannableStringBuilder.append(getString(R.string.app_with_privacy));
        } else {
            spannableStringBuilder.append(getString(R.string.app_locked));
        }
        spannableStringBuilder.setSpan(detailSpan, detailStart, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        lockTitleView.setText(spannableStringBuilder);
    }

    /**
     * One placement id goes to both the loader and the ad layout factory.
     */
    public final void loadAd() {
        String adPosId = AdPlacement.LOCK_MASTER.getId();
        AdLoader.load(this, adBannerContainer, adPosId, AdLayoutFactory.create(this, R.layout.ad_fl_layout_for_left_card_alert, adPosId), new AdLoader.Listener() {
            @Override public void onAdShown() {
                super.onAdShown();
                // The close view appears only after an ad is actually shown and only when
                // TurboConfig allows it for this activity.
                if (TurboConfig.shouldShowCloseOnAds(LockMasterAct.this)) {
                    // adCloseView is assigned in initViews, which onCreate runs before loadAd, so
                    // the view is set by the time an ad shows.
                    if (getAdCloseView(LockMasterAct.this) != null) {
                        getAdCloseView(LockMasterAct.this).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Builds the usage access prompt from a custom layout. Confirm opens the system usage access
     * settings and starts two timers. After 500 ms, if this screen is no longer in front, a guide
     * window is shown. Every 200 ms the poll checks whether access was granted.
     */
    public final void showPermissionDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.lock_dialog_permission, null, false);
        TextView confirmButton = view.findViewById(R.id.btn_confirm);
        TextView cancelButton = view.findViewById(R.id.btn_cancel);
        permissionDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        if (!isFinishing()) {
            permissionDialog.show();
        }
        // Outside taps and the cancel button both dismiss the dialog, which runs the dismiss
        // listener below.
        permissionDialog.setCanceledOnTouchOutside(true);
        confirmButton.setOnClickListener(v -> {
            Analytics.logClick(this, "applocklaststepok_click");
            // If no activity resolves the usage access settings action, a plain message dialog is
            // shown instead of launching it.
            if (NetworkUtils.isIntentAvailable(this, new Intent("android.settings.USAGE_ACCESS_SETTINGS"))) {
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The result comes back to onActivityResult under usageAccessRequestCode, where
                // permission is checked again.
                startActivityForResult(intent, usageAccessRequestCode);
                Intent guideIntent = new Intent(this, AppUsgGuideWindowActivity.class);
                // The guide message is formatted with the app name string.
                guideIntent.putExtra("msg_guide_window_show", getString(R.string.al_data_usage_guide_msg, getString(cn.udesk.R.string.app_name)));
                guideDisposable = RxStream.timer(500L, TimeUnit.MILLISECONDS).observeOn(MainThreadScheduler.get()).subscribe(aLong -> {
                    // The guide only appears when settings has taken the foreground; if this
                    // screen is still in front, nothing is shown.
                    if (!AppStateUtils.isForeground(this)) {
                        startActivity(guideIntent);
                        overridePendingTransition(R.anim.translate_in, 0);
                    }
                    // The timer fires once; disposing here frees the subscription so onResume
                    // finds it already disposed.
                    guideDisposable.dispose();
                });
                // Polls until usage access is granted, then brings this screen back to the front.
                usageCheckDisposable = RxStream.interval(200L, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                    // isUsageAccessAvailable is false while this activity is in front, so a grant
                    // counts only while the user is still away in settings.
                    if (isUsageAccessAvailable()) {
                        if (!AppStateUtils.isForeground(this)) {
                            startActivity(new Intent(this, LockMasterAct.class));
                        }
                        usageCheckDisposable.dispose();
                    }
                });
            } else {
                new AlertDialog.Builder(this)
                        .setMessage(R.string.permission_guide_app_usage_not_available)
                        .setPositiveButton(R.string.OK, (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();
            }
        });
        cancelButton.setOnClickListener(v -> {
            permissionDialog.cancel();
        });
        // Leaving the dialog ends the screen unless access is now present. When onActivityResult
        // dismisses it after a grant, the check passes and the activity stays.
        permissionDialog.setOnDismissListener(dialogInterface -> {
            if (!PermissionUtils.hasUsageAccess(this)) {
                finish();
            }
        });
    }

    /**
     * Only the LockAppsLoader constructor is called; the instance is not kept.
     */
    public final void initData() {
        new LockAppsLoader(this);
    }

    /**
     * The toolbar is optional in the layout; the title is set whenever any action bar exists.
     */
    public final void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.main_label);
        }
    }

    /**
     * When "is_lock" is false, lock setup runs here. On API 21+ without usage access it shows the
     * permission dialog. With access it turns the lock state on, schedules the worker and clears
     * "app_lock_new". Below API 21 no access is needed, and the worker is scheduled only the first
     * time the state flag is unset.
     */
    public final void initViews(Bundle bundle) {
        adCloseView = findViewById(R.id.ad_close);
        adCloseView.setOnClickListener(this);
        adBannerContainer = findViewById(R.id.native_ad_banner);
        selectOkButton = findViewById(R.id.select_ok);
        this.selectOkButton.setOnClickListener(view -> {
            Analytics.logEvent("applockprotect_click");
            startActivity(new Intent(this, LockSetPasswordAct.class));
            // Finishing after starting the password screen means back from there does not return
            // here.
            finish();
        });
        if (!Prefs.getInstance().getBoolean("is_lock", true)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!PermissionUtils.hasUsageAccess(this)) {
                    showPermissionDialog();
                } else {
                    Prefs.getInstance().putBoolean("app_lock_state", true);
                    WorkerScheduler.schedule(LockLockMasterWorker.class);
                    Prefs.getInstance().putBoolean("app_lock_new", false);
                    // The sentinel doubles as the default, so the reminder runs only when no
                    // security answer has been stored.
                    if (TextUtils.equals(Prefs.getInstance().getString("key_security_question_answer", "key_security_question_answer_not_set"), "key_security_question_answer_not_set")) {
                        showSecurityQuestionReminder();
                    }
                }
            } else {
                if (!Prefs.getInstance().getFlag("app_lock_state")) {
                    Prefs.getInstance().putBoolean("app_lock_state", true);
                    Analytics.logEvent("below_api21_applock_ok");
                    WorkerScheduler.schedule(LockLockMasterWorker.class);
                }
                if (TextUtils.equals(Prefs.getInstance().getString("key_security_question_answer", "key_security_question_answer_not_set"), "key_security_question_answer_not_set")) {
                    showSecurityQuestionReminder();
                }
            }
        }
        // The title and progress views are looked up after any dialog is shown, but before events
        // can arrive, since EventHub registration happens in onResume.
        lockTitleView = findViewById(R.id.main_lock_title);
        progressBar = findViewById(R.id.progressbar);
    }

    /**
     * The settings result code is ignored; access is checked directly, because the user may return
     * by back without an explicit result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == usageAccessRequestCode) {
            if (PermissionUtils.hasUsageAccess(this)) {
                Analytics.logEvent("data_usage_ok");
                Analytics.logEventWithValue("create_password", "data_usage_ok");
                Analytics.logClick(this, "applockcomplete_click");
                Prefs.getInstance().putBoolean("app_lock_state", true);
                WorkerScheduler.schedule(LockLockMasterWorker.class);
                // Dismissing the dialog triggers its dismiss listener, but access is now granted,
                // so the activity is not finished.
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                Prefs.getInstance().putBoolean("app_lock_new", false);
            } else {
                Analytics.logEvent("data_usage_failed");
                Analytics.logEventWithValue("create_password", "data_usage_failed");
                // On refusal only a toast is shown; the permission dialog, if still open, stays up
                // for another try.
                ToastUtils.show(this, getResources().getString(R.string.al_set_security_no_permission_toast));
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Analytics.logClick(this, "applockback_click");
    }

    @Override
    public void onClick(View view) {
        // Only the ad close view is handled; removing the ad views and hiding the button is
        // wrapped so any exception is ignored.
        if (view.getId() == R.id.ad_close) {
            try {
                adBannerContainer.removeAllViews();
                view.setVisibility(View.GONE);
            } catch (Exception exception) {
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lock_master);
        setupToolbar();
        // initViews must precede loadAd, which uses adBannerContainer and adCloseView assigned
        // there.
        initViews(bundle);
        initData();
        if (FeatureSwitch.isEnabled()) {
            // Registers this instance at most once, and only when the feature switch is on.
            if (!ActivityRegistry.getInstance().isRegistered(this)) {
                ActivityRegistry.getInstance().register(this);
            }
        }
        loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.applock_menu_main, menu);
        // The settings entry is hidden while "is_lock" is true or unset.
        if (Prefs.getInstance().getBoolean("is_lock", true)) {
            menu.findItem(R.id.action_settings).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is created in onResume, so it exists here whenever the activity was
        // resumed at least once.
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // home and settings are acted on only while the activity is neither finishing nor
        // destroyed; otherwise the item falls through to the superclass.
        if (itemId == android.R.id.home && !isFinishing() && !destroyed) {
            finish();
            return true;
        }
        if (itemId == R.id.action_settings && !isFinishing() && !destroyed) {
            startActivity(new Intent(this, LockSettingAct.class));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register call in onResume, so events posted while paused are not
        // delivered to this activity.
        EventHub.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventHub.getDefault().register(this);
        // A new presenter is created and attached on every resume.
        presenter = new LockMasterPresenter(this);
        presenter.attach(this);
        // Returning to this screen stops the access poll and any pending guide timer, so neither
        // fires while the user is already back.
        if (usageCheckDisposable != null && !usageCheckDisposable.isDisposed()) {
            usageCheckDisposable.dispose();
        }
        if (guideDisposable != null && !guideDisposable.isDisposed()) {
            guideDisposable.dispose();
        }
    }

    /**
     * True only when this activity is not in the foreground and usage access is granted, checked
     * through the base context.
     */
    public final boolean isUsageAccessAvailable() {
        if (!AppStateUtils.isForeground(this)) {
            return PermissionUtils.hasUsageAccess(getBaseContext());
        }
        return false;
    }

    /**
     * Static accessor used from the ad listener to reach the close view field.
     */
    public static View getAdCloseView(LockMasterAct activity) {
        return activity.adCloseView;
    }
}
