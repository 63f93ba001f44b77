package com.jd.ad.sdk.work;

/**
 * Stand-in for the JD ad SDK's express request and its builder b_2: placement id (c), size in dp
 * (d), deep-link support (f) and a close button (b); a() builds.
 */
public class JadPlacementParams {
    public String placementId;
    public float width;
    public float height;
    public boolean supportDeepLink;
    public boolean showClose;

    public static class b_2 {
        private final JadPlacementParams mParams = new JadPlacementParams();

        public b_2 c(String placementId) {
            mParams.placementId = placementId;
            return this;
        }

        public b_2 d(float width, float height) {
            mParams.width = width;
            mParams.height = height;
            return this;
        }

        public b_2 f(boolean supportDeepLink) {
            mParams.supportDeepLink = supportDeepLink;
            return this;
        }

        public b_2 b(boolean showClose) {
            mParams.showClose = showClose;
            return this;
        }

        public JadPlacementParams a() {
            return mParams;
        }
    }
}
