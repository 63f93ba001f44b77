/*
 * Result object that InteractiveImpl.parseTask fills from a task reply: ids, a daily value, reward
 * counters and extra. The fields are public and also have getters and setters, none of which check
 * their input. Reward counters hold -1 when the reply omitted them, because parseTask passes -1 as
 * the default. parseTask never sets status, so it stays 0, equal to MISSION_STATUS_UNREADY, unless
 * a caller changes it.
 */
package com.prirato.sdk.core.interactive;

import unnamed.LogMessageBuilder;

public class TaskInformation {

    /**
     * These are the values meant for status, and they match MissionInfo's constants.
     */
    public static final int MISSION_STATUS_UNREADY = 0;

    public static final int MISSION_STATUS_READY = 1;

    public static final int MISSION_STATUS_DONE = 2;

    public String activityId;
    public String taskId;
    public int status;
    /**
     * Holds the reply's daily field, which is 0 when the field was absent.
     */
    public int dailyStatus;
    public int rewardTotal;

    /**
     * Holds reward_num, reward_total and reward_max respectively, each -1 when the reply lacked
     * it.
     */
    public int rewardNumber;

    public int rewardMax;

    public String extra;

    public TaskInformation() {
    }

    public String getActivityId() {
        return this.activityId;
    }

    public int getDailyStatus() {
        return this.dailyStatus;
    }

    public String getExtra() {
        return this.extra;
    }

    public int getRewardMax() {
        return rewardMax;
    }

    public int getRewardNumber(){
        return rewardNumber;
    }

    public int getRewardTotal(){
        return rewardTotal;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setDailyStatus(int dailyStatus) {
        this.dailyStatus = dailyStatus;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setRewardMax(int rewardMax) {
        this.rewardMax = rewardMax;
    }

    public void setRewardNumber(int rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    public void setRewardTotal(int rewardTotal) {
        this.rewardTotal = rewardTotal;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        // Builds one log line from the ids, daily value, reward counters, status and extra.
        return LogMessageBuilder.newBuilder("TaskInformation: mActivityId : ").append(this.activityId).append(" mTaskId : ").append(this.taskId).append(" mDaily : ").append(this.dailyStatus).append(" mRewardNumber : ").append(this.rewardNumber).append(" mRewardTotal: ").append(this.rewardTotal)
                .append(" mRewardMax : ").append(this.rewardMax).append(" mRewardNumber : ").append(this.rewardNumber).append(" mStatus: ").append(this.status).append(" mExtra : ").append(this.extra).toString();
    }
}
