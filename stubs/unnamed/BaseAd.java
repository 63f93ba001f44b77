package unnamed;

import android.content.Context;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.ILineItem;

import java.util.UUID;

/**
 * Stand-in for the ad-mediation core's base of a network ad: its context, line item, scene, status
 * and the core's listener. Each load gets a new request id and a fresh status.
 */
public abstract class BaseAd {
    public final String TAG = getClass().getSimpleName();
    public Context mContext;
    public ILineItem mLineItem;
    public String mSceneId;
    public InnerAdListener mInnerAdListener;
    private final Status mStatus = new Status();
    private String mLineItemRequestId;

    public BaseAd(Context context, ILineItem lineItem) {
        mContext = context;
        mLineItem = lineItem;
    }

    public Status getStatus() {
        return mStatus;
    }

    public String getLineItemRequestId() {
        return mLineItemRequestId;
    }

    public void setConsumed() {
        mStatus.consumed = true;
    }

    public void setShow() {
        mStatus.shown = true;
    }

    public void setCallShow() {
        mStatus.callShow = true;
    }

    public void notifyAdLoaded() {
        mLineItemRequestId = UUID.randomUUID().toString();
        mStatus.consumed = mStatus.shown = mStatus.callShow = false;
        mStatus.error = null;
    }

    public void notifyAdLoadedImpl() {
    }

    public void notifyAdLoadFailed(AdError error) {
        mStatus.setError(error);
    }

    public void notifyAdShown() {
    }

    public void notifyAdClicked() {
    }

    public void notifyAdClosed() {
    }

    public static class Status {
        public boolean consumed;
        public boolean shown;
        public boolean callShow;
        public AdError error;

        public void setError(AdError error) {
            this.error = error;
        }
    }

    /**
     * The core's listener, told by line item id.
     */
    public interface InnerAdListener {
        void onAdLoaded(String lineItemId);

        void onAdFailedToLoad(String lineItemId, AdError error);

        void onAdShown(String lineItemId);

        void onAdClicked(String lineItemId);

        void onAdClosed(String lineItemId);
    }
}
