/*
 * Builds a VAST tree by hand, one ad whose inline creative holds a single linear, and checks what
 * VastAdInfo.parse takes from it: impressions, the skip offset, one chosen media file and the
 * click-tracking URLs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.tornerel.ads.core.internal.creative.vast.model.Ad;
import com.tornerel.ads.core.internal.creative.vast.model.ClickTracking;
import com.tornerel.ads.core.internal.creative.vast.model.Creative;
import com.tornerel.ads.core.internal.creative.vast.model.Creatives;
import com.tornerel.ads.core.internal.creative.vast.model.InLine;
import com.tornerel.ads.core.internal.creative.vast.model.Linear;
import com.tornerel.ads.core.internal.creative.vast.model.MediaFile;
import com.tornerel.ads.core.internal.creative.vast.model.MediaFiles;
import com.tornerel.ads.core.internal.creative.vast.model.VAST;
import com.tornerel.ads.core.internal.creative.vast.model.VideoClicks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VastAdInfoTest {

    /**
     * The value joins type and width, for example "video/mp4/1080", so each file can be told
     * apart.
     */
    private static MediaFile media(String type, int width) {
        MediaFile file = new MediaFile();
        file.type = type;
        file.width = width;
        file.value = type + "/" + width;
        return file;
    }

    private static ClickTracking click(String url) {
        ClickTracking tracking = new ClickTracking();
        tracking.value = url;
        return tracking;
    }

    @Test
    public void parsesTheFirstLinearAndListsItsClickTracking() {
        Context context = RuntimeEnvironment.getApplication();
        // Widths are set relative to the screen width that Robolectric reports, so the expected
        // choice holds on any display size.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        Linear linear = new Linear();
        linear.skipoffset = "00:00:05";
        linear.videoClicks = new VideoClicks();
        // The null entry in the middle must be skipped, which leaves only the two URLs.
        linear.videoClicks.clickTracking = Arrays.asList(click("http://c/1"), null, click("http://c/2"));
        linear.mediaFiles = new MediaFiles();
        MediaFile fitting = media("video/mp4", screenWidth + 10);
        linear.mediaFiles.mediaFile = Arrays.asList(media("video/mp4", screenWidth * 4),
                media("video/webm", screenWidth), fitting);
        Creative creative = new Creative();
        creative.linear = Collections.singletonList(linear);
        Ad ad = new Ad();
        ad.inLine = new InLine();
        ad.inLine.impression = Collections.singletonList("http://i/1");
        ad.inLine.creatives = new Creatives();
        ad.inLine.creatives.creative = Collections.singletonList(creative);
        VAST vast = new VAST();
        vast.ad = Collections.singletonList(ad);

        VastAdInfo info = VastAdInfo.parse(context, vast);
        assertEquals(Collections.singletonList("http://i/1"), info.getImpressionUrls());
        assertEquals("00:00:05", info.skipOffset);
        // The mp4 just wider than the screen is chosen over an mp4 four times as wide and a webm
        // exactly as wide.
        assertSame(fitting, info.getMediaFile());
        assertEquals(Arrays.asList("http://c/1", "http://c/2"), info.getClickTrackingUrls());

        // Without video clicks, the click-tracking list is empty rather than null.
        info.videoClicks = null;
        assertEquals(Collections.emptyList(), info.getClickTrackingUrls());
    }
}
