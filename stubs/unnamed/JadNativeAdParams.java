package unnamed;

/**
 * Stand-in for the JD ad SDK's native request: placement id, size in px and deep-link support.
 */
public class JadNativeAdParams {
    String placementId;
    float width;
    float height;
    boolean supportDeepLink;

    public static class Builder {
        private final JadNativeAdParams mParams = new JadNativeAdParams();

        public Builder setPlacementId(String placementId) {
            mParams.placementId = placementId;
            return this;
        }

        public Builder setSize(float width, float height) {
            mParams.width = width;
            mParams.height = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            mParams.supportDeepLink = supportDeepLink;
            return this;
        }

        public JadNativeAdParams build() {
            return mParams;
        }
    }
}
