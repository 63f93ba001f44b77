/*
 * Builds a floating entry view from an image, a GIF or a Lottie animation and places it in the
 * scene's container once loaded. generateEntryView first sizes layoutParams. For entrance type 2
 * it reads a cached file, or downloads the URL on a worker thread, and shows it as a GIF; for type
 * 3 it loads a Lottie composition on the handler. loadImage is the bitmap fallback used when a
 * download fails. Each path sets entryView, calls enterCallback and then reportLoaded, whose
 * override adds entryView to the container and starts impression tracking. The Unity methods
 * forward size, position and visibility to a lazily created UnityController on the activity's UI
 * thread.
 */
package com.prirato.sdk.core.scene;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.prirato.sdk.core.activity.EntranceActivity;
import com.prirato.sdk.core.model.ActivityInfo;
import com.prirato.sdk.core.model.EntranceInfo;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.droidsonroids.gif.GifImageView;

import unnamed.EventTracker;
import unnamed.HideUnityRunnable;
import unnamed.HttpUtils;
import unnamed.ImageCache;
import unnamed.ImageCacheManager;
import unnamed.ImpressionListener;
import unnamed.ImpressionTracker;
import unnamed.JsLogger;
import unnamed.LogMessageBuilder;
import unnamed.SetUnityPositionRunnable;
import unnamed.SetUnityPositionXYRunnable;
import unnamed.SetUnityPositionXYZRunnable;
import unnamed.ShowUnityRunnable;
import unnamed.UnityController;

public class FloatScene extends DefaultScene {

    /**
     * Set by whichever load path succeeds; reportLoaded adds it to the container with
     * layoutParams.
     */
    public View entryView;
    public ViewGroup.LayoutParams layoutParams;

    /**
     * Size in dp set by setUnitySize; both values must be positive for generateEntryView to use
     * them instead of MATCH_PARENT.
     */
    public int unityWidth, unityHeight;

    public UnityController unityController;

    /**
     * Shared by loadImage and the type 2 download path and not reset here, so at most three
     * retries happen across both paths over the scene's lifetime.
     */
    public int retryCount = 0;

    public FloatScene(Context context, String appEntryId, ViewGroup containerView) {
        super(context, appEntryId, containerView);
    }

