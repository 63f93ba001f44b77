package com.jd.ad.sdk.work;

/**
 * Stand-in for the JD ad SDK's express request and its builder: placement id, size in dp,
 * deep-link support and a close button.
 */
public class JadPlacementParams {
    public String placementId;
    public float width;
    public float height;
    public boolean supportDeepLink;
    public boolean showClose;

    public static class Builder {
        private final JadPlacementParams mParams = new JadPlacementParams();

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

        public Builder setShowClose(boolean showClose) {
            mParams.showClose = showClose;
            return this;
        }

        public JadPlacementParams build() {
            return mParams;
        }
    }
}
