package com.torsavio.optads.base;

import com.torsavio.security.clean.ui.base.BaseActivity;

/**
 * Base of the ad module's screens.
 */
public class _BaseActivity extends BaseActivity {
}
