/*
 * Holds a mission status, meant to be one of the three constants from 0 to 2, and an int gap. The
 * setters accept any int without a range check, and a new instance starts at status 0 (UNREADY)
 * with gap 0.
 */
package com.prirato.sdk.core.interactive;

import unnamed.LogMessageBuilder;

public class MissionInfo {
    public static final int MISSION_STATUS_UNREADY = 0;
    public static final int MISSION_STATUS_READY = 1;
    public static final int MISSION_STATUS_DONE = 2;

    public int gap;
    public int status;

    public MissionInfo() {
    }

    public int getGap() {
        return this.gap;
    }

    public int getStatus() {
        return this.status;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Builds a log string from status and gap.
        return LogMessageBuilder.newBuilder("MissionInfo :  status ").append(this.status).append(" mMaxNumber : ").append(this.gap).toString();
    }
}
