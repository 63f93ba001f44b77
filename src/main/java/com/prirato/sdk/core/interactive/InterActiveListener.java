/*
 * initialized passes a success flag and the info; updateStatusFormH5 passes an id, a success flag
 * and a progress.
 */
package com.prirato.sdk.core.interactive;

// The app's listener for the interactive profile and the status a page reports.
public interface InterActiveListener {
    void initialized(boolean success, InterActiveInfo info);

    void updateStatusFormH5(int id, boolean success, int progress);
}
