/*
 * Shows one web page in a full-screen WebView with a back button, a close button and an optional
 * title, started through start with the page URL and title as intent extras. onCreate reads the
 * extras and sets up the WebView settings in several separate try blocks, so one failing setter
 * does not skip the others. It then installs PageClient and a plain WebChromeClient, wires up the
 * buttons, and loads the URL last. The lifecycle callbacks pass pause, resume and destroy on to
 * the WebView, and the back key walks the WebView history before leaving the activity.
 */
package com.prirato.sdk.core.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import com.prirato.sdk.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.BackClickListener;
import unnamed.CloseClickListener;
import unnamed.JsLogger;

public class WebOpenActivity extends Activity {

    public String url ;
    public String title ;
    public WebView webView ;
    public ImageView backButton ;
    public ImageView closeButton ;
    public TextView titleView ;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this work from a non-Activity context such as the application
     * context. If the activity can't be resolved, the failure is only logged and nothing opens.
     */
    public static void start(Context context, String url ,String title){
        Intent intent = new Intent(context, WebOpenActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            JsLogger.log("WebViewActivity", "Activity not found - did you declare it in AndroidManifest.xml?");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去标题栏
        setContentView(R.layout.rich_ox_activity_webview);

        Intent intent = this.getIntent();
        // Both extras are null when the activity is started without these keys. A null title keeps
        // the layout's own text, and url goes straight to loadUrl.
        this.url = intent.getStringExtra("url");
        this.title = intent.getStringExtra("title");

        this.webView = findViewById(R.id.rich_ox_webView_content);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);


        // finish only asks for the activity to close and does not return, so the button wiring and
        // loadUrl after this if/else still run.
        if (webView.getSettings() == null) {
            finish();
        } else {
            try {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDatabaseEnabled(true);
                // The database path and the app cache path both point at the app's cache
                // directory.
                webView.getSettings().setDatabasePath(this.getCacheDir().getAbsolutePath());
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                webView.getSettings().setAppCacheEnabled(true);
                webView.getSettings().setAppCachePath(this.getCacheDir().getAbsolutePath());
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                try {
                    // Both file-URL setters are called by reflection, and only from API 16. A
                    // missing method makes getMethod throw NoSuchMethodException, which the catch
                    // below takes, so when the first setter is absent the second is skipped too.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Class<?> clazz = webView.getSettings().getClass();
                        Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                        if (method != null) {
                            method.invoke(webView.getSettings(), false);
                        }
                        Method fileMethod = clazz.getMethod("setAllowFileAccessFromFileURLs", boolean.class);
                        if (fileMethod != null) {
                            fileMethod.invoke(webView.getSettings(), false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // From Lollipop, this lets a secure page load insecure subresources
                        // instead of blocking them.
                        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                    }

                    webView.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            WebSettings settings = webView.getSettings();
            try {
                // From API 17, media may start playing without a user gesture.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    settings.setMediaPlaybackRequiresUserGesture(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                // Pinch zoom stays on while the on-screen zoom buttons are hidden.
                webView.getSettings().setDisplayZoomControls(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // PageClient ignores its constructor argument.
            this.webView.setWebViewClient(new WebOpenActivity.PageClient(""));
            this.webView.setWebChromeClient(new WebChromeClient());
        }
        backButton = findViewById(R.id.rich_ox_webview_back);
        // Both listeners receive this activity.
        backButton.setOnClickListener(new BackClickListener(this));
        closeButton = findViewById(R.id.rich_ox_webview_colse);
        closeButton.setOnClickListener(new CloseClickListener(this));
        titleView = findViewById(R.id.rich_ox_webview_title);
        // A null or empty title leaves the layout's default text in place.
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        // The load starts after both clients are set, so the page callbacks for this first load
        // reach PageClient.
        this.webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the superclass call, and the field is not used after
        // that.
        this.webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has history, Back goes to the previous page and the event is consumed.
        // Otherwise the default handling runs, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the WebView along with the activity suspends and restarts its extra
        // processing while the page is hidden.
        this.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.webView.onResume();
    }

    /**
     * 通过反射隐藏 WebView 的缩放按钮
     */
    public void setZoomControlGone(View webView){
        // Swaps WebView's private mZoomButtonsController field for a new controller whose zoom
        // controls are hidden. If the field doesn't exist, access is refused, or the argument
        // isn't a WebView, the exception is printed and the view is left as it was.
        Field mZoomButtonsControllerField;
        try {
            mZoomButtonsControllerField = WebView.class.getDeclaredField("mZoomButtonsController");
            mZoomButtonsControllerField.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(webView);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                mZoomButtonsControllerField.set(webView,mZoomButtonsController);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records whether a page has started, a page has finished, and an external app was opened.
     * Each flag turns true on its first event and is never reset.
     */
    public class PageClient extends WebViewClient {
        public boolean pageStarted = false;
        public boolean pageFinished = false;
        public boolean externalOpened = false;

        public PageClient(String unused) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!this.pageFinished) {
                this.pageFinished = true;
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (!this.pageStarted) {
                this.pageStarted = true;
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null, empty or non-http(s) URL, for example "tel:123", goes out as an ACTION_VIEW
            // intent in a new task, and true is returned so the WebView does not load it. If
            // starting that intent throws, for example because no app handles the scheme, the
            // catch moves the WebView back one page when possible and still returns true.
            try {
                if (!(!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://")))) {
                    // 非 http(s) 链接交给外部应用打开
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    if (!this.externalOpened) {
                        this.externalOpened = true;
                    }

                    return true;
                }
            } catch (Exception e) {
                if(WebOpenActivity.getWebView(WebOpenActivity.this) != null && WebOpenActivity.getWebView(WebOpenActivity.this).canGoBack()){
                    WebOpenActivity.getWebView(WebOpenActivity.this).goBack();
                }
                return true;
            }
            if (url.endsWith(".apk")){
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }else if(url.contains(".apk?")){
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Static accessor that PageClient's catch uses. It returns null until onCreate has assigned
     * the field.
     */
    public static WebView getWebView(WebOpenActivity activity){
        return activity.webView;
    }
}
