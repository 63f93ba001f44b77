/*
 * Robolectric tests of WebOpenActivity. open launches the activity through its own start helper,
 * takes the intent that was fired and builds the activity from it. The tests check the loaded URL
 * and the title, that back walks the WebView history before finishing, and that links with another
 * scheme go to another app while http(s) links stay in the view, except apk links.
 */
package com.prirato.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebOpenActivityTest {

    private WebOpenActivity open(String url, String title) {
        Application app = RuntimeEnvironment.getApplication();
        WebOpenActivity.start(app, url, title);
        // getNextStartedActivity returns the intent that start fired, so the activity gets the
        // same extras a real launch would pass.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WebOpenActivity.class, intent).setup().get();
    }

    @Test
    public void startShowsThePageWithItsTitleAndBackWalksTheHistoryThenCloses() {
        WebOpenActivity activity = open("http://127.0.0.1/rules", "Rules");
        ShadowWebView web = Shadows.shadowOf(activity.webView);
        assertEquals("http://127.0.0.1/rules", web.getLastLoadedUrl());
        assertEquals("Rules", activity.titleView.getText().toString());
        System.out.println("WebOpenActivity shows \"" + activity.titleView.getText() + "\" at " + web.getLastLoadedUrl());

        // Two history entries let the WebView go back, so the first click goes back instead of
        // finishing.
        web.pushEntryToHistory("http://127.0.0.1/rules");
        web.pushEntryToHistory("http://127.0.0.1/rules/2");
        activity.backButton.performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // After one goBack there is no earlier page, so this click finishes the activity.
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeClosesAndTheBackKeyGoesBackOnlyWithHistory() {
        WebOpenActivity activity = open("http://127.0.0.1/a", null);
        // A null title is shown as an empty string.
        assertEquals("", activity.titleView.getText().toString());
        ShadowWebView web = Shadows.shadowOf(activity.webView);
        web.pushEntryToHistory("http://127.0.0.1/a");
        web.pushEntryToHistory("http://127.0.0.1/b");
        // true means the back key was consumed by going back in the history.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web.getGoBackInvocations());
        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nonHttpLinksGoToAnotherAppAndHttpLinksStay() {
        WebOpenActivity activity = open("https://127.0.0.1/a", "A");
        WebViewClient client = Shadows.shadowOf(activity.webView).getWebViewClient();
        // true means the client handled the URL itself, here by firing an ACTION_VIEW intent for
        // it.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "weixin://dl/business"));
        Intent handedOut = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOut.getAction());
        assertEquals(Uri.parse("weixin://dl/business"), handedOut.getData());

        // false leaves the http(s) page to load in the WebView, and no intent is started.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://127.0.0.1/b"));
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
        // An https link ending in .apk is still handed out as a view intent.
        client.shouldOverrideUrlLoading(activity.webView, "https://127.0.0.1/app.apk");
        assertEquals(Uri.parse("https://127.0.0.1/app.apk"), Shadows.shadowOf(activity).getNextStartedActivity().getData());
    }
}
