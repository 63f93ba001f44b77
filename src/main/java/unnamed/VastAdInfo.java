/*
 * Extracts what a linear video ad needs from a parsed VAST document: impression URLs, skip offset,
 * duration, video clicks and the media file that getBestMediaFile picks for the context.
 */
package unnamed;

import android.content.Context;

import com.tornerel.ads.core.internal.creative.vast.model.Ad;
import com.tornerel.ads.core.internal.creative.vast.model.ClickTracking;
import com.tornerel.ads.core.internal.creative.vast.model.Creative;
import com.tornerel.ads.core.internal.creative.vast.model.InLine;
import com.tornerel.ads.core.internal.creative.vast.model.Linear;
import com.tornerel.ads.core.internal.creative.vast.model.MediaFile;
import com.tornerel.ads.core.internal.creative.vast.model.VAST;
import com.tornerel.ads.core.internal.creative.vast.model.VideoClicks;

import java.util.ArrayList;
import java.util.List;

public class VastAdInfo {
    public List<String> impressionUrls;
    public VideoClicks videoClicks;
    public MediaFile mediaFile;
    public String skipOffset;
    public String duration;

    /**
     * Uses only the first ad, first creative and first linear. An empty list throws
     * IndexOutOfBoundsException, and an ad with no inline element throws NullPointerException.
     */
    public static VastAdInfo parse(Context context, VAST vast) {
        VastAdInfo vastAdInfo = new VastAdInfo();
        Ad ad = vast.getAd().get(0);
        InLine inLine = ad.getInLine();
        vastAdInfo.impressionUrls = inLine.getImpression();
        Creative creative = inLine.getCreatives().getCreative().get(0);
        Linear linear = creative.getLinear().get(0);
        vastAdInfo.skipOffset = linear.getSkipoffset();
        vastAdInfo.duration = linear.getDuration();
        linear.getTrackingEvents();
        vastAdInfo.videoClicks = linear.getVideoClicks();
        vastAdInfo.mediaFile = linear.getMediaFiles().getBestMediaFile(context);
        return vastAdInfo;
    }

    public List<String> getImpressionUrls() {
        return impressionUrls;
    }

    public VideoClicks getVideoClicks() {
        return videoClicks;
    }

    /**
     * Builds a new list on each call, empty when there are no video clicks. Null entries are
     * skipped, but each entry's value is added as is, even if it is null.
     */
    public List<String> getClickTrackingUrls() {
        List<String> clickTrackingURLs = new ArrayList<>();
        if (videoClicks != null) {
            List<ClickTracking> clickTrackingList = videoClicks.getClickTracking();

            if (clickTrackingList != null && !clickTrackingList.isEmpty()) {
                for (ClickTracking clickTracking : clickTrackingList) {
                    if (clickTracking != null) {
                        clickTrackingURLs.add(clickTracking.getValue());
                    }
                }
            }
        }
        return clickTrackingURLs;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }
}
