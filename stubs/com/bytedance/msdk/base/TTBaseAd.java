package com.bytedance.msdk.base;

/**
 * Stand-in for the Mobrain mediation SDK's base of an adapter's ad, as far as the ad converters walk it.
 */
public class TTBaseAd {
}
