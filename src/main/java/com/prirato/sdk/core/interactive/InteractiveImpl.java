/*
 * Calls the task endpoints and turns their JSON replies into task objects. queryRestrictTaskInfo
 * and queryTaskInfo add task fields to HttpUtils' common parameters, sign them into a GET URL, and
 * send it with HttpUtils.request. submitTask puts the same kind of map into a JSON body and sends
 * it with HttpUtils.post. Every branch here ends in one call to the callback with taskId. It
 * carries the parsed object when the reply's code is 0, and null for a missing endpoint, an empty
 * signed URL, a failed request, a non-zero code or malformed JSON.
 */
package com.prirato.sdk.core.interactive;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigCallback;
import unnamed.ConfigUrlBuilder;
import unnamed.HttpUtils;
import unnamed.JsLogger;

public class InteractiveImpl {
    /**
     * Missing fields get defaults: task_type becomes 0, task_count and task_max become -1 so an
     * absent count differs from zero, and strings become "". For example,
     * {"task_id":"t1","task_count":3} gives taskId "t1", received 3, max -1 and taskType 0. A null
     * object throws inside the try and returns null.
     */
    public final RestrictTaskInformation parseRestrictTask(JSONObject jsonObject) {
        try {
            String activityId = jsonObject.optString("activity_id");
            String taskId = jsonObject.optString("task_id");
            int taskType = jsonObject.optInt("task_type");
            int received = jsonObject.optInt("task_count", -1);
            int max = jsonObject.optInt("task_max", -1);
            String extra = jsonObject.optString("extra");
            RestrictTaskInformation taskInformation = new RestrictTaskInformation();
            taskInformation.setActivityId(activityId);
            taskInformation.setTaskId(taskId);
            taskInformation.setTaskType(taskType);
            taskInformation.setReceived(received);
            taskInformation.setMax(max);
            taskInformation.setExtra(extra);
            return taskInformation;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * daily defaults to 0, and reward_num, reward_total and reward_max default to -1. status is
     * never set here, so it stays 0. A null object, as when a reply has no data, makes optString
     * throw, and the method returns null.
     */
    public final TaskInformation parseTask(JSONObject jsonObject) {
        try {
            String activityId = jsonObject.optString("activity_id");
            String taskId = jsonObject.optString("task_id");
            int daily = jsonObject.optInt("daily");
            int reward_num = jsonObject.optInt("reward_num", -1);
            int reward_total = jsonObject.optInt("reward_total", -1);
            int reward_max = jsonObject.optInt("reward_max", -1);
            String extra = jsonObject.optString("extra");
            TaskInformation taskInformation = new TaskInformation();
            taskInformation.setActivityId(activityId);
            taskInformation.setTaskId(taskId);
            taskInformation.setDailyStatus(daily);
            taskInformation.setRewardNumber(reward_num);
            taskInformation.setRewardTotal(reward_total);
            taskInformation.setRewardMax(reward_max);
            taskInformation.setExtra(extra);
            return taskInformation;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reports through updateRestrictTask. taskType and taskCount are sent to the server as given.
     */
    public void queryRestrictTaskInfo(Context context, String activityId, String taskId, int taskType, int taskCount, UpdateTaskCallback taskCallback) {
        String restrictUrl = InterActiveURL.getRestrictQueryUrl(context);
        if (!TextUtils.isEmpty(restrictUrl)) {
            // The task keys are added to the map that getCommonParams returns, replacing any entry
            // with the same key.
            HashMap<String, Object> params = HttpUtils.getCommonParams(context);
            params.put("activity_id", activityId);
            params.put("task_id", taskId);
            params.put("task_type", taskType);
            params.put("task_count", taskCount);

            // The URL is signed over the headers and the parameters. An empty result means signing
            // failed, which is reported as null without sending a request.
            String restrictSignUrl = ConfigUrlBuilder.buildSignedUrl(restrictUrl, ConfigUrlBuilder.getHeaders(), params);
            if (TextUtils.isEmpty(restrictSignUrl)) {
                if (taskCallback != null) {
                    taskCallback.updateRestrictTask(taskId, null);
                }
            } else {
                // The method returns before the reply arrives, and the result reaches the caller
                // later through this ConfigCallback.
                HttpUtils.request(restrictSignUrl, ConfigUrlBuilder.getHeaders(), new ConfigCallback() {
                    @Override
                    public void onFail(int code) {
                        if (taskCallback != null) {
                            taskCallback.updateRestrictTask(taskId, null);
                        }

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JsLogger.log("InteractiveImpl", "queryTaskInfo success and the result is " + response);
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt gives 0 when the field is missing, so a reply with no code
                            // field also takes this success branch.
                            if (jsonObject.optInt("code") == 0) {
                                JSONObject data = jsonObject.optJSONObject("data");

                                // A reply without a data object makes parseRestrictTask return
                                // null, so the callback receives null even on code 0.
                                RestrictTaskInformation taskInformation = parseRestrictTask(data);
                                if (taskCallback != null) {
                                    taskCallback.updateRestrictTask(taskId, taskInformation);
                                }
                            } else if (taskCallback != null) {
                                taskCallback.updateRestrictTask(taskId, null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (taskCallback != null) {
                                taskCallback.updateRestrictTask(taskId, null);
                            }
                        }

                    }
                });

            }
        } else if (taskCallback != null) {
            taskCallback.updateRestrictTask(taskId, null);
        }
    }

    /**
     * Works like queryRestrictTaskInfo without the type and count parameters, and reports through
     * updateCommonTask.
     */
    public void queryTaskInfo(Context context, String activityId, String taskId, UpdateTaskCallback taskCallback) {
        String taskQueryUrl = InterActiveURL.getTaskQueryUrl(context);
        if (!TextUtils.isEmpty(taskQueryUrl)) {
            HashMap<String, Object> params = HttpUtils.getCommonParams(context);
            params.put("activity_id", activityId);
            params.put("task_id", taskId);

            String taskQuerySignUrl = ConfigUrlBuilder.buildSignedUrl(taskQueryUrl, ConfigUrlBuilder.getHeaders(), params);
            if (TextUtils.isEmpty(taskQuerySignUrl)) {
                if (taskCallback != null) {
                    taskCallback.updateCommonTask(taskId, null);
                }
            } else {
                HttpUtils.request(taskQuerySignUrl, ConfigUrlBuilder.getHeaders(), new ConfigCallback() {
                    @Override
                    public void onFail(int code) {
                        if (taskCallback != null) {
                            taskCallback.updateCommonTask(taskId, null);
                        }

                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JsLogger.log("InteractiveImpl", "queryTaskInfo success and the result is " + response);
                            JSONObject jsonObject = new JSONObject(response);
                            // As in the restrict query, a reply with no code field counts as code
                            // 0, and missing data yields null through parseTask.
                            if (jsonObject.optInt("code") == 0) {
                                JSONObject data = jsonObject.optJSONObject("data");


                                TaskInformation taskInformation = parseTask(data);
                                if (taskCallback != null) {
                                    taskCallback.updateCommonTask(taskId, taskInformation);
                                }
                            } else if (taskCallback != null) {
                                taskCallback.updateCommonTask(taskId, null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (taskCallback != null) {
                                taskCallback.updateCommonTask(taskId, null);
                            }
                        }

                    }
                });

            }
        } else if (taskCallback != null) {
            taskCallback.updateCommonTask(taskId, null);
        }
    }

    /**
     * Unlike the queries, this sends a POST with a JSON body and has no signing step. daily is
     * sent as given.
     */
    public void submitTask(Context context, String activityId, String taskId, int daily, UpdateTaskCallback taskCallback) {
        String taskSubmitUrl = InterActiveURL.getTaskSubmitUrl(context);
        if (!TextUtils.isEmpty(taskSubmitUrl)) {
            HashMap<String, Object> params = HttpUtils.getCommonParams(context);
            params.put("activity_id", activityId);
            params.put("task_id", taskId);
            params.put("daily", daily);
            JSONObject jsonObject = new JSONObject();

            // Copies every parameter into the JSON body. putOpt skips entries whose key or value
            // is null. A value JSON rejects, such as Double.NaN, throws JSONException, and the
            // method reports null and returns before posting.
            Iterator<String> iterator = params.keySet().iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();

                try {
                    jsonObject.putOpt(key, params.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (taskCallback != null) {
                        taskCallback.updateCommonTask(taskId, null);
                    }

                    return;
                }
            }

            // The POST uses getPostHeaders instead of the GET headers.
            HttpUtils.post(taskSubmitUrl, ConfigUrlBuilder.getPostHeaders(), jsonObject.toString(), new ConfigCallback() {
                @Override
                public void onFail(int code) {
                    if (taskCallback != null) {
                        taskCallback.updateCommonTask(taskId, null);
                    }

                }

                @Override
                public void onSuccess(String response) {
                    try {
                        JsLogger.log("InteractiveImpl", "submitTask success and the result is " + response);
                        JSONObject jsonObject = new JSONObject(response);
                        // The reply is handled as in queryTaskInfo: code 0 with data gives a
                        // parsed TaskInformation, and anything else gives null.
                        if (jsonObject.optInt("code") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");

                            TaskInformation taskInformation = parseTask(data);
                            if (taskCallback != null) {
                                taskCallback.updateCommonTask(taskId, taskInformation);
                            }
                        } else if (taskCallback != null) {
                            taskCallback.updateCommonTask(taskId, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (taskCallback != null) {
                            taskCallback.updateCommonTask(taskId, null);
                        }
                    }

                }
            });

        } else if (taskCallback != null) {
            taskCallback.updateCommonTask(taskId, null);
        }
    }
}
