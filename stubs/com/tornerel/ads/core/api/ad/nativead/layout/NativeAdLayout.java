package com.tornerel.ads.core.api.ad.nativead.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornerel.ads.core.api.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad-mediation core's native ad layout: inflate() builds a plain vertical layout
 * of title, body, advertiser, media, call-to-action and an ad-choices slot. Images are not fetched:
 * each is a grey box that keeps its URL as its tag. With an interactive area every view is
 * clickable, without one only the call-to-action.
 */
public class NativeAdLayout {
    private InteractiveArea mInteractiveArea;
    private LinearLayout mRoot;
    private TextView mTitle;
    private TextView mBody;
    private TextView mAdvertiser;
    private LinearLayout mMedia;
    private Button mCallToAction;
    private FrameLayout mAdChoices;

    /**
     * A new, not yet inflated layout with the same settings.
     */
    public NativeAdLayout copy() {
        NativeAdLayout layout = new NativeAdLayout();
        layout.mInteractiveArea = mInteractiveArea;
        return layout;
    }

    public void inflate(Context context) {
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mTitle = add(new TextView(context));
        mBody = add(new TextView(context));
        mAdvertiser = add(new TextView(context));
        mMedia = add(new LinearLayout(context));
        mCallToAction = add(new Button(context));
        mAdChoices = add(new FrameLayout(context));
    }

    private <V extends View> V add(V view) {
        mRoot.addView(view);
        return view;
    }

    public ViewGroup getRootLayout() {
        return mRoot;
    }

    public InteractiveArea getInteractiveArea() {
        return mInteractiveArea;
    }

    public void setInteractiveArea(InteractiveArea interactiveArea) {
        mInteractiveArea = interactiveArea;
    }

    public List<View> getInteractiveViewList() {
        if (mInteractiveArea == null) {
            return new ArrayList<>(Collections.singletonList(mCallToAction));
        }
        return new ArrayList<>(Arrays.asList(mTitle, mBody, mAdvertiser, mMedia, mCallToAction));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setBody(String body) {
        mBody.setText(body);
    }

    public void setAdvertiser(String advertiser) {
        mAdvertiser.setText(advertiser);
    }

    public void setCallToAction(String callToAction) {
        mCallToAction.setText(callToAction);
    }

    public void setMedia(String imageUrl) {
        setMediaGroupImageList(Collections.singletonList(imageUrl));
    }

    public void setMediaGroupImageList(List<String> imageUrls) {
        mMedia.removeAllViews();
        for (String url : imageUrls) {
            ImageView image = new ImageView(mRoot.getContext());
            image.setBackgroundColor(Color.LTGRAY);
            image.setTag(url);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ScreenUtil.dp2px(mRoot.getContext(), 90), 1);
            params.setMargins(2, 2, 2, 2);
            mMedia.addView(image, params);
        }
    }

    public void setAdChoices(View adChoices) {
        mAdChoices.removeAllViews();
        if (adChoices != null) {
            mAdChoices.addView(adChoices);
        }
    }
}
