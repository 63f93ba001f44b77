package unnamed;

import java.util.List;

/**
 * Stand-in for the JD ad SDK's native ad content.
 */
public class JadNativeAdData {
    private final String mTitle;
    private final String mDescription;
    private final String mResource;
    private final List<String> mImages;

    public JadNativeAdData(String title, String description, String resource, List<String> images) {
        mTitle = title;
        mDescription = description;
        mResource = resource;
        mImages = images;
    }

    public String getAdTitle() {
        return mTitle;
    }

    public String getAdDescription() {
        return mDescription;
    }

    public String getAdResource() {
        return mResource;
    }

    public List<String> getAdImages() {
        return mImages;
    }
}
