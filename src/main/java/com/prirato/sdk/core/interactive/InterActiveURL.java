/*
 * Builds the endpoint URLs for the interactive task features. Every method reads the same config
 * key, rule_engine_domain, through HttpUtils.getConfig and joins that domain with a path through
 * ConfigUrlBuilder.joinUrl. When the domain is missing or empty, the method returns an empty
 * string rather than null. InteractiveImpl treats that empty result as "no endpoint" and reports
 * null to its callbacks without sending a request. Nothing is cached, so a changed config applies
 * on the next call.
 */
package com.prirato.sdk.core.interactive;

import android.content.Context;
import android.text.TextUtils;

import unnamed.ConfigUrlBuilder;
import unnamed.HttpUtils;

public class InterActiveURL {

    /**
     * These path constants are joined to the domain by the restrict-query, task-query, tasks-info
     * and submit methods, in the same way the other methods join their inline paths.
     */
    public static final String URL_SUBMIT_TASK = "";
    public static final String URL_TASKS_QUERY = "";
    public static final String URL_QUERY_TASK = "";
    public static final String URL_RESTRICT_QUERY = "";

    public static String getAppProfileUrl(Context context) {
        String domain = HttpUtils.getConfig(context, "rule_engine_domain");
        String url;
        // With a domain configured, the result is joinUrl(domain,
        // "/api/v1/orchard/user_profile_fapp"). With none, the result is "".
        if(!TextUtils.isEmpty(domain)) {
            url = ConfigUrlBuilder.joinUrl(domain, "/api/v1/orchard/user_profile_fapp");
        } else {
            url = "";
        }
        return url;
    }

    /**
     * 获取每日任务查询地址
     */
    public static String getFetchDailyTaskUrl(Context context) {
        String domain = HttpUtils.getConfig(context, "rule_engine_domain");
        String url;
        if(!TextUtils.isEmpty(domain)) {
            url = ConfigUrlBuilder.joinUrl(domain, "/api/v1/orchard/daily_task");
        } else {
            url = "";
        }
        return url;
    }

    /**
     * 查询限量任务完成情况
     */
    public static String getRestrictQueryUrl(Context context){
        String domain = HttpUtils.getConfig(context, "rule_engine_domain");
        String server;
        if(!TextUtils.isEmpty(domain)) {
            // InteractiveImpl.queryRestrictTaskInfo uses this URL as the base it signs.
            server =  ConfigUrlBuilder.joinUrl(domain, URL_RESTRICT_QUERY);
        } else {
            server = "";
        }
        return server;
    }

    /**
     * 签到条件查询地址
     */
    public static String getSignCondition(Context context) {
        String domain = HttpUtils.getConfig(context, "rule_engine_domain");
        String url;
        // The early returns here give the same result as the single-return form of the other
        // methods.
        if (!TextUtils.isEmpty(domain)) {
            url = ConfigUrlBuilder.joinUrl(domain, "/api/v1/sign_condition");
            return url;
        } else {
            url = "";
            return url;
        }
    }

    /**
     * 更新每日任务地址
     */
    public static String getUpdateDailyTaskUrl(Context context){
        String domain = HttpUtils.getConfig(context, "rule_engine_domain");
        String url;
        if(!TextUtils.isEmpty(domain)) {
            url = ConfigUrlBuilder.joinUrl(domain, "/api/v1/orchard/update_daily_task");
        } else {
            url = "";
        }
        return url;
    }

    /**
     * 查询任务记录
     */
    public static String getTaskQueryUrl(Context context) {
        String domain = HttpUtils.getConfig(context, "rule_engine_domain");
        String server;
        if (!TextUtils.isEmpty(domain)) {
            // InteractiveImpl.queryTaskInfo uses this URL as the base it signs.
            server = ConfigUrlBuilder.joinUrl(domain, URL_QUERY_TASK);
            return server;
        }

        server = "";
        return server;
    }

    /**
     * 查询任务情况
     */
    public static String getTasksInfoQueryUrl(Context context) {
        String domain = HttpUtils.getConfig(context, "rule_engine_domain");
        String server;
        if (!TextUtils.isEmpty(domain)) {
            server = ConfigUrlBuilder.joinUrl(domain, URL_TASKS_QUERY);
            return server;
        }

        server = "";
        return server;
    }

    /**
     * 提交任务接口
     */
    public static String getTaskSubmitUrl(Context context) {
        String domain = HttpUtils.getConfig(context, "rule_engine_domain");
        String server;
        if (!TextUtils.isEmpty(domain)) {
            // InteractiveImpl.submitTask posts its JSON body to this URL directly, without signing
            // it.
            server = ConfigUrlBuilder.joinUrl(domain, URL_SUBMIT_TASK);
            return server;
        }

        server = "";
        return server;
    }

}
