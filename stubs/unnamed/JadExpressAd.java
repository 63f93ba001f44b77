package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jd.ad.sdk.work.JadPlacementParams;

/**
 * Stand-in for the JD ad SDK's express ad. Loading answers on the main thread like JadAdLoader;
 * rendering makes a grey box of the requested size (failing when it is under 1 px) with the
 * placement id and, if asked, a close button. Showing puts it in a container: exposure is reported
 * when it is attached, clicks and the close while it lives.
 */
public class JadExpressAd {
    private final Activity mActivity;
    private final JadPlacementParams mParams;
    private final BannerAdListener mListener;
    private View mAdView;
    private boolean mDestroyed;

    public JadExpressAd(Activity activity, JadPlacementParams params, BannerAdListener listener) {
        mActivity = activity;
        mParams = params;
        mListener = listener;
    }

    public void loadAd() {
        JadError error = JadAdLoader.getInstance().checkRequest(mParams.placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mDestroyed) {
                return;
            }
            if (error != null) {
                mListener.onAdLoadFailed(error.code, error.message);
                return;
            }
            mListener.onAdLoadSuccess();
            float density = mActivity.getResources().getDisplayMetrics().density;
            int width = Math.round(mParams.width * density);
            int height = Math.round(mParams.height * density);
            if (width < 1 || height < 1) {
                mListener.onAdRenderFailed(JadError.CODE_RENDER_FAILED,
                        "Ad size too small: " + width + "x" + height + " px");
                return;
            }
            mAdView = render(width, height);
            mListener.onAdRenderSuccess(mAdView);
        });
    }

    private View render(int width, int height) {
        FrameLayout ad = new FrameLayout(mActivity);
        TextView content = new TextView(mActivity);
        content.setText("JD " + mParams.placementId);
        content.setBackgroundColor(Color.LTGRAY);
        content.setOnClickListener(v -> mListener.onAdClicked());
        ad.addView(content, new FrameLayout.LayoutParams(width, height));
        if (mParams.showClose) {
            TextView close = new TextView(mActivity);
            close.setText("×");
            close.setOnClickListener(v -> {
                ((ViewGroup) ad.getParent()).removeView(ad);
                mListener.onAdDismissed();
            });
            ad.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        }
        ad.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mListener.onAdExposure();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return ad;
    }

    public void showAd(ViewGroup container) {
        if (mAdView == null) {
            return;
        }
        if (mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
        container.addView(mAdView);
    }

    public void destroy() {
        mDestroyed = true;
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
        mAdView = null;
    }
}
