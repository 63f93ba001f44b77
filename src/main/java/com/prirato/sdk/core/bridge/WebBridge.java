/*
 * Connects a WebView to a JsBridge and forwards requests from page code to subclasses. The
 * constructor binds a new JsBridge to the view and gives it a WeakHandler that points back at this
 * object. dispatchUri feeds URIs into the bridge, and MSG_REQUEST messages arriving on the handler
 * reach processRequest as JsRequest objects. Failures on either path are printed and not rethrown.
 */
package com.prirato.sdk.core.bridge;

import android.net.Uri;
import android.os.Message;
import android.webkit.WebView;

import unnamed.JsBridge;
import unnamed.JsRequest;
import unnamed.WeakHandler;

abstract public class WebBridge implements WeakHandler.MessageTarget {

    public JsBridge bridge;

    public static class BridgeException extends Exception {

        public BridgeException(String detailMessage) {
            super(detailMessage);
        }

        public BridgeException(String detailMessage, Throwable throwable) {
            super(detailMessage, throwable);
        }
    }

    public WebBridge(WebView view) {
        bridge = new JsBridge(new WeakHandler(this));
        bridge.bind(view);
    }

    public void dispatchUri(Uri uri) {
        try {
            bridge.handleUri(uri);

        } catch (BridgeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == JsBridge.MSG_REQUEST) {
            try {

                JsRequest request = (JsRequest) msg.obj;
                try {
                    processRequest(request);
                } catch (Throwable e) {
                    throw new BridgeException("handleMessage error", e);
                }

            } catch (BridgeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any Throwable thrown here is wrapped in a BridgeException by handleMessage and only printed;
     * handleMessage ignores the boolean result.
     */
    public abstract boolean processRequest(JsRequest request) throws Throwable;
}
