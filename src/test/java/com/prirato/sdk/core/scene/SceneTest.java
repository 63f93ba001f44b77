/*
 * Exercises each scene type under Robolectric against the server that StubSdk runs. A scene loads,
 * and its listener, a StubSdk.Report, records ready, error, shows and clicks. The test then works
 * the views, pages or activities the scene produced. StubSdk.request feeds a numbered message with
 * a JSON payload to a web view, and codes 1002, 1007 and 1102 drive the pages here. Started
 * activities are popped from the application's shadow in launch order and built by hand, so each
 * pop consumes one launch.
 */
package com.prirato.sdk.core.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import com.prirato.sdk.core.StubSdk;
import com.prirato.sdk.core.activity.EntranceActivity;
import com.prirato.sdk.core.activity.NoticeStyleActivity;
import com.prirato.sdk.core.model.ActivityInfo;
import com.prirato.sdk.core.model.EntranceInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import unnamed.HttpUtils;
import unnamed.ImageCacheManager;

@RunWith(RobolectricTestRunner.class)
public class SceneTest {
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
     * Pops the next launched intent, checks that it targets EntranceActivity and builds the
     * activity through setup with that intent. With nothing launched the intent is null and the
     * call fails, so it must follow exactly one action that opens the entrance.
     */
    private EntranceActivity entrance() {
        Intent intent = shadowOf(sdk.app).getNextStartedActivity();
        assertEquals(EntranceActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(EntranceActivity.class, intent).setup().get();
    }

    @Test
    public void enterSceneLoadsItsActivityAndOpensTheEntrancePageThatThePageCloses() throws Exception {
        EnterScene scene = new EnterScene(sdk.app, "50091");
        // StubSdk.load runs the scene's load with a Report as its listener and returns that Report
        // after loading ends.
        StubSdk.Report report = StubSdk.load(scene);
        assertTrue(report.ready);
        assertEquals("60248", scene.getActivityInfo().activityId);
        assertEquals("jd-reward-1", scene.getActivityInfo().actions.get(0).adUnitId);
        assertEquals("{\"daily_gifts\": 3}", scene.getGameInfo().rules);
        assertEquals(100, scene.getGameInfo().giftInfo.getInt("coin"));

        // showScene counts one click and launches EntranceActivity, which loads the page from the
        // server.
        scene.showScene();
        assertEquals(1, report.clicks);
        EntranceActivity activity = entrance();
        String page = shadowOf(activity.webView).getLastLoadedUrl();
        assertEquals(sdk.server.url() + "/files/page.html", page);
        // The loading view stays until the page answers 1002 with result true, and a 1007 message
        // then finishes the entrance.
        StubSdk.request(activity.webView, 1002, new JSONObject().put("result", true));
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        StubSdk.request(activity.webView, 1007, new JSONObject().put("result", true));
        assertTrue(activity.isFinishing());
        System.out.println("EnterScene 50091: activity " + scene.getActivityInfo().activityId + ", entrance page " + page);
    }

    @Test
    public void dialogSceneRendersItsNoticeWhichOpensTheEntranceOrIsDismissed() throws Exception {
        final DialogScene scene = new DialogScene(sdk.app, "50091");
        // An array cell, so that the lambda can count dialog callbacks.
        final int[] logins = {0};
        scene.setDialogCallback(() -> logins[0]++);
        StubSdk.Report report = new StubSdk.Report();
        scene.setSceneListener(report);
        scene.load();
        // load builds dialogWebView asynchronously, so the test polls for it; ready comes with the
        // page's 1002 answer, not with the web view.
        StubSdk.waitFor(() -> scene.dialogWebView != null);
        assertEquals(sdk.server.url() + "/files/page.html", shadowOf(scene.dialogWebView).getLastLoadedUrl());
        StubSdk.request(scene.dialogWebView, 1002, new JSONObject().put("result", true));
        assertTrue(report.ready);

        scene.showDialog();
        NoticeStyleActivity notice = Robolectric.buildActivity(NoticeStyleActivity.class, shadowOf(sdk.app).getNextStartedActivity()).setup().get();
        // The notice shows the web view the scene already loaded, as the first child of its
        // content, and not a new one.
        assertSame(scene.dialogWebView, ((ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0));
        // Clicktype 1 runs the dialog callback, finishes the notice and launches an
        // EntranceActivity that holds this scene.
        StubSdk.request(scene.dialogWebView, 1102, new JSONObject("{result: true, data: {clicktype: 1}}"));
        assertEquals(1, logins[0]);
        assertTrue(notice.isFinishing());
        assertSame(scene, EntranceActivity.scene);
        entrance();

        scene.showDialog();
        notice = Robolectric.buildActivity(NoticeStyleActivity.class, shadowOf(sdk.app).getNextStartedActivity()).setup().get();
        // Clicktype 2 closes the notice without launching anything.
        StubSdk.request(scene.dialogWebView, 1102, new JSONObject("{result: true, data: {clicktype: 2}}"));
        assertTrue(notice.isFinishing());
        assertNull(shadowOf(sdk.app).getNextStartedActivity());
    }

    /**
     * Bypasses load: sets the info directly, runs generateEntryView and returns the error reported
     * during that call, or null if none has come yet.
     */
    private static String generate(DefaultScene scene, ActivityInfo info) {
        StubSdk.Report report = new StubSdk.Report();
        scene.setSceneListener(report);
        scene.activityInfo = info;
        scene.generateEntryView();
        return report.error;
    }

    /**
     * Builds an entrance with only a type and a url; the tests pair type 1 with an HTML page, type
     * 2 with a .gif and type 3 with a .json.
     */
    private static ActivityInfo info(int type, String url) {
        ActivityInfo info = new ActivityInfo();
        info.entranceInfo = new EntranceInfo();
        info.entranceInfo.type = type;
        info.entranceInfo.url = url;
        return info;
    }

    @Test
    public void dialogSceneReportsWhatItLacksAndAPageThatNeverAnswers() throws Exception {
        // Id 404 loads no dialog info; the other two fail inside generateEntryView, one with no
        // entrance and one with a type-3 entrance.
        assertEquals("NO DIALOG INFO", StubSdk.load(new DialogScene(sdk.app, "404")).error);
        assertEquals("NO ENTER INFO", generate(new DialogScene(sdk.app, "1"), new ActivityInfo()));
        assertEquals("NOT H5 FORMAT", generate(new DialogScene(sdk.app, "1"), info(3, "http://127.0.0.1/a.json")));

        DialogScene silent = new DialogScene(sdk.app, "1");
        // The page loads but never answers, so nothing is reported through four seconds of looper
        // time, and the timeout error appears by the fifth.
        assertNull(generate(silent, info(1, sdk.server.url() + "/files/page.html")));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertFalse(silent.ready || silent.error != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Fetch DIALOG ERROR", silent.error);

        DialogScene answered = new DialogScene(sdk.app, "1");
        generate(answered, info(1, sdk.server.url() + "/files/page.html"));
        // A false result fails the dialog at once, and a success sent after that never makes it
        // ready, even past the timeout.
        StubSdk.request(answered.dialogWebView, 1002, new JSONObject("{result: false, code: 7}"));
        assertEquals("Fetch DIALOG ERROR", answered.error);
        StubSdk.request(answered.dialogWebView, 1002, new JSONObject("{result: true}"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(answered.ready);
    }

    private FrameLayout container() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        return container;
    }

    @Test
    public void floatSceneShowsTheLottieEntranceWhoseClickOpensTheEntranceAndUnityPlacesIt() throws Exception {
        FrameLayout container = container();
        FloatScene scene = new FloatScene(container.getContext(), "50092", container);
        // Sizes are in dp: set before load, the 80 becomes the entry's width through dpToPx.
        scene.setUnitySize(80, 60);
        StubSdk.Report report = StubSdk.load(scene);
        assertTrue(report.ready);
        LottieAnimationView entry = (LottieAnimationView) container.getChildAt(0);
        // The 50092 entrance is a Lottie view with image assets, placed as the container's first
        // child.
        assertTrue(entry.getComposition().hasImages());
        assertEquals(HttpUtils.dpToPx(sdk.app, 80), entry.getLayoutParams().width);
        entry.performClick();
        assertEquals(1, report.clicks);
        assertSame(scene, entrance().scene);

        // The two-argument form moves the container (y becomes 20), the one-argument form sets the
        // controller position, and hideUnity hides the container. Idling lets any posted change
        // run before the checks.
        scene.setUnityPosition(10, 20);
        scene.setUnityPosition(4);
        scene.hideUnity();
        ShadowLooper.idleMainLooper();
        assertEquals(20f, container.getY(), 0);
        assertEquals(4, scene.unityController.position);
        assertEquals(View.GONE, container.getVisibility());
        // The three-argument form also sets the controller position, and showUnity makes the
        // container visible again.
        scene.setUnityPosition(5, 1, 2);
        scene.showUnity();
        ShadowLooper.idleMainLooper();
        assertEquals(5, scene.unityController.position);
        assertEquals(View.VISIBLE, container.getVisibility());
        System.out.println("FloatScene 50092: " + entry.getClass().getSimpleName() + " " + entry.getComposition());
    }

    @Test
    public void floatSceneFetchesImagesIntoItsCacheAndReportsTheFailures() throws Exception {
        FloatScene image = new FloatScene(sdk.app, "1", container());
        StubSdk.Report report = new StubSdk.Report();
        image.setSceneListener(report);
        // A GIF whose fetch failed is retried as a still image, placed as generateEntryView sized it.
        image.layoutParams = new ViewGroup.LayoutParams(64, 64);
        image.loadImage(sdk.server.url() + "/files/entrance.png");
        // The fetch is asynchronous, so the test waits for ready before it checks the ImageView
        // and the file cached under the url.
        StubSdk.waitFor(() -> report.ready != null);
        assertTrue(image.getContainer().getChildAt(0) instanceof ImageView);
        assertTrue(ImageCacheManager.getInstance().cache.getFile(sdk.server.url() + "/files/entrance.png").isFile());

        // The GIF is fetched into the cache and handed to android-gif-drawable, whose native decoder
        // has no build for the JVM.
        final FloatScene gif = new FloatScene(sdk.app, "50093", container());
        // An Error from the decoder's class loading is tolerated; the next check shows that the
        // fetch still wrote the cache.
        try {
            StubSdk.load(gif);
        } catch (Error decoder) {
            System.out.println("GIF decoder: " + decoder);
            assertTrue(String.valueOf(decoder), decoder instanceof ExceptionInInitializerError || decoder instanceof NoClassDefFoundError);
        }
        // The cached file must match the server's file byte for byte.
        File cached = ImageCacheManager.getInstance().cache.getFile(gif.getActivityInfo().entranceInfo.url);
        assertArrayEquals(Files.readAllBytes(new File(StubServer.DATA, "files/entrance.gif").toPath()), Files.readAllBytes(cached.toPath()));

        // Missing server files fail only after the fetch, so these wait: 2006 for a type-2 .gif
        // and 2005 for a type-3 .json. An empty or null url fails within generateEntryView with
        // 2007.
        assertEquals("2006", generateAndWait(new FloatScene(sdk.app, "1", container()), info(2, sdk.server.url() + "/files/none.gif")));
        assertEquals("2005", generateAndWait(new FloatScene(sdk.app, "1", container()), info(3, sdk.server.url() + "/files/none.json")));
        assertEquals("2007", generate(new FloatScene(sdk.app, "1", container()), info(3, "")));
        assertEquals("2007", generate(new FloatScene(sdk.app, "1", container()), info(2, null)));
    }

    /**
     * Handles errors that are set after a fetch: polls the scene's own error field until it is
     * set, then returns it.
     */
    private static String generateAndWait(DefaultScene scene, ActivityInfo info) throws Exception {
        generate(scene, info);
        StubSdk.waitFor(() -> scene.error != null);
        return scene.error;
    }

    @Test
    public void nativeSceneGivesItsInfoAndReportsImpressionAndClicksOfTheAppsViews() throws Exception {
        NativeScene scene = new NativeScene(sdk.app, "50094");
        StubSdk.Report report = StubSdk.load(scene);
        assertTrue(report.ready);
        NativeScene.NativeInfo info = scene.getNativeInfo();
        assertEquals("Daily gifts|A gift a day|Open|" + sdk.server.url() + "/files/entrance.png",
                info.getTitle() + "|" + info.getDesc() + "|" + info.getCTA() + "|" + info.getIconUrl());

        FrameLayout container = container();
        TextView title = new TextView(container.getContext());
        container.addView(title);
        // Registering the app's views reports one show after a second of looper time. A click on a
        // registered view then counts a click and opens the entrance with this scene.
        scene.registerViewList(container, new ArrayList<View>(Collections.singletonList(title)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, report.shows);
        title.performClick();
        assertEquals(1, report.clicks);
        assertSame(scene, entrance().scene);
    }

    @Test
    public void nativeSceneReportsWhatItLacksAndBannerAndTabScenesMakeNoView() throws Exception {
        NativeScene scene = new NativeScene(sdk.app, "1");
        // The same scene is reused: null info gives 2001, an info with no entrance gives 2007, and
        // an entrance of type 0 gives 2008. None of these leaves native info behind.
        assertEquals("2001", generate(scene, null));
        assertEquals("2007", generate(scene, new ActivityInfo()));
        assertEquals("2008", generate(scene, info(0, null)));
        assertNull(scene.getNativeInfo());

        TabScene tab = new TabScene(sdk.app, "50091", container());
        StubSdk.Report report = new StubSdk.Report();
        tab.setSceneListener(report);
        // Tab and banner scenes make no entry view, and the tab's listener is never told it is
        // ready.
        assertNull(tab.generateEntryView());
        assertNull(new BannerScene(sdk.app, "50091", container()).generateEntryView());
        assertNull(report.ready);
    }
}
