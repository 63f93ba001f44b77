package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JD ad SDK's native ad: its data, the "广告" logo, and the registered views,
 * whose clicks it reports until destroyed.
 */
public class JadNativeAd {
    private final List<JadNativeAdData> mDataList;
    private final List<View> mRegisteredViews = new ArrayList<>();

    public JadNativeAd(List<JadNativeAdData> dataList) {
        mDataList = dataList;
    }

    public List<JadNativeAdData> getDataList() {
        return mDataList;
    }

    public static View getAdLogo() {
        TextView logo = new TextView(JadAdLoader.getInstance().mContext);
        logo.setText("广告");
        return logo;
    }

    public void registerNativeView(Activity activity, View rootView, List<View> clickViews,
                                   List<View> closeViews, JadNativeAdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.nativeAdDidClick(this, v));
        }
        for (View view : closeViews) {
            view.setOnClickListener(v -> listener.nativeAdDidClose(this, v));
        }
        mRegisteredViews.addAll(clickViews);
        mRegisteredViews.addAll(closeViews);
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.nativeAdBecomeVisible(JadNativeAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void destroy() {
        for (View view : mRegisteredViews) {
            view.setOnClickListener(null);
        }
        mRegisteredViews.clear();
    }
}
