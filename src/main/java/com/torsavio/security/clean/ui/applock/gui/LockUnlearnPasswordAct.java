/*
 * Shows a screen that only sets its title from a string resource on top of the base activity. Its
 * static start method is the plain way to open it.
 */
package com.torsavio.security.clean.ui.applock.gui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.data.stream.save.support.tool.R;
import com.torsavio.security.clean.ui.base.BaseActivity;

/**
 * Password recovery by the security question, which the reminder opens (its title only here).
 */
public class LockUnlearnPasswordAct extends BaseActivity {

    /**
     * Starts the screen with an explicit intent and no extras, so the caller passes it no input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LockUnlearnPasswordAct.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.lock_unlearn_password);
    }
}
