/*
 * Receives task updates keyed by taskId, with one method for common tasks and one for restricted
 * ones.
 */
package com.prirato.sdk.core.interactive;

public interface UpdateTaskCallback {

    void updateCommonTask(String taskId, TaskInformation taskInformation);

    void updateRestrictTask(String taskId, RestrictTaskInformation taskInformation);
}