    /**
     * Downloads a bitmap on a new thread, caches it under its URL, then builds a clickable
     * ImageView on the handler. A null bitmap makes it call itself again on a fresh thread while
     * retryCount is below 3. For example, starting at 0, attempts continue until the fourth null
     * result, which reports 2006.
     */
    public final void loadImage(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = HttpUtils.loadBitmap(url);
                if (bitmap != null) {
                    // The cache manager is initialized lazily on first use; its cache may still be
                    // null afterwards, hence the check below.
                    if (!ImageCacheManager.getInstance().initFlag) {
                        ImageCacheManager.getInstance().init(context);
                    }

                    ImageCache cache = ImageCacheManager.getInstance().cache;
                    if (cache != null) {
                        // Cache failures are swallowed so a write error does not block showing the
                        // image.
                        try {
                            cache.putBitmap(url, bitmap);
                        } catch (Exception ignored) {
                        }
                    }

                    // View creation and the callbacks are posted to the scene's handler rather
                    // than run on the download thread.
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ImageView imageView = new ImageView(getContext());
                            imageView.setImageBitmap(bitmap);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FloatScene.startEntrance(FloatScene.this);
                                }
                            });

                            entryView = imageView;
                            enterCallback.status(true, "");

                            reportLoaded();
                        }
                    });
                } else {
                    if (retryCount < 3) {
                        retryCount++;
                        loadImage(url);
                    } else {
                        // This failure report runs directly on the download thread, not through
                        // the handler.
                        enterCallback.status(false, String.valueOf(2006));
                        reportLoaded();
                    }
                }
            }
        }).start();
    }

    /**
     * Created on first use from the context cast to Activity, so the scene's context must be an
     * Activity before any Unity call other than hideUnity.
     */
    public final UnityController getUnityController() {
        if (unityController == null) {
            unityController = new UnityController((Activity) context, getContainer());
        }
        return unityController;
    }

    @Override
    public View generateEntryView() {
        JsLogger.log(tag, "begin to fetch float view");

        ActivityInfo activityInfo = getActivityInfo();
        if (activityInfo != null && activityInfo.entranceInfo != null) {

            final EntranceInfo entranceInfo = activityInfo.entranceInfo;

            // For example, setUnitySize(80, 40) gives an 80 by 40 dp box converted to pixels; a
            // zero or negative value in either dimension keeps the entry at MATCH_PARENT in both
            // directions.
            if (unityWidth > 0 && unityHeight > 0) {
                layoutParams = new ViewGroup.LayoutParams(HttpUtils.dpToPx(context, unityWidth),
                        HttpUtils.dpToPx(context, unityHeight));
            } else {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            // Type 2 is handled as a GIF file from cache or network, and type 3 as a Lottie URL;
            // any other type, or missing info, makes no callback and no reportLoaded call here.
            if (entranceInfo.type == 2) {
                final String url = entranceInfo.url;
                if (!TextUtils.isEmpty(url)) {

                    if (!ImageCacheManager.getInstance().initFlag) {
                        ImageCacheManager.getInstance().init(context);
                    }

                    File file = null;
                    ImageCache cache = ImageCacheManager.getInstance().cache;
                    if (cache != null) {
                        try {
                            file = cache.getFile(url);
                        } catch (Exception ignored) {
                        }
                    }

                    // A cache hit skips the network and shows the stored file directly.
                    if (file != null) {
                        showGif(file);
                    } else {

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                InputStream inputStream = null;
                                try {
                                    URL imageUrl = new URL(url);
                                    HttpURLConnection conn = (HttpURLConnection) imageUrl
                                            .openConnection();
                                    // Only the connect timeout is set, at 6000 ms; reads use the
                                    // connection's default.
                                    conn.setConnectTimeout(6000);
                                    conn.setDoInput(true);
                                    conn.setUseCaches(false);
                                    conn.connect();
                                    inputStream = conn.getInputStream();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // A null stream here means opening the connection failed; that
                                // path retries through loadImage, which shows a static bitmap
                                // instead of a GIF.
                                if (inputStream != null) {
                                    if (!ImageCacheManager.getInstance().initFlag) {
                                        ImageCacheManager.getInstance().init(context);
                                    }

                                    ImageCache streamCache = ImageCacheManager.getInstance().cache;
                                    if (streamCache != null) {
                                        try {
                                            // The stream is written into the cache and then read
                                            // back as a file, so showing the GIF depends on the
                                            // cache holding it; if no file comes back, the scene
                                            // reports 2013.
                                            streamCache.putStream(url, inputStream, null);
                                        } catch (Exception ignored) {
                                        }
                                    }

                                    File storedFile = null;
                                    ImageCache fileCache = ImageCacheManager.getInstance().cache;
                                    if (fileCache != null) {
                                        try {
                                            storedFile = fileCache.getFile(url);
                                        } catch (Exception ignored) {
                                        }
                                    }

                                    if (storedFile != null) {
                                        showGif(storedFile);
                                    } else {
                                        enterCallback.status(false, String.valueOf(2013));

                                        reportLoaded();
                                    }

                                } else {

                                    if (retryCount < 3) {
                                        retryCount++;
                                        loadImage(url);
                                    } else {
                                        enterCallback.status(false, String.valueOf(2006));

                                        reportLoaded();
                                    }
                                }
                            }
                        }).start();
                    }
                } else {
                    // An empty URL reports 2007 at once on the calling thread.
                    enterCallback.status(false, String.valueOf(2007));
                    reportLoaded();
                }
            } else if (entranceInfo.type == 3) {
                final String url = entranceInfo.url;
                if (!TextUtils.isEmpty(url)) {
                    // Building the Lottie view is posted to the handler; the composition itself
                    // arrives later through the task listeners.
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {


                            try {
                                final LottieAnimationView view = new LottieAnimationView(getContext());

                                LottieTask<LottieComposition> task = LottieCompositionFactory.fromUrl(getContext(), url);
                                task.addListener(new LottieListener<LottieComposition>() {
                                    @Override
                                    public void onResult(LottieComposition input) {
                                        // A composition without images is treated like a failure
                                        // and reports 2005; reportLoaded follows in either case.
                                        if (input != null && input.hasImages()) {
                                            view.setComposition(input);
                                            view.playAnimation();
                                            view.setRepeatCount(LottieDrawable.INFINITE);

                                            view.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    FloatScene.startEntrance(FloatScene.this);
                                                }
                                            });

                                            entryView = view;
                                            enterCallback.status(true, "");
                                        } else {
                                            enterCallback.status(false, String.valueOf(2005));
                                        }
                                        reportLoaded();
                                    }
                                });

                                // Network or parse failures from the Lottie task report the same
                                // 2005 code as a result with no images.
                                task.addFailureListener(new LottieListener<Throwable>() {
                                    @Override
                                    public void onResult(Throwable throwable) {
                                        enterCallback.status(false, String.valueOf(2005));
                                        reportLoaded();
                                    }
                                });
                            } catch (Exception | Error e) {
                                // Errors as well as exceptions are caught here, so any failure
                                // while setting up the task still ends in a 2005 report and a
                                // reportLoaded call.
                                enterCallback.status(false, String.valueOf(2005));
                                reportLoaded();
                            }
                        }
                    });
                } else {
                    enterCallback.status(false, String.valueOf(2007));
                    reportLoaded();
                }
            }
        }

        // Returns the container, not entryView; reportLoaded attaches the entry to it later, so
        // the container may still be empty when this returns.
        return getContainer();
    }

    public void hideUnity() {
        JsLogger.log(tag, "hideUnity");
        // Uses the field rather than getUnityController, so hiding before any other Unity call
        // does nothing instead of creating a controller.
        final UnityController controller = unityController;
        if (controller != null) {
            controller.activity.runOnUiThread(new HideUnityRunnable(controller));
        }
    }

    public void loadUnity() {
        JsLogger.log(tag, "loadUnity");
        super.load();
    }

    @Override
    public void reportLoaded() {
        super.reportLoaded();

        // ready is read after the base call; when it is set, the container is cleared and
        // entryView is added with the size built in generateEntryView.
        if (ready) {
            getContainer().removeAllViews();
            getContainer().addView(entryView, layoutParams);

            final ViewGroup viewGroup = getContainer();

            final ImpressionTracker tracker = new ImpressionTracker(getContext());
            // Each impression with enter set to true tracks event 1008 and sets the tracker's
            // shown flag; hides are ignored.
            tracker.track(viewGroup, new ImpressionListener() {
                @Override
                public void onImpression(boolean enter) {
                    if (enter) {
                        EventTracker.track(1008, "ox_sdk_scene_entrance_imp", "", HttpUtils.buildEventParams(getAppEntryId(), getActivityInfo()));
                        tracker.shown = true;
                    }
                }

                @Override
                public void onHide() {

                }
            });
        }
    }

    public void setUnityPosition(int position) {
        JsLogger.log(tag, LogMessageBuilder.newBuilder("setUnityPosition: ").append(HttpUtils.formatPosition(position)).toString());

        UnityController controller = getUnityController();
        // Posted through the controller's activity with runOnUiThread, so callers may invoke this
        // from any thread.
        controller.activity.runOnUiThread(new SetUnityPositionRunnable(controller, position));
    }

    /**
     * Only stores the size; it takes effect on the next generateEntryView call, when layoutParams
     * is built.
     */
    public void setUnitySize(int width, int height) {
        unityWidth = width;
        unityHeight = height;
    }

    public void showUnity() {
        JsLogger.log(tag, "showUnity");
        final UnityController controller = getUnityController();
        controller.activity.runOnUiThread(new ShowUnityRunnable(controller));
    }

    /**
     * Static so the click listeners in each load path can share it. It records a click, tracks
     * event 1009 and opens EntranceActivity with the scene placed in its static field. Unlike
     * EnterScene there is no context fallback, and launch errors are logged and printed.
     */
    public static void startEntrance(FloatScene scene) {
        scene.reportClick();
        EventTracker.track(1009, "ox_sdk_scene_entrance_click", "", HttpUtils.buildEventParams(scene.getAppEntryId(), scene.getActivityInfo()));

        try {
            EntranceActivity.scene = scene;
            EntranceActivity.start(scene.getContext());
        } catch (Exception e) {
            JsLogger.log("fuck", LogMessageBuilder.newBuilder("the error is ").append(e.toString()).toString());
            e.printStackTrace();
        }
    }

    public void setUnityPosition(int x, int y) {
        JsLogger.log(tag, "setUnityPosition: (" + x + ", " + y + ")");

        UnityController controller = getUnityController();
        controller.activity.runOnUiThread(new SetUnityPositionXYRunnable(controller, x, y));
    }

    public void setUnityPosition(int position, int x, int y) {
        JsLogger.log(tag, LogMessageBuilder.newBuilder("setUnityPosition: ").append(HttpUtils.formatPosition(position)).append("(").append(x).append(", ").append(y).append(")").toString());

        UnityController controller = getUnityController();
        controller.activity.runOnUiThread(new SetUnityPositionXYZRunnable(controller, position, x, y));
    }

    public final void showGif(final File file) {
        try {
            // The GifImageView is built on the calling thread, which may be the download thread,
            // while setting its content is posted to the handler. The catch covers only
            // construction and posting, not the posted work, and reports 2012.
            final GifImageView gifView = new GifImageView(context);

            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    gifView.setImageURI(Uri.fromFile(file));

                    gifView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FloatScene.startEntrance(FloatScene.this);
                        }
                    });

                    entryView = gifView;
                    enterCallback.status(true, "");
                    reportLoaded();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            enterCallback.status(false, String.valueOf(2012));
            reportLoaded();
        }

    }
}
