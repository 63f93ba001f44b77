/*
 * A mutable record of one restricted task: its activity and task ids, a type, the received count,
 * the max and an extra string. The setters assign values as given, and updateRestrictTask takes
 * the filled record.
 */
package com.prirato.sdk.core.interactive;

public class RestrictTaskInformation {

    public String activityId;
    public String taskId;
    public int taskType;
    public int received;
    public int max;
    public String extra;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
