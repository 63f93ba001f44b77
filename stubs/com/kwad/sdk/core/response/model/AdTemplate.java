package com.kwad.sdk.core.response.model;

/**
 * Stand-in for the Kuaishou SDK's ad template, which holds the ad JSON string.
 */
public class AdTemplate {
    private final String mOriginJString;

    public AdTemplate(String originJString) {
        mOriginJString = originJString;
    }
}
