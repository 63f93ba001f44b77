/*
 * Shows a screen that, beyond the base activity's setup, only sets its title from a string
 * resource and has no layout or logic of its own.
 */
package com.torsavio.security.clean.ui.applock.gui;

import android.os.Bundle;

import com.data.stream.save.support.tool.R;
import com.torsavio.security.clean.ui.base.BaseActivity;

/**
 * The app lock's password setup, which the protect button opens (its title only here).
 */
public class LockSetPasswordAct extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.lock_set_password);
    }
}
