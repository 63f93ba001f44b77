/*
 * Callbacks for one header-bidding request per line item name: a bid response or a failure.
 */
package unnamed;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.HeaderBiddingResponse;

public interface HeaderBiddingListener {
    void onBidResponse(String lineItemName, HeaderBiddingResponse headerBiddingResponse);

    void onBidFailed(String lineItemName, AdError error);
}
