/*
 * Opens WebOpenActivity's page for a url from inside a fragment. Because the fragment starts it,
 * the result goes back to that fragment's onActivityResult with the given request code.
 */
package com.torsavio.optads.act;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.prirato.sdk.core.activity.WebOpenActivity;

/**
 * The ad module's article page: the H5 SDK's web page, opened for a result that goes to the
 * fragment that asked.
 */
public class WebActivity extends WebOpenActivity {

    public static void startForResult(Activity activity, String url, String type, int from, Fragment fragment,
                                      String id, String category, int requestCode) {
        fragment.startActivityForResult(new Intent(activity, WebActivity.class).putExtra("url", url), requestCode);
    }
}
