package com.baidu.mobad.feeds;

import com.baidu.mobads.interfaces.IXAdInstanceInfo;

/**
 * Stand-in for the Baidu SDK's ad, as far as the ad converters walk it.
 */
public class NativeResponse {
    private final IXAdInstanceInfo mData;

    public NativeResponse(IXAdInstanceInfo data) {
        mData = data;
    }
}
