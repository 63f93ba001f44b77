/*
 * Native scene that exposes entrance text and URLs as a NativeInfo for the host app to draw
 * itself. generateEntryView copies the title, icon URL, description, CTA and media URL from the
 * entrance info. It reports through enterCallback whether anything usable was found, calls
 * reportLoaded and returns no view. The host then passes its own views to registerViewList, which
 * makes each one open the scene on click and tracks impressions of their container.
 */
package com.prirato.sdk.core.scene;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.prirato.sdk.core.activity.EntranceActivity;
import com.prirato.sdk.core.model.ActivityInfo;

import java.util.ArrayList;

import unnamed.EventTracker;
import unnamed.HttpUtils;
import unnamed.ImpressionListener;
import unnamed.ImpressionTracker;
import unnamed.JsLogger;
import unnamed.LogMessageBuilder;

public class NativeScene extends DefaultScene {


    /**
     * Stays null until generateEntryView finds at least one non-empty field.
     */
    public NativeInfo nativeInfo;


    public NativeScene(Context context, String appEntryId) {
        super(context, appEntryId, null);

    }


    @Override
    public View generateEntryView() {
        JsLogger.log(tag, "Get Native Scene info");

        ActivityInfo activityInfo = getActivityInfo();
        if (activityInfo != null) {
            if (activityInfo.entranceInfo != null) {

                // Built in a local first, so a call where every field is empty leaves any previous
                // nativeInfo in place.
                NativeInfo nativeInfo = new NativeInfo();
                nativeInfo.setTitle(activityInfo.entranceInfo.title);
                // The entrance URL serves as the icon URL here.
                nativeInfo.setIconUrl(activityInfo.entranceInfo.url);
                nativeInfo.setDesc(activityInfo.entranceInfo.desc);
                nativeInfo.setCTA(activityInfo.entranceInfo.cta);
                nativeInfo.setMediaUrl(activityInfo.entranceInfo.mediaUrl);

                // Failure needs all five fields empty (null or length 0 for TextUtils.isEmpty);
                // for example, a lone CTA text is enough to succeed.
                if (TextUtils.isEmpty(nativeInfo.getTitle())
                        && TextUtils.isEmpty(nativeInfo.getDesc())
                        && TextUtils.isEmpty(nativeInfo.getIconUrl())
                        && TextUtils.isEmpty(nativeInfo.getCTA())
                        && TextUtils.isEmpty(nativeInfo.getMediaUrl())) {
                    enterCallback.status(false, String.valueOf(2008));
                } else {
                    this.nativeInfo = nativeInfo;
                    enterCallback.status(true, "");
                }

            } else {
                enterCallback.status(false, String.valueOf(2007));
            }
        } else {
            enterCallback.status(false, String.valueOf(2001));
        }
        // reportLoaded runs after every branch, whether it succeeded or failed.
        reportLoaded();

        return null;
    }


    public static class NativeInfo {
        public String title;
        public String iconUrl;
        public String desc;

        public String mediaUrl;

        public String cta;

        public String getCTA() {
            return cta;
        }

        public String getDesc() {
            return desc;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setCTA(String cta) {
            this.cta = cta;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public void registerNativeInfoUpdateCallback(final NativeInfoUpdateCallback callback) {

    }

    /**
     * Each view in viewList gets a listener that calls showScene, replacing any click listener it
     * had. viewList must be non-null; viewGroup may be null, in which case clicks still work but
     * no impressions are tracked.
     */
    public void registerViewList(final ViewGroup viewGroup, ArrayList<View> viewList) {
        for (View view : viewList) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showScene();
                }
            });
        }

        if (viewGroup != null) {
            final ImpressionTracker tracker = new ImpressionTracker(context);
            tracker.track(viewGroup, new ImpressionListener() {
                @Override
                public void onImpression(boolean enter) {
                    // Each impression with enter set to true calls reportSceneShown, which reports
                    // shown and tracks event 1008; hides are ignored.
                    if (enter) {
                        reportSceneShown();
                        tracker.shown = true;
                    }
                }

                @Override
                public void onHide() {

                }
            });
        }

    }


    public NativeInfo getNativeInfo() {
        if (nativeInfo != null) {
            return nativeInfo;
        } else {
            return null;
        }
    }

    public void reportSceneShown() {
        reportShown();

        EventTracker.track(1008, "ox_sdk_scene_entrance_imp", "", HttpUtils.buildEventParams(getAppEntryId(), getActivityInfo()));
    }

    /**
     * Records a click and tracks event 1009 before opening EntranceActivity with this scene in its
     * static field; unlike EnterScene it uses getContext() with no fallback and logs launch
     * errors.
     */
    public void showScene() {
        reportClick();
        EventTracker.track(1009, "ox_sdk_scene_entrance_click", "", HttpUtils.buildEventParams(getAppEntryId(), getActivityInfo()));

        try {
            EntranceActivity.scene = NativeScene.this;
            EntranceActivity.start(getContext());
        } catch (Exception e) {
            JsLogger.log(tag, LogMessageBuilder.newBuilder("Got to entrance activity error and the error is ").append(e.toString()).toString());
            e.printStackTrace();
        }
    }
}
