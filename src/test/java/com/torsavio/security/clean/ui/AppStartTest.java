/*
 * Starts the launcher under Robolectric with native graphics and points the app's HTTP and news
 * settings at a local stub server. It then checks what the laid-out screen shows, writes the
 * screen to a PNG and clicks an entry on the coin page. A second test adds recording pages as tabs
 * to check which page is paused and which resumed as tabs switch and the activity pauses.
 * collectTexts walks the view tree for the visible texts both tests can print.
 */
package com.torsavio.security.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.data.stream.save.support.tool.R;
import com.torsavio.security.clean.SecurityApp;
import com.torsavio.security.clean.earnmoney.flow.FlowCoinFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import unnamed.BaseFragment;
import unnamed.CloudConfigStore;
import unnamed.HttpUtils;
import unnamed.NewsLoader;
import unnamed.PriraToManager;

/**
 * The app's start (README): the launcher under Robolectric, what its screen shows, and a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * The application singleton must be Robolectric's application, and the app id under test is
     * "123456". The stub server's URL, AES key and IV go into shared preferences with commit,
     * which writes before returning, so the activity's first requests already see them.
     */
    @Test
    public void launcherShowsTheCoinPage() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), SecurityApp.getInstance());
        assertEquals("123456", PriraToManager.getInstance().appId);
        StubServer server = StubServer.start(0);
        SecurityApp.getContext().getSharedPreferences(HttpUtils.SDK_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("rule_engine_domain", server.url())
                .putString("aes_key", server.aesKey).putString("aes_iv", server.aesIv).commit();
        SecurityApp.getContext().getSharedPreferences(CloudConfigStore.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(NewsLoader.SERVER_KEY, server.url()).commit();
        System.out.println("Stub server at " + server.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Measuring the decor view at exactly 1080 × 1920 and laying it out gives every view a
        // size, which both the text walk and the drawing need.
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);

        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        System.out.println("Screen shows: " + texts);
        assertTrue(texts.contains("金币"));
        assertTrue(texts.contains("提现"));
        FlowCoinFragment page = (FlowCoinFragment) activity.pages.get(0);
        assertTrue(page.isVisible());

        // Native graphics mode makes draw produce real pixels. The PNG goes to
        // target/app-start.png, relative to the working directory, and the PNG format ignores the
        // quality argument.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());

        // A click on an entry reaches the page's onViewClicked through its binding.
        page.getView().findViewById(R.id.linear_lucky).performClick();
        // The click reaches the page through its binding and logs under the tag "coin"; the
        // assertion reads that tag's first entry.
        ShadowLooper.idleMainLooper();
        assertEquals("clicked linear_lucky", ShadowLog.getLogsForTag("coin").get(0).msg);
        server.stop();
    }

    /**
     * Records the base fragment's resume and pause callbacks in the order they arrive.
     */
    public static class RecordingPage extends BaseFragment {
        public final List<String> calls = new ArrayList<>();

        @Override
        public void onMyResume() {
            calls.add("resume");
        }

        @Override
        public void onMyPause() {
            calls.add("pause");
        }
    }

    /**
     * The tabs added here start at index one, after the launcher's own pages. Clicking the already
     * selected second tab again adds no calls. Going back to the first tab resumes it and hides
     * the second. Pausing and resuming the activity then pauses and resumes the shown first page.
     */
    @Test
    public void tabsPauseThePageLeftAndResumeThePageShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        int one = activity.pages.size();
        RecordingPage first = new RecordingPage();
        RecordingPage second = new RecordingPage();
        activity.addTab("one", first);
        activity.addTab("two", second);

        activity.tabBar.getChildAt(one).performClick();
        activity.tabBar.getChildAt(one + 1).performClick();
        activity.tabBar.getChildAt(one + 1).performClick();
        assertEquals(List.of("resume", "pause"), first.calls);
        assertEquals(List.of("resume"), second.calls);
        assertTrue(activity.tabBar.getChildAt(one + 1).isSelected());
        assertFalse(activity.tabBar.getChildAt(one).isSelected());

        activity.tabBar.getChildAt(one).performClick();
        assertEquals(List.of("resume", "pause", "resume"), first.calls);
        assertTrue(second.isHidden());

        controller.pause().resume();
        assertEquals(List.of("resume", "pause", "resume", "pause", "resume"), first.calls);
    }

    /**
     * Depth-first walk that skips any view that is not VISIBLE, together with all its children,
     * and keeps only non-empty texts, in tree order.
     */
    public static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
