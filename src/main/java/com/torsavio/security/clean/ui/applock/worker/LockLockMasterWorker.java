/*
 * Polls recent usage events to track which app is in front, and logs when a newly fronted app is
 * in the locked-apps set. Each run keeps the latest move-to-foreground package in inFront and
 * compares it with the value left by the previous run. A run does nothing while the lock flag is
 * off.
 */
package com.torsavio.security.clean.ui.applock.worker;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import com.torsavio.security.clean.SecurityApp;

import unnamed.Prefs;
import unnamed.TurboLog;

/**
 * The app lock's watcher, run by WorkerScheduler while the lock is on ("app_lock_state"): from
 * the usage events it finds the app that came to the front, and tells when that app is a locked
 * one.
 */
public class LockLockMasterWorker implements Runnable {
    /**
     * Shared between runs. It is the state that lets a run tell a new front app from one already
     * logged.
     */
    public String inFront;

    @Override
    public void run() {
        if (!Prefs.getInstance().getFlag("app_lock_state")) {
            return;
        }
        UsageStatsManager usage = (UsageStatsManager) SecurityApp.getContext().getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Looks back ten seconds. If no move-to-foreground event falls in that window, inFront
        // keeps its previous value.
        UsageEvents events = usage.queryEvents(now - 10000, now);
        UsageEvents.Event event = new UsageEvents.Event();
        // Remembered so that the check below logs once per switch of the front app, not on every
        // poll.
        String last = inFront;
        while (events.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                inFront = event.getPackageName();
            }
        }
        // All three conditions are needed: a known front app, a change since the last run, and
        // membership in the locked set.
        if (inFront != null && !inFront.equals(last) && Prefs.getInstance().getStringSet(Prefs.LOCKED_APPS).contains(inFront)) {
            TurboLog.i("applock", "locked app in front: " + inFront);
        }
    }
}
