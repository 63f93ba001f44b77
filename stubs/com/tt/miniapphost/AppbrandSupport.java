package com.tt.miniapphost;

/**
 * Stand-in for the mini-app runtime's entry point: the runtime itself is not rebuilt, so opening a
 * mini app by its schema only remembers the schema it was asked to open.
 */
public class AppbrandSupport {
    private static final AppbrandSupport INST = new AppbrandSupport();

    public volatile String openedSchema;

    public static AppbrandSupport inst() {
        return INST;
    }

    public boolean openAppbrand(String schema) {
        openedSchema = schema;
        return true;
    }
}
