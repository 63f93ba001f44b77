/*
 * Declares a single callback, login(), with no arguments and no result.
 */
package com.prirato.sdk.core.scene;

// The app's part when a user goes from a notice into its activity.
public interface DialogEnterCallback {
    void login();
}
