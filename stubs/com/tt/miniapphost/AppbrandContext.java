package com.tt.miniapphost;

import android.app.Application;

/**
 * Stand-in for the mini-app runtime's context holder: the host hands it the application at start
 * and it hands the application context out.
 */
public class AppbrandContext {
    private static final AppbrandContext INST = new AppbrandContext();

    private Application application;

    public static AppbrandContext getInst() {
        return INST;
    }

    public static void init(Application application) {
        INST.application = application;
    }

    public Application getApplicationContext() {
        return application;
    }
}
