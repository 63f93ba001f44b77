/*
 * Serves as the native half of a two-way bridge between a WebView page and the app, routing each
 * JsRequest by its numeric code. The page asks for data such as init info, device details, saved
 * userData or network results, and the reply goes back through loadUrl as a JavaScript call
 * carrying the request's callbackId. Other codes only act natively: they load, show, close or
 * preload ads, persist userData, track events, update gift counts, open pages, or finish and
 * dismiss host activities. The send* methods push unsolicited events to the page through the
 * bridge's trigger function. The public fields (activity, activityId, sceneKey, sceneInfo,
 * adUnitList, listeners) are filled in by the host after construction and read on each request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.prirato.sdk.core.activity.EntranceActivityListener;
import com.prirato.sdk.core.activity.NoticeStyleActivity;
import com.prirato.sdk.core.activity.NoticeStyleActivityListener;
import com.prirato.sdk.core.activity.WebOpenActivity;
import com.prirato.sdk.core.bridge.WebBridge;
import com.prirato.sdk.core.http.JsonRequest;
import com.prirato.sdk.core.interactive.InterActiveInfo;
import com.prirato.sdk.core.interactive.InterActiveListener;
import com.prirato.sdk.core.interactive.InterActiveURL;
import com.prirato.sdk.core.model.ActivityAction;
import com.prirato.sdk.core.model.ActivityInfo;
import com.prirato.sdk.core.model.GameInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsHandler extends WebBridge {
    /**
     * Receives the page's render outcome from code 1002; paired with renderDone so it fires at
     * most once per handler.
     */
    public RenderCallback renderCallback;
    public Context context;
    /**
     * Cleared to false by the first processRequest call and never set back to true by this class.
     */
    public boolean firstResponse = true;


    public WebView webView;
    /**
     * Lookup list that AdUnitManager.findAdUnit searches by adunitkey for codes 1003, 1004, 1019
     * and 1020; a key with no match makes those branches skip the ad call.
     */
    public ArrayList<ActivityAction> adUnitList;
    public boolean renderDone;// renderCallback 只回调一次 render 结果
    /**
     * Preferred over context when loading ads, and required for showing them: with activity null,
     * code 1004 always replies success false.
     */
    public Activity activity;
    /**
     * When empty, code 2004 events start from an empty parameter map instead of the scene's base
     * event params.
     */
    public String sceneKey;
    public ActivityInfo sceneInfo;
    public GameInfo gameInfo;
    /**
     * Key under which userData is stored and read (codes 1001, 1005, 1017) and one of the fields
     * signed in sendAdRewardStatus.
     */
    public String activityId;
    /**
     * Cast to EntranceActivityListener in code 1007, so the host must assign an instance of that
     * type.
     */
    public EntranceListener entranceListener;
    /**
     * Cast to NoticeStyleActivityListener in handleNoticeResult, so the host must assign an
     * instance of that type.
     */
    public NoticeListener noticeListener;
    /**
     * Holds the manager's listener as it was at construction time; assigning a new listener on the
     * manager later does not reach an existing handler.
     */
    public InterActiveListener interActiveListener;

    /**
     * Keeps its own reference to the WebView because every reply and event is delivered through
     * webView.loadUrl.
     */
    public JsHandler(Context context, WebView webView) {
        super(webView);
        this.context = context;
        this.webView = webView;
        this.interActiveListener = PriraToManager.getInstance().interActiveListener;
    }

    /**
     * Dispatches one page request by code and returns true for every recognised code, even when
     * the body is missing or the branch ends up doing nothing. Only unknown codes fall through to
     * return false. Replies reuse the request's msgType and callbackId so the page can match them
     * to its pending call. Most branches first require body.optBoolean("result") to be true, and
     * optBoolean yields false when the key is absent, so a body without "result" is quietly
     * ignored.
     */
    @Override
    public boolean processRequest(final JsRequest jsRequest) throws Throwable {
        JsLogger.log("JsHandlerImpl", LogMessageBuilder.newBuilder("the response is ").append(jsRequest.toString()).toString());

        if (firstResponse) {
            firstResponse = false;
        }

        // Codes 1101, 1008, 1009, 1010 and 1012 are accepted without side effects, so the page
        // gets true but no reply.
        switch (jsRequest.code) {
            case 1101:
                doNothing();
                return true;
            case 1102:
                handleNoticeResult(jsRequest);
                return true;
            case 1008:
                return true;
            case 1009:
                return true;
            case 1001:
                // 返回初始化信息
                BridgeMessage initMessage = new BridgeMessage(jsRequest.msgType);
                initMessage.callbackId = jsRequest.callbackId;
                try {
                    JSONObject initInfo = new JSONObject();
                    JSONObject appInfo = new JSONObject();
                    appInfo.putOpt("hasSecureArea", Boolean.TRUE);
                    initInfo.putOpt("appInfo", appInfo);
                    initInfo.putOpt("sdkv", "v1");
                    // If the stored string is not valid JSON, the JSONObject constructor throws,
                    // the catch below only logs, and no init reply reaches the page.
                    String storedUserData = UserDataStore.getInstance().get(context, activityId);
                    if (!TextUtils.isEmpty(storedUserData)) {
                        initInfo.putOpt("userData", new JSONObject(storedUserData));
                    }
                    if (gameInfo != null) {
                        JsLogger.log("JsHandlerImpl", "the gameInfo" + gameInfo.toJsonObject().toString());
                        initInfo.putOpt("gameInfo", gameInfo.toJsonObject());
                    }
                    // Read as a raw JSON string from the config store and parsed here; an empty
                    // value leaves customServices out.
                    String customServices = ConfigStore.getInstance().getString(context, "rich_ox_config_path", "rich_ox_config_custom_services");
                    if (!TextUtils.isEmpty(customServices)) {
                        initInfo.putOpt("customServices", new JSONObject(customServices));
                    }
                    initMessage.params = initInfo;
                    JsLogger.log("JsHandlerImpl", "the call is " + initMessage.toString());
                    // The serialized message is inlined as the argument of a javascript: URL, so
                    // the page's bridge receives it as an object literal.
                    webView.loadUrl("javascript:window.TaurusXJSBridge._handleMessageFromNative(" + initMessage.toString() + ")");
                } catch (Exception e) {
                    JsLogger.log("JsHandlerImpl", "json error");
                }
                return true;
            case 1002:
                // Render result: only the first result that arrives while renderCallback is set is
                // forwarded; later ones are ignored.
                JSONObject body = jsRequest.body;
                if (body != null) {
                    // 组件渲染结果
                    boolean success = body.optBoolean("result");
                    if (renderCallback != null && !renderDone) {
                        if (success) {
                            renderCallback.status(true, 0, "Render success");
                        } else {
                            int errorCode = body.optInt("code");
                            renderCallback.status(false, errorCode, "Render failed");
                        }
                        // renderDone is set only when a callback was present, so a result that
                        // arrives before renderCallback is assigned is dropped and a later one can
                        // still be forwarded.
                        renderDone = true;
                    }
                }
                return true;
            case 1003:
                body = jsRequest.body;
                if (body != null) {
                    JSONObject data = body.optJSONObject("data");
                    if (data != null) {
                        // optString returns "" for a missing key, so loadAd may receive an empty
                        // adunitkey; params may be null.
                        final String adunitkey = data.optString("adunitkey");
                        JSONObject params = data.optJSONObject("params");
                        Context context = activity == null ? this.context : activity;
                        AdUnitManager.getInstance().loadAd(context, this, adunitkey, adUnitList, params);
                    }
                }
                return true;
            case 1004:
                body = jsRequest.body;
                if (body != null) {
                    JSONObject data = body.optJSONObject("data");
                    if (data != null) {
                        final String adunitkey = data.optString("adunitkey");
                        JSONObject params = data.optJSONObject("params");

                        BridgeMessage responseMessage;
                        // Starts at -1 so the reply is success false unless show() actually ran
                        // and returned 1; for example a missing activity, an unknown key or a
                        // show() result of 0 all give false.
                        int adReady = -1;
                        if (activity != null) {
                            ActivityAction adUnit = AdUnitManager.getInstance().findAdUnit(adunitkey, adUnitList);
                            if (adUnit != null) {
                                adReady = AdShowManager.getInstance().show(activity, adUnit.adUnitId, adUnit.adType, params);
                            }
                        }

                        // The reply is sent whenever "data" is present, whether or not the ad was
                        // shown, so the page always learns the outcome.
                        responseMessage = new BridgeMessage(jsRequest.msgType);
                        responseMessage.callbackId = jsRequest.callbackId;
                        try {
                            JSONObject isReady = new JSONObject();
                            if (adReady == 1) {
                                isReady.put("success", true);
                            } else {
                                isReady.put("success", false);
                            }
                            responseMessage.params = isReady;
                            JsLogger.log("JsHandlerImpl", "the call is " + responseMessage.toString());
                            webView.loadUrl("javascript:window.TaurusXJSBridge._handleMessageFromNative(" + responseMessage.toString() + ")");
                        } catch (Exception e) {
                            JsLogger.log("JsHandlerImpl", "json error");
                        }
                    }
                }
                return true;
            // Close request: needs result true, a data object, and an adunitkey that resolves in
            // adUnitList; otherwise nothing happens.
            case 1019:
                body = jsRequest.body;
                if (body != null) {
                    boolean success = body.optBoolean("result");
                    if (success) {
                        JSONObject data = body.optJSONObject("data");
                        if (data != null) {
                            final String adunitkey = data.optString("adunitkey");
                            ActivityAction adUnit = AdUnitManager.getInstance().findAdUnit(adunitkey, adUnitList);
                            if (adUnit != null) {
                                // Uses the base context rather than activity, unlike the load and
                                // show branches.
                                AdShowManager.getInstance().close(context, adUnit.adUnitId, adUnit.adType);
                            }
                        }
                    }
                }

                return true;
            // Preload request: unlike close, this also requires a "params" object, and without it
            // no preload is attempted.
            case 1020:
                body = jsRequest.body;
                if (body != null) {
                    boolean success = body.optBoolean("result");
                    if (success) {
                        JSONObject data = body.optJSONObject("data");
                        if (data != null) {
                            final String adunitkey = data.optString("adunitkey");
                            JSONObject adShowParams = data.optJSONObject("params");
                            if (adShowParams != null) {
                                ActivityAction adUnit = AdUnitManager.getInstance().findAdUnit(adunitkey, adUnitList);
                                if (adUnit != null) {
                                    AdShowManager.getInstance().preload(context, adUnit.adUnitId, adUnit.adType, adShowParams);
                                }
                            }
                        }
                    }
                }
                return true;
            // Device info reply: "success" is always true in the payload; if any lookup or put
            // throws, the catch only logs and no reply is sent.
            case 1021:
                // 返回本地应用与设备信息
                BridgeMessage responseMessage;
                try {
                    responseMessage = new BridgeMessage(jsRequest.msgType);
                    responseMessage.callbackId = jsRequest.callbackId;
                    JSONObject deviceInfo = new JSONObject();
                    deviceInfo.putOpt("success", Boolean.TRUE);
                    JSONObject deviceResponse = new JSONObject();
                    deviceResponse.putOpt("appid", PriraToManager.getInstance().appId);
                    // The package name of the hosting app is reported as the bundle id.
                    deviceResponse.putOpt("bundleid", context.getPackageName());
                    deviceResponse.putOpt("ifa", DeviceInfoHelper.getInstance().getIfa(context));
                    deviceResponse.putOpt("imei", DeviceInfoHelper.getInstance().getImei(context));
                    deviceResponse.putOpt("androidid", DeviceInfoHelper.getInstance().getAndroidId(context));
                    deviceResponse.putOpt("oaid", DeviceInfoHelper.getInstance().getOaid(context));
                    deviceResponse.putOpt("mac", HttpUtils.getMacAddress(context));
                    deviceResponse.putOpt("connectiontype", HttpUtils.getConnectionType(context));
                    deviceInfo.putOpt("response", deviceResponse);
                    responseMessage.params = deviceInfo;
                    JsLogger.log("JsHandlerImpl", "the call is " + responseMessage.toString());
                    webView.loadUrl("javascript:window.TaurusXJSBridge._handleMessageFromNative(" + responseMessage.toString() + ")");
                } catch (Exception e) {
                    JsLogger.log("JsHandlerImpl", "json error");
                }
                return true;
            case 1010:
                return true;
            // Starts WeChat binding only when result is true; WeChatBindCallback receives this
            // handler.
            case 1018:
                Log.d("rox", "rox begin to bind WeChat");
                body = jsRequest.body;
                if (body != null) {
                    boolean success = body.optBoolean("result");
                    if (success) {
                        PriraToManager.getInstance().weChatManager.registerWeChat(new WeChatBindCallback(this));
                    }
                }
                return true;
            // Gift info update: each of the three objects is optional and handled on its own,
            // written to slot 0 (coin), 1 (change) or 2 (points). A missing title gives "" and a
            // missing count gives 0; for example {"coin":{"count":5}} updates only slot 0 to ("",
            // 5).
            case 1022:
                Log.d("rox", "rox update fission info");
                try {
                    body = jsRequest.body;
                    if (body != null) {
                        boolean success = body.optBoolean("result");
                        if (success) {
                            JSONObject data = body.optJSONObject("data");
                            if (data != null) {
                                JSONObject coin = data.optJSONObject("coin");
                                if (coin != null) {
                                    String title = coin.optString("title");
                                    int count = coin.optInt("count");
                                    PriraToManager.getInstance().giftInfo.updateInfo(0, title, count);
                                }
                                JSONObject change = data.optJSONObject("change");
                                if (change != null) {
                                    String title = change.optString("title");
                                    int count = change.optInt("count");
                                    PriraToManager.getInstance().giftInfo.updateInfo(1, title, count);
                                }
                                JSONObject milestone = data.optJSONObject("points");
                                if (milestone != null) {
                                    String title = milestone.optString("title");
                                    int count = milestone.optInt("count");
                                    PriraToManager.getInstance().giftInfo.updateInfo(2, title, count);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    JsLogger.log("JsHandlerImpl", "update gift info error");
                    e.printStackTrace();
                }
                return true;
            case 1023:
                // Network proxying runs asynchronously; this branch returns true before any
                // response is delivered.
                handleNetworkRequest(jsRequest);
                return true;
            case 1007:
                body = jsRequest.body;
                if (body != null) {
                    boolean success = body.optBoolean("result");
                    if (success) {
                        // Only acts when an entrance listener is set; the listener's activity is
                        // finished, closing the entrance screen.
                        if (entranceListener != null) {
                            ((EntranceActivityListener) entranceListener).entranceActivity.finish();
                        }
                    }
                }
                return true;
            // Event report: needs result true, a data object and an eventBody object. Event ids
            // other than 2004 and 2003 are accepted and ignored.
            case 1006:
                body = jsRequest.body;
                if (body != null) {
                    boolean success = body.optBoolean("result");
                    if (success) {
                        JSONObject data = body.optJSONObject("data");
                        if (data != null && data.optJSONObject("eventBody") != null) {
                            int eventId = data.optInt("eventId");
                            JSONObject eventBody = data.optJSONObject("eventBody");
                            switch (eventId) {
                                case 2004:
                                    int pageId = eventBody.optInt("eid");
                                    String pageTag = eventBody.optString("key");
                                    HashMap<String, Object> params;
                                    // Page-supplied "value" entries are copied in after the base
                                    // params, so a key already present is overwritten; for example
                                    // a base {"scene":"a"} plus value {"scene":"b","x":1} tracks
                                    // {"scene":"b","x":"1"}, with every value turned into a string
                                    // by optString.
                                    if (TextUtils.isEmpty(sceneKey)) {
                                        params = new HashMap<>();
                                    } else {
                                        params = HttpUtils.buildEventParams(sceneKey, sceneInfo);
                                    }
                                    JSONObject value = eventBody.optJSONObject("value");
                                    if (value != null) {
                                        Iterator<String> it = value.keys();
                                        while (it.hasNext()) {
                                            String key = it.next();
                                            params.put(key, value.optString(key));
                                        }
                                    }

                                    // Tracks with the page's own id and key, not fixed ones.
                                    EventTracker.track(pageId, pageTag, "", params);

                                    break;
                                case 2003:
                                    String msg = eventBody.optString("message");
                                    // Unlike 2004, the scene params are built here even when
                                    // sceneKey is empty, and the page's message is added under
                                    // "msg".
                                    HashMap<String, Object> error = HttpUtils.buildEventParams(sceneKey, sceneInfo);
                                    error.put("msg", msg);
                                    EventTracker.track(1099, "ox_sdk_scene_report_error", "", error);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                return true;
            // Saves userData for activityId, replacing any earlier value; codes 1001 and 1017 read
            // it back. A body without a userData object leaves the stored value untouched.
            case 1005:
                body = jsRequest.body;
                if (body != null) {
                    JSONObject data = body.optJSONObject("data");
                    if (data != null) {
                        JSONObject userData = data.optJSONObject("userData");
                        if (userData != null) {
                            UserDataStore.getInstance().put(context, activityId, userData.toString());
                        }
                    }
                }

                return true;
            // Signed play request: url and key must both be non-empty. The optional "param" values
            // are copied as strings, signed with the key, and requested with PlayCallback, which
            // gets the request so it can answer the right callbackId.
            case 1011:
                body = jsRequest.body;
                if (body != null) {
                    boolean success = body.optBoolean("result");
                    if (success) {
                        JSONObject data = body.optJSONObject("data");
                        if (data != null) {
                            String url = data.optString("url");
                            String key = data.optString("key");
                            JSONObject param = data.optJSONObject("param");
                            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
                                HashMap<String, Object> params = new HashMap<>();
                                if (param != null) {
                                    Iterator<String> it = param.keys();
                                    while (it.hasNext()) {
                                        String k = it.next();
                                        params.put(k, param.optString(k));
                                    }
                                }
                                HttpUtils.request(ConfigUrlBuilder.buildSignedUrl(url, null, HttpUtils.buildParams(context, params, key)), null, new PlayCallback(this, jsRequest));
                            } else {
                                try {
                                    // Uses the fixed type "call" rather than the request's
                                    // msgType, matching the replies built in handleNetworkRequest.
                                    BridgeMessage message = new BridgeMessage("call");
                                    message.callbackId = jsRequest.callbackId;
                                    JSONObject paramsJson = new JSONObject();
                                    paramsJson.putOpt("success", false);
                                    JSONObject errorInfo = new JSONObject();
                                    errorInfo.putOpt("code", -100);
                                    paramsJson.putOpt("response", errorInfo);
                                    message.params = paramsJson;
                                    JsLogger.log("JsHandlerImpl", "the call is " + message.toString());
                                    // ErrorReplyRunnable is posted, so the reply is delivered on
                                    // the WebView's thread after this method returns.
                                    webView.post(new ErrorReplyRunnable(this, message));

                                } catch (Exception e) {
                                    JsLogger.log("JsHandlerImpl", "play error");
                                }

                            }
                        }
                    }
                }

                return true;
            // Opens the given url in WebOpenActivity with "title" as its caption; an empty url is
            // ignored.
            case 1016:
                body = jsRequest.body;
                if (body != null) {
                    boolean success = body.optBoolean("result");
                    if (success) {
                        JSONObject data = body.optJSONObject("data");
                        if (data != null) {
                            String url = data.optString("url");
                            String campaignName = data.optString("title");
                            if (!TextUtils.isEmpty(url)) {
                                WebOpenActivity.start(context, url, campaignName);
                            }
                        }
                    }
                }

                return true;
            // Unlike 1001, userData is always present in this reply: an empty stored value yields
            // an empty object.
            case 1017:
                // 返回已保存的 userData
                BridgeMessage userDataMessage = new BridgeMessage(jsRequest.msgType);
                userDataMessage.callbackId = jsRequest.callbackId;
                try {
                    JSONObject userDataInfo = new JSONObject();
                    // The store is read twice; both reads use the same context and activityId key.
                    if (!TextUtils.isEmpty(UserDataStore.getInstance().get(context, activityId))) {
                        userDataInfo.putOpt("userData", new JSONObject(UserDataStore.getInstance().get(context, activityId)));
                    } else {
                        userDataInfo.putOpt("userData", new JSONObject());
                    }
                    userDataMessage.params = userDataInfo;
                    JsLogger.log("JsHandlerImpl", "the call is " + userDataMessage.toString());
                    webView.loadUrl("javascript:window.TaurusXJSBridge._handleMessageFromNative(" + userDataMessage.toString() + ")");
                } catch (Exception e) {
                    JsLogger.log("JsHandlerImpl", "json error");
                }
                return true;
            case 1012:
                return true;
            case 1025:
                updateInterActiveStatus(jsRequest);
                return true;
            case 1024:
                fetchInterActiveProfile(jsRequest);
                return true;
            default:
                break;
        }

        // Reached only through the default branch, telling the caller this code was not handled.
        return false;
    }

    /**
     * Fetches interactive status and passes it to interActiveListener, never to the page. It needs
     * result true; an empty profile URL is tracked as failure code -102 and no request is made.
     * The GET is signed with the config headers and carries activity_id from sceneInfo rather than
     * the activityId field. A network failure is tracked with its code, a server code other than 0
     * is tracked with the server's msg, and unparsable JSON is tracked as -101. Success notifies
     * the listener and tracks event 1300.
     */
    public final void fetchInterActiveProfile(final JsRequest jsRequest) {
        // 请求互动水流状态数据
        JSONObject body = jsRequest.body;
        if (body != null) {
            boolean success = body.optBoolean("result");
            if (success) {
                String appProfileUrl = InterActiveURL.getAppProfileUrl(context);
                if (!TextUtils.isEmpty(appProfileUrl)) {
                    HashMap<String, Object> params = HttpUtils.getCommonParams(context);
                    params.put("activity_id", sceneInfo.activityId);
                    String url = ConfigUrlBuilder.buildSignedUrl(appProfileUrl, ConfigUrlBuilder.getHeaders(), params);
                    HttpUtils.request(url, ConfigUrlBuilder.getHeaders(), new ConfigCallback() {
                        @Override
                        public void onFail(int code) {
                            HashMap<String, Object> trackerParams = HttpUtils.buildEventParams(sceneKey, sceneInfo);
                            trackerParams.put("code", String.valueOf(code));
                            EventTracker.track(1305, "ox_sdk_inter_active_fetch_profile_h5_failed", "", trackerParams);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            try {
                                JsLogger.log("JsHandlerImpl", "Get ROX InterActive info success and the result is " + msg);
                                JSONObject res = new JSONObject(msg);
                                int errorCode = res.optInt("code");
                                if (errorCode == 0) {
                                    // getJSONObject, unlike optJSONObject, throws when "data" is
                                    // missing or not an object, which lands in the catch and is
                                    // tracked as -101.
                                    JSONObject data = res.getJSONObject("data");

                                    int appWaterTriggered = data.optInt("app_water_trigged");
                                    int currentNum = data.optInt("app_daily_water");
                                    int maxNum = data.optInt("app_daily_total");

                                    InterActiveInfo activeInfo = new InterActiveInfo();
                                    // Any non-zero value, for example 2, counts as triggered; a
                                    // missing field reads as 0 and so as not triggered.
                                    if (appWaterTriggered == 0) {
                                        activeInfo.setTriggeredStatus(false);
                                    } else {
                                        activeInfo.setTriggeredStatus(true);
                                    }

                                    activeInfo.setCurrentNumber(currentNum);
                                    activeInfo.setMaxNumber(maxNum);
                                    JsLogger.log("JsHandlerImpl", "the interactive info is: " + activeInfo.toString());

                                    // Without a listener the fetched info is only logged and
                                    // tracked, not delivered anywhere.
                                    if (interActiveListener != null) {
                                        interActiveListener.initialized(true, activeInfo);
                                    }

                                    EventTracker.track(1300, "ox_sdk_inter_active_fetch_profile_success", "", HttpUtils.buildEventParams(sceneKey, sceneInfo));
                                } else {
                                    HashMap<String, Object> trackerParams = HttpUtils.buildEventParams(sceneKey, sceneInfo);
                                    trackerParams.put("code", String.valueOf(errorCode));
                                    trackerParams.put("msg", res.optString("msg"));
                                    EventTracker.track(1305, "ox_sdk_inter_active_fetch_profile_h5_failed", "", trackerParams);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                HashMap<String, Object> trackerParams = HttpUtils.buildEventParams(sceneKey, sceneInfo);
                                trackerParams.put("code", String.valueOf(-101));
                                EventTracker.track(1305, "ox_sdk_inter_active_fetch_profile_h5_failed", "", trackerParams);
                            }
                        }
                    });
                } else {
                    HashMap<String, Object> trackerParams = HttpUtils.buildEventParams(sceneKey, sceneInfo);
                    trackerParams.put("code", String.valueOf(-102));
                    EventTracker.track(1305, "ox_sdk_inter_active_fetch_profile_h5_failed", "", trackerParams);
                }
            }
        }
    }

    /**
     * Forwards a status change from the page to interActiveListener: status 1 means done and is
     * also tracked, while any other value, including a missing one read as 0, reports false and is
     * not tracked. The progress value is passed through unchanged.
     */
    public final void updateInterActiveStatus(JsRequest jsRequest) {
        JSONObject body = jsRequest.body;
        if (body != null && body.optBoolean("result") && body.optJSONObject("data") != null) {
            JSONObject data = body.optJSONObject("data");
            int id = data.optInt("id");
            int status = data.optInt("status");
            int progress = data.optInt("progress");
            // Read once into a local so the null check and the call use the same reference.
            InterActiveListener interActiveListener = this.interActiveListener;
            if (interActiveListener != null) {
                if (status == 1) {
                    interActiveListener.updateStatusFormH5(id, true, progress);
                    EventTracker.track(1304, "ox_sdk_inter_active_fetch_profile_h5_success", "", HttpUtils.buildEventParams(sceneKey, sceneInfo));
                } else {
                    interActiveListener.updateStatusFormH5(id, false, progress);
                }
            }
        }
    }

    /**
     * Pushes ad reward state to the page as event 3004, with no callbackId because the page did
     * not ask for it. canrewarded is set only for status 1 (true) or 0 (false); any other status
     * omits it. When activityId and uid are both non-empty, a signature over uid, activity id and
     * timestamp is attached under "watchvideo" together with that same timestamp, so the receiver
     * can recompute it. An empty signature leaves watchvideo out.
     */
    public void sendAdRewardStatus(String tag, int status) {

        try {
            BridgeMessage message = new BridgeMessage("event");
            message.eventId = 3004;
            JSONObject params = new JSONObject();
            params.putOpt("adkey", tag);
            params.putOpt("adstatus", status);
            if (status == 1) {
                params.putOpt("canrewarded", true);
            } else if (status == 0) {
                params.putOpt("canrewarded", false);
            }
            // Seconds, not milliseconds: 12345678 ms becomes 12345, and the same value is both
            // signed and sent.
            long timestamp = System.currentTimeMillis() / 1000;
            String uid = PriraToManager.getInstance().getUid();
            if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(uid)) {
                HashMap<String, Object> signParam = new HashMap<>();
                signParam.put("uid_fission", uid);
                signParam.put("activity_id", activityId);
                signParam.put("timestamp", timestamp);
                String sign = SignUtils.sign(signParam);
                if (!TextUtils.isEmpty(sign)) {
                    JSONObject watchvideo = new JSONObject();
                    watchvideo.putOpt("timestamp", timestamp);
                    watchvideo.putOpt("sign", sign);
                    params.putOpt("watchvideo", watchvideo);
                }
            }
            message.params = params;
            JsLogger.log("JsHandlerImpl", "the call is " + message.toString());
            // Events go through the bridge's trigger function, while request replies go through
            // _handleMessageFromNative.
            webView.loadUrl("javascript:window.TaurusXJSBridge.trigger(" + message.toString() + ")");
        } catch (Exception e) {
            e.printStackTrace();
            JsLogger.log("JsHandlerImpl", "play error");
        }
    }

    /**
     * Event 3008 carries the same boolean under both canrewarded and status.
     */
    public final void sendRewardStatus(boolean status) {

        try {
            BridgeMessage message = new BridgeMessage("event");
            message.eventId = 3008;
            JSONObject params = new JSONObject();
            params.putOpt("canrewarded", status);
            params.putOpt("status", status);
            message.params = params;
            JsLogger.log("JsHandlerImpl", "the call is " + message.toString());
            webView.loadUrl("javascript:window.TaurusXJSBridge.trigger(" + message.toString() + ")");
        } catch (Exception e) {
            JsLogger.log("JsHandlerImpl", "play error");
        }
    }

    /**
     * Event 3002 carries no params; the event id alone is the signal.
     */
    public void sendPlayStartEvent() {
        try {
            BridgeMessage message = new BridgeMessage("event");
            message.eventId = 3002;
            JsLogger.log("JsHandlerImpl", "the call is " + message.toString());
            webView.loadUrl("javascript:window.TaurusXJSBridge.trigger(" + message.toString() + ")");
        } catch (Exception e) {
            JsLogger.log("JsHandlerImpl", "play error");
        }
    }

    /**
     * Proxies an HTTP request for the page and answers its callbackId with
     * {"success":true,"response":<parsed JSON>} or {"success":false,"response":{"code":n}}. The
     * request runs only when result is true; a missing data object gets an immediate -100 reply.
     * One callback serves all request kinds below. Both outcomes are posted to the WebView so the
     * javascript: load runs on the view's thread whatever thread the callback arrives on.
     */
    public final void handleNetworkRequest(final JsRequest jsRequest) {
        // serverType: 0 普通网络请求，1 rox服务器请求

        JSONObject body = jsRequest.body;
        if (body != null) {
            boolean success = body.optBoolean("result");
            if (success) {
                JSONObject data = body.optJSONObject("data");
                if (data != null) {
                    String host = data.optString("host");
                    int method = data.optInt("method");
                    JSONObject params = data.optJSONObject("params");

                    int serverType = data.optInt("serverType");

                    ConfigCallback callback = new ConfigCallback() {
                        @Override
                        public void onFail(final int code) {
                            try {
                                final BridgeMessage responseMessage = new BridgeMessage("call");
                                responseMessage.callbackId = jsRequest.callbackId;
                                JSONObject paramsJson = new JSONObject();
                                paramsJson.putOpt("success", Boolean.FALSE);
                                JSONObject response = new JSONObject();
                                response.putOpt("code", code);
                                paramsJson.putOpt("response", response);
                                responseMessage.params = paramsJson;
                                JsLogger.log("JsHandlerImpl", "the call is " + responseMessage.toString());
                                webView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.loadUrl(LogMessageBuilder.newBuilder("javascript:window.TaurusXJSBridge._handleMessageFromNative(").append(responseMessage.toString()).append(")").toString());
                                    }
                                });

                            } catch (Exception e) {
                                JsLogger.log("JsHandlerImpl", "play error");
                            }
                        }

                        @Override
                        public void onSuccess(String msg) {
                            JsLogger.log("JsHandlerImpl", "Send network response " + msg);
                            try {
                                final BridgeMessage responseMessage = new BridgeMessage("call");
                                responseMessage.callbackId = jsRequest.callbackId;
                                JSONObject paramsJson = new JSONObject();
                                paramsJson.putOpt("success", Boolean.TRUE);
                                // The response must be a JSON object; an array, plain text or
                                // empty body throws here and is turned into onFail(-101), so the
                                // page sees a failure rather than nothing.
                                JSONObject response = new JSONObject(msg);
                                paramsJson.putOpt("response", response);
                                responseMessage.params = paramsJson;
                                JsLogger.log("JsHandlerImpl", "the call is " + responseMessage.toString());
                                webView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        webView.loadUrl(LogMessageBuilder.newBuilder("javascript:window.TaurusXJSBridge._handleMessageFromNative(").append(responseMessage.toString()).append(")").toString());
                                    }
                                });

                            } catch (Exception e) {
                                JsLogger.log("JsHandlerImpl", "play error");
                                onFail(-101);
                            }
                        }
                    };

                    // Values are copied as their raw JSON types via opt, unlike the string
                    // conversion used in codes 1006 and 1011.
                    Map<String, Object> paramsMap = new HashMap<>();
                    if (params != null) {
                        Iterator<String> it = params.keys();
                        while (it.hasNext()) {
                            String key = it.next();
                            paramsMap.put(key, params.opt(key));
                        }
                    }
                    // A serverType other than 0 or 1, including a missing one only when it reads
                    // as something else, sends no request and no reply; a missing serverType reads
                    // as 0.
                    switch (serverType) {
                        case 0:
                            // Plain request: a GET puts the params into the signed URL with no
                            // headers, while any other method posts the original params as a JSON
                            // body, or "{}" when none were given.
                            if (method == ConfigUrlBuilder.METHOD_GET) {
                                String requestUrl = ConfigUrlBuilder.buildSignedUrl(host, null, paramsMap);
                                HttpUtils.request(requestUrl, null, callback);
                            } else {
                                String requestParams = (params != null ? params : new JSONObject()).toString();
                                HttpUtils.post(host, null, requestParams, callback);
                            }
                            break;
                        case 1:
                            // Common params are loaded first and the page's params are copied over
                            // them, so a page key with the same name wins.
                            HashMap<String, Object> requestParams = HttpUtils.getCommonParams(context);
                            if (paramsMap.size() > 0) {
                                for (String key : paramsMap.keySet()) {
                                    requestParams.put(key, paramsMap.get(key));
                                }
                            }

                            if (method == ConfigUrlBuilder.METHOD_GET) {
                                // The same header map is used to sign the URL and to send the
                                // request.
                                String requestUrl = ConfigUrlBuilder.buildSignedUrl(host, ConfigUrlBuilder.getHeaders(), requestParams);
                                HttpUtils.request(requestUrl, ConfigUrlBuilder.getHeaders(), callback);
                            } else {
                                // A non-empty param map is sent as a JSON body with the POST
                                // headers; otherwise a bodiless POST is made.
                                if (requestParams.size() > 0) {
                                    try {
                                        JSONObject paramJson = new JSONObject();
                                        for (String key : requestParams.keySet()) {
                                            paramJson.putOpt(key, requestParams.get(key));
                                        }
                                        HttpUtils.post(host, ConfigUrlBuilder.getPostHeaders(), paramJson.toString(), callback);
                                    } catch (Exception e) {
                                        JsLogger.log("HttpUtils", "Send ROX post request error");
                                        e.printStackTrace();
                                    }

                                } else {
                                    HashMap<String, String> header = ConfigUrlBuilder.getPostHeaders();
                                    HttpUtils.request(host, JsonRequest.HttpMethods.HttpMethod.POST, header, null, callback);
                                }

                            }

                            break;
                    }

                } else {
                    // Missing data object: answered at once with code -100, the same code code
                    // 1011 uses for missing url or key.
                    try {
                        final BridgeMessage responseMessage = new BridgeMessage("call");
                        responseMessage.callbackId = jsRequest.callbackId;
                        JSONObject paramsJson = new JSONObject();
                        paramsJson.putOpt("success", Boolean.FALSE);
                        JSONObject response = new JSONObject();
                        response.putOpt("code", -100);
                        paramsJson.putOpt("response", response);
                        responseMessage.params = paramsJson;
                        JsLogger.log("JsHandlerImpl", "the call is " + responseMessage.toString());
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(LogMessageBuilder.newBuilder("javascript:window.TaurusXJSBridge._handleMessageFromNative(").append(responseMessage.toString()).append(")").toString());
                            }
                        });

                    } catch (Exception e) {
                        JsLogger.log("JsHandlerImpl", "play error");
                    }
                }

            }
        }
    }

    /**
     * Event 3001 carries no params, like 3002 and 3003.
     */
    public void sendShowEvent() {
        try {
            BridgeMessage message = new BridgeMessage("event");
            message.eventId = 3001;
            JsLogger.log("JsHandlerImpl", "the call is " + message.toString());
            webView.loadUrl("javascript:window.TaurusXJSBridge.trigger(" + message.toString() + ")");
        } catch (Exception e) {
            JsLogger.log("JsHandlerImpl", "play error");
        }
    }

    /**
     * Event 3003 carries no params.
     */
    public void sendPlayEndEvent() {
        try {
            BridgeMessage message = new BridgeMessage("event");
            message.eventId = 3003;
            JsLogger.log("JsHandlerImpl", "the call is " + message.toString());
            webView.loadUrl("javascript:window.TaurusXJSBridge.trigger(" + message.toString() + ")");
        } catch (Exception e) {
            JsLogger.log("JsHandlerImpl", "play error");
        }
    }

    /**
     * Event 3005 carries only the ad key and status, without the reward and signature fields that
     * sendAdRewardStatus adds.
     */
    public void sendAdStatus(String tag, int status) {
        try {
            BridgeMessage message = new BridgeMessage("event");
            message.eventId = 3005;
            JSONObject params = new JSONObject();
            params.putOpt("adkey", tag);
            params.putOpt("adstatus", status);
            message.params = params;
            JsLogger.log("JsHandlerImpl", "the call is " + message.toString());
            webView.loadUrl("javascript:window.TaurusXJSBridge.trigger(" + message.toString() + ")");
        } catch (Exception e) {
            JsLogger.log("JsHandlerImpl", "play error");
        }
    }

    /**
     * Handles the notice dialog's result. Only result true with data whose clicktype is 1 opens
     * the entrance, calls the dialog callback's login if one is set, and finishes the notice
     * activity. Every other case with a body, whether result false, a missing data object or any
     * other clicktype (a missing one reads as 0), dismisses the notice. A null body does nothing,
     * and nothing happens without a noticeListener.
     */
    public final void handleNoticeResult(JsRequest jsRequest) {
        JSONObject body = jsRequest.body;
        if (body != null) {
            boolean success = body.optBoolean("result");
            if (success) {
                JSONObject data = body.optJSONObject("data");
                if (data != null) {
                    int style = data.optInt("clicktype");
                    if (style == 1) {
                        if (noticeListener != null) {
                            NoticeStyleActivity noticeActivity = ((NoticeStyleActivityListener) noticeListener).noticeActivity;
                            // The entrance is opened before the notice activity is finished, so
                            // the new screen starts while the notice activity is still alive.
                            noticeActivity.openEntrance();
                            // dialogScene is static on NoticeStyleActivity, so the login callback
                            // is shared by all notice instances.
                            if (NoticeStyleActivity.dialogScene.getDialogCallback() != null) {
                                NoticeStyleActivity.dialogScene.getDialogCallback().login();
                            }
                            noticeActivity.finish();
                        }
                    } else {
                        if (noticeListener != null) {
                            ((NoticeStyleActivityListener) noticeListener).dismiss();
                        }
                    }
                } else {
                    if (noticeListener != null) {
                        ((NoticeStyleActivityListener) noticeListener).dismiss();
                    }
                }

            } else {
                if (noticeListener != null) {
                    ((NoticeStyleActivityListener) noticeListener).dismiss();
                }
            }
        }
    }

    /**
     * Target of code 1101; it has no side effects, so that code is only acknowledged.
     */
    public final void doNothing() {}
}
