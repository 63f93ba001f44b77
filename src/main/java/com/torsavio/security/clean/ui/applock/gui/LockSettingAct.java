/*
 * Shows a screen that, beyond the base activity's setup, only sets its title from a string
 * resource and has no layout or logic of its own.
 */
package com.torsavio.security.clean.ui.applock.gui;

import android.os.Bundle;

import com.data.stream.save.support.tool.R;
import com.torsavio.security.clean.ui.base.BaseActivity;

/**
 * The app lock's settings, which the settings menu opens (its title only here).
 */
public class LockSettingAct extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.lock_settings);
    }
}
