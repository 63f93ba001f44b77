/*
 * Holds an activity's game data: activity info, gift, sign-in record, exchange, rules text, invite
 * (fission) data, times, id and customer service. toJsonObject merges the parts that are set into
 * one JSONObject. Each part is added in its own try block, so one failure is logged and the rest
 * are still added, while null fields are left out. The boolean Enabled flags are never written to
 * the output.
 */
package com.prirato.sdk.core.model;

import java.io.Serializable;

import org.json.JSONObject;

import unnamed.PriraToManager;
import unnamed.JsLogger;

public class GameInfo implements Serializable {

    public String startTime ;

    public String endTime ;

    public String activityId ;

    public boolean fissionEnabled;

    public JSONObject exchange ;

    public JSONObject fission ;

    public JSONObject activityInfo ;

    public String rules ;

    public JSONObject giftInfo ;

    public boolean exchangeEnabled;

    public boolean rulesEnabled;

    public JSONObject signInRecord;

    public boolean signInEnabled;

    public JSONObject customServices;

    public boolean customServiceEnabled;

    public GameInfo(){

    }

    /**
     * The output keys are activityInfo, giftInfo, signInRecord, exchange, rules, fission,
     * startTime, endTime, activityId and customServices. For example, with only activityId "a1"
     * and rules "{\"x\":1}" set, the result is {"rules":{"x":1},"activityId":"a1"}. A fresh object
     * is built on each call.
     */
    public JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject() ;
        //活动信息
        try {
            if(activityInfo != null){
                jsonObject.putOpt("activityInfo",activityInfo);
            }
        } catch (Exception e) {
            JsLogger.log("GameInfo","the fission activity info null");
        }
        //礼包信息
        try {
            if(giftInfo != null){
                jsonObject.putOpt("giftInfo",giftInfo);
            }
        } catch (Exception e) {
            JsLogger.log("GameInfo","the gift info null");
        }
        //用户签到信息
        try {
            if(signInRecord != null){
                jsonObject.putOpt("signInRecord",signInRecord);
            }
        } catch (Exception e) {
            JsLogger.log("GameInfo","the user sign info null");
        }
        //兑换记录
        try {
            if(exchange != null){
                jsonObject.putOpt("exchange",exchange);
            }
        } catch (Exception e) {
            JsLogger.log("GameInfo","the exchange info null");
        }
        //游戏规则
        try {
            if(rules != null){
                // rules is stored as text and parsed again on each call. Text that isn't a JSON
                // object throws, and the failure is logged while the rules key is left out.
                JSONObject jsonRules = new JSONObject(rules);
                jsonObject.putOpt("rules",jsonRules);
            }
        } catch (Exception e) {
            JsLogger.log("GameInfo","the rules info null");
        }
        //邀请好友
        try {
            if(fission != null){
                // user_id is written into the stored fission object itself, so the field changes
                // with each call and repeated calls overwrite the same key. A null uid is skipped
                // by putOpt. If getting the uid throws, fission is left out of the result.
                fission.putOpt("user_id",PriraToManager.getInstance().getUid()) ;
                jsonObject.putOpt("fission",fission);
            }
        } catch (Exception e) {
            JsLogger.log("GameInfo","the fission info null");
        }
        //活动开始时间
        try {
            if(startTime != null){
                jsonObject.putOpt("startTime",startTime);
            }
        } catch (Exception e) {
            JsLogger.log("GameInfo","the start time null");
        }
        //活动结束时间
        try {
            if(endTime != null){
                jsonObject.putOpt("endTime",endTime);
            }
        } catch (Exception e) {
            JsLogger.log("GameInfo","the start time null");
        }
        //活动id
        try {
            if(activityId != null){
                jsonObject.putOpt("activityId",activityId);
            }
        } catch (Exception e) {
            JsLogger.log("GameInfo","the activity id null");
        }
        //客服
        try {
            if(customServices != null){
                jsonObject.putOpt("customServices",customServices);
            }
        } catch (Exception e) {
            JsLogger.log("GameInfo","the custom service null");
        }
        return jsonObject;
    }

    @Override
    public String toString(){
        return super.toString();
    }
}
