package com.tornerel.ads.core.api.ad.config;

/**
 * Stand-in for the ad-mediation core's ad size, in dp.
 */
public class AdSize {
    private final float mWidth;
    private final float mHeight;

    public AdSize(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public float getWidthFloat() {
        return mWidth;
    }

    @Override
    public String toString() {
        return mWidth + "*" + mHeight;
    }
}
