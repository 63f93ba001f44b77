/*
 * A plain WebView subclass that adds nothing beyond the one-argument constructor.
 */
package com.prirato.sdk.core.webview;

import android.content.Context;
import android.webkit.WebView;

// The WebView of the SDK's scene pages.
public class TxWebView extends WebView {

    public TxWebView(Context context) {
        super(context);
    }
}
