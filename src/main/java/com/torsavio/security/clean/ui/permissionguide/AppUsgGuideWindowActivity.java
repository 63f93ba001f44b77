/*
 * Builds a screen whose only view is a text message taken from the launching intent; the screen
 * closes on tap.
 */
package com.torsavio.security.clean.ui.permissionguide;

import android.os.Bundle;
import android.widget.TextView;

import com.torsavio.security.clean.ui.base.BaseActivity;

/**
 * The guide shown over the usage-access settings: the message of "msg_guide_window_show"; a tap
 * closes it.
 */
public class AppUsgGuideWindowActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView message = new TextView(this);
        // getStringExtra gives null when the extra is absent, and the view then shows empty text.
        message.setText(getIntent().getStringExtra("msg_guide_window_show"));
        // The message is the whole content view, so a tap anywhere on it finishes the screen.
        message.setOnClickListener(view -> finish());
        setContentView(message);
    }
}
