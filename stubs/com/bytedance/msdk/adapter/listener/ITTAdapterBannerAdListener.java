package com.bytedance.msdk.adapter.listener;

/**
 * Stand-in for the Mobrain mediation SDK's adapter listener, as far as the ad converters walk it.
 */
public interface ITTAdapterBannerAdListener {
}
