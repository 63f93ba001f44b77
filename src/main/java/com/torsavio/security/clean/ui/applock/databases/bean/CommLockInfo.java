/*
 * Holds one entry of the app-lock list. The package and display name are fixed at construction,
 * and only the locked flag can change. toString gives the name, so a list that renders entries by
 * toString shows it.
 */
package com.torsavio.security.clean.ui.applock.databases.bean;

/**
 * One app of the app-lock list: its package, its name (what the list shows) and whether it is
 * locked.
 */
public class CommLockInfo {
    private final String packageName;
    private final String appName;
    /**
     * The one mutable field; setLocked changes it after construction.
     */
    private boolean locked;

    public CommLockInfo(String packageName, String appName, boolean locked) {
        this.packageName = packageName;
        this.appName = appName;
        this.locked = locked;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        return appName;
    }
}
