/*
 * Gives the screens a common parent whose only addition is the destroyed flag.
 */
package com.torsavio.security.clean.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set once onDestroy has run, so late callbacks can tell that the screen is gone.
     */
    public boolean destroyed;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy, so the flag is still false while the framework's teardown
        // runs.
        destroyed = true;
    }
}
