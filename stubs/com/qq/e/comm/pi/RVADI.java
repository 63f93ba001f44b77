package com.qq.e.comm.pi;

/**
 * Stand-in for the GDT SDK's reward video implementation: an outer one holds the inner one,
 * which holds the ad JSON string.
 */
public class RVADI {
    private final RVADI mDelegate;
    private final String[] mAdInfo;

    public RVADI(RVADI delegate, String[] adInfo) {
        mDelegate = delegate;
        mAdInfo = adInfo;
    }
}
