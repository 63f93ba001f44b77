package com.prirato.sdk.core.scene;

// The app's listener for a native scene's info.
public interface NativeInfoUpdateCallback {
}
