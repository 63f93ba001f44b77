/*
 * Adapts the notice screen to NoticeListener. NoticeStyleActivity installs it as its scene's
 * render callback, and dismiss() finishes that screen.
 */
package com.prirato.sdk.core.activity;

import unnamed.NoticeListener;

public class NoticeStyleActivityListener implements NoticeListener {
    public final NoticeStyleActivity noticeActivity;

    public NoticeStyleActivityListener(NoticeStyleActivity noticeActivity) {
        this.noticeActivity = noticeActivity;
    }

    public void dismiss() {
        noticeActivity.finish();
    }
}
