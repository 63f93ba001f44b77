/*
 * Stores itself in a static field first, so getInstance and getContext work during the inits that
 * follow. It then sets up TurboConfig and starts PriraToManager with the id that TurboConfig
 * returns.
 */
package com.torsavio.security.clean;

import android.app.Application;
import android.content.Context;

import unnamed.PriraToManager;
import unnamed.TurboConfig;

/**
 * The application: keeps itself for getInstance/getContext and sets up the remote config and
 * the H5 SDK with the id the config gives.
 */
public class SecurityApp extends Application {

    public static SecurityApp instance;

    public static SecurityApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Before this line runs, both getters return null.
        instance = this;
        TurboConfig.init(this);
        PriraToManager.getInstance().init(this, TurboConfig.getPriraToId());
    }
}
