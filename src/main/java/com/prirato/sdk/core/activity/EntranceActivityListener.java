/*
 * Hands a JsHandler its entrance screen. It holds the EntranceActivity it was made with, so calls
 * made through the listener reach that screen.
 */
package com.prirato.sdk.core.activity;

import unnamed.EntranceListener;

public class EntranceActivityListener implements EntranceListener {
    public final EntranceActivity entranceActivity;

    public EntranceActivityListener(EntranceActivity entranceActivity) {
        this.entranceActivity = entranceActivity;
    }
}
