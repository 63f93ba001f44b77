package com.tt.miniapphost;

import android.util.Log;

/**
 * Stand-in for the mini-app runtime's logger: writes to the platform log.
 */
public class AppBrandLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void stacktrace(int priority, String tag, StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            sb.append("\tat ").append(element).append('\n');
        }
        Log.println(priority, tag, sb.toString());
    }
}
