/*
 * Coded error; appendError changes this object's message in place and returns it.
 */
package com.tornerel.ads.core.api.listener;

/**
 * Stand-in for the ad-mediation core's ad error: a code and a message that callers extend.
 */
public class AdError {
    public static final int CODE_INVALID_REQUEST = 1;
    public static final int CODE_INTERNAL_ERROR = 2;

    public final int code;
    public String message;

    private AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError INVALID_REQUEST() {
        return new AdError(CODE_INVALID_REQUEST, "Invalid Request");
    }

    public static AdError INTERNAL_ERROR() {
        return new AdError(CODE_INTERNAL_ERROR, "Internal Error");
    }

    public AdError appendError(String error) {
        message = message + ", " + error;
        return this;
    }

    @Override
    public String toString() {
        return "AdError{" + code + ", " + message + "}";
    }
}
