/*
 * Converts ad objects held by several third-party ad SDKs into one ConvertedAd record for
 * tracking. The from* entry points walk private fields of the SDK object by reflection, through
 * AdReflectUtils lookups by type name, interface or field name, until they reach raw ad JSON or a
 * JSON string. They then pass it to parseAdInfoJson, parseAdObject or parseBaiduJson, or to
 * AdReflectUtils.createConvertedAd. Each parser fills an AdInfoModel and attaches tracker, app and
 * network blocks built from the caller's TrackerInfo and Context. Many wrappers set the network id
 * afterwards, because the three parsers leave it unset. A failure at any step is printed and
 * becomes a null return, except in createAdapter, which has no catch.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tornerel.ads.core.api.model.Network;
import com.tornerel.ads.core.api.tracker.TrackerInfo;
import com.tornerel.ads.core.api.tracker.contentinfo.AdContentInfo;
import com.tornerel.ads.core.api.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so each call works solely on the objects passed in and
 * calls may run in any order.
 */
public class AdWrapperFactory {

    /**
     * 解析快手广告数据
     */
    public static ConvertedAd parseAdInfoJson(Context context, String adJSON, TrackerInfo info) {
        // Parses the raw ad JSON string that the fromKs* wrappers read from a template's
        // mOriginJString field. Only the first element of adInfo is read. Any JSON error,
        // including an empty adInfo array or a first element that is not an object, reaches the
        // outer catch and gives null. The result carries no networkId; the fromKs* callers set it.
        try {
            JSONObject adObjectJson = new JSONObject(adJSON);
            // adParams collects single-key objects in a fixed order, e.g.
            // [{creativeId},{accountId},{photoId},{userId}] when the base, material and advertiser
            // sections are all present; an absent section simply drops its entries.
            JSONArray adParams = new JSONArray();
            JSONArray adInfo = adObjectJson.optJSONArray("adInfo");
            if (adInfo == null) {
                return null;
            }
            JSONObject adObject = (JSONObject) adInfo.get(0);
            if (adObject == null) {
                return null;
            }

            JSONObject adConversionInfo = adObject.optJSONObject("adConversionInfo");
            JSONObject adBaseInfo = adObject.optJSONObject("adBaseInfo");
            JSONObject adMaterialInfo = adObject.optJSONObject("adMaterialInfo");
            JSONObject advertiserInfo = adObject.optJSONObject("advertiserInfo");

            String h5Url = "";
            String appDownloadUrl = "";

            if (adConversionInfo != null) {
                // optString turns a missing key into an empty string, and the isEmpty test further
                // down treats that the same as having no download URL.
                h5Url = adConversionInfo.optString("h5Url");
                appDownloadUrl = adConversionInfo.optString("appDownloadUrl"); // 应用下载链接
            }

            //defaults
            long creativeId = -1;
            // These defaults hold only when adBaseInfo or adMaterialInfo is absent. With the
            // section present, missing keys become empty strings or 0, so a creativeId of -1 (adId
            // "-1") means adBaseInfo itself was missing.
            String adDescription = "";
            String appIconUrl = "";

            String appName = "";
            String appPackageName = "";
            String appScore = "";
            String productName = "";
            String appDescription = "";
            String adActionDescription = "";
            String corporationName = "";

            String imageUrl = "";
            String videoUrl = "";
            // duration stays -1 when no material feature is found; a value of 0 read from
            // videoDuration marks an image further down.
            int duration = -1;
            float price = 0;

            String rawUserName = "";

            if (adBaseInfo != null) {
                creativeId = adBaseInfo.optLong("creativeId");
                adDescription = adBaseInfo.optString("adDescription");
                appIconUrl = adBaseInfo.optString("appIconUrl");
                appName = adBaseInfo.optString("appName");
                appPackageName = adBaseInfo.optString("appPackageName");
                // appScore goes through optInt, so a fractional score is truncated: 4.5 becomes 4
                // and then the string "4". A missing score gives "0".
                appScore = String.valueOf(adBaseInfo.optInt("appScore"));
                adActionDescription = adBaseInfo.optString("adActionDescription");
                // ecpm is read as a double and narrowed to float. When the key is absent,
                // Android's optDouble yields NaN, not 0.
                price = (float) adBaseInfo.optDouble("ecpm");
                productName = adBaseInfo.optString("productName");
                appDescription = adBaseInfo.optString("appDescription");
                corporationName = adBaseInfo.optString("corporationName");
                // The inner try means a failure while building tracker params cannot discard the
                // display fields already read above.
                try {
                    JSONObject creativeIdItem = new JSONObject();
                    creativeIdItem.putOpt("creativeId", creativeId);
                    adParams.put(creativeIdItem);

                    String accountId = adBaseInfo.optString("accountId");
                    JSONObject accountIdItem = new JSONObject();
                    accountIdItem.putOpt("accountId", accountId);
                    adParams.put(accountIdItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (adMaterialInfo != null) {
                JSONArray materialFeatures = adMaterialInfo.optJSONArray("materialFeature");
                if (materialFeatures != null && materialFeatures.length() > 0) {
                    // Only the first material feature is used. Both URLs start from the same
                    // materialUrl and are told apart by videoDuration alone.
                    JSONObject materialFeature = (JSONObject) materialFeatures.get(0);
                    if (materialFeature != null) {
                        videoUrl = materialFeature.optString("materialUrl");
                        imageUrl = materialFeature.optString("materialUrl");
                        duration = materialFeature.optInt("videoDuration");
                        // Example: materialUrl u with videoDuration 15 gives videoUrl u and
                        // imageUrls [u]. With videoDuration 0 or missing, videoUrl becomes empty
                        // while imageUrls still holds u.
                        if (duration == 0) { // 图片，没有视频地址
                            videoUrl = "";
                        }
                        try {
                            String photoId = materialFeature.optString("photoId");
                            JSONObject photoIdItem = new JSONObject();
                            photoIdItem.putOpt("photoId", photoId);
                            adParams.put(photoIdItem);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (advertiserInfo != null) {
                // rawUserName ends up in the model's source field further down.
                rawUserName = advertiserInfo.optString("rawUserName");

                try {
                    String userId = advertiserInfo.optString("userId");
                    JSONObject userIdItem = new JSONObject();
                    userIdItem.putOpt("userId", userId);
                    adParams.put(userIdItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The field mapping here differs from the other parsers: title and productName both
            // take productName, and adId is the creativeId written as text.
            ConvertedAd trackedAd = new ConvertedAd();
            AdInfoModel adInfoModelWrapper = new AdInfoModel();
            adInfoModelWrapper.title = productName;
            adInfoModelWrapper.description = adDescription;
            adInfoModelWrapper.buttonText = adActionDescription;
            adInfoModelWrapper.iconUrl = appIconUrl;
            // A download URL wins over the H5 URL and also decides appType. Example:
            // appDownloadUrl empty and h5Url h gives targetUrl h and appType 2, while any
            // non-empty download URL gives that URL and appType 1.
            adInfoModelWrapper.targetUrl = !TextUtils.isEmpty(appDownloadUrl) ? appDownloadUrl : h5Url;
            ArrayList<String> imageUrls = new ArrayList<>();
            // imageUrls always holds exactly one entry, and that entry is an empty string when no
            // material was found.
            imageUrls.add(imageUrl);
            adInfoModelWrapper.imageUrls = imageUrls;
            adInfoModelWrapper.videoUrl = videoUrl;
            adInfoModelWrapper.videoDuration = duration;
            adInfoModelWrapper.appName = appName;
            adInfoModelWrapper.appDescription = appDescription;
            adInfoModelWrapper.developerName = corporationName;
            adInfoModelWrapper.price = price;
            adInfoModelWrapper.packageName = appPackageName;
            adInfoModelWrapper.appType = TextUtils.isEmpty(appDownloadUrl) ? 2 : 1;
            adInfoModelWrapper.appScore = appScore;
            // downloadPercent is always the string "0.0", the text form of 0.0f.
            adInfoModelWrapper.downloadPercent = String.valueOf(0.0f);
            adInfoModelWrapper.source = rawUserName;
            adInfoModelWrapper.adId = String.valueOf(creativeId);
            adInfoModelWrapper.productName = productName;

            adInfoModelWrapper.extraParams = adParams;
            trackedAd.adInfo = adInfoModelWrapper;
            // The tracker, app and network blocks are built from the arguments info and context
            // only; none of the parsed JSON is passed to those builders.
            trackedAd.trackerParams = AdReflectUtils.buildTrackerParams(info);
            trackedAd.appInfo = AdReflectUtils.buildAppInfo(context, info);
            trackedAd.networkInfo = AdReflectUtils.buildNetworkInfo(context);
            return trackedAd;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 解析穿山甲广告数据
     */
    public static ConvertedAd parseAdObject(Context context, JSONObject adObject, TrackerInfo info) {
        // Parses an ad JSONObject chosen by fromToutiaoObject. There are two layers of catching.
        // The inner one keeps whatever was read before a failure and still builds a result, so
        // null comes only from a failure while assembling the model or the tracker blocks.
        try {
            //提取关键信息
            JSONArray adParams = new JSONArray();

            //defaults
            String title = "";
            String description = "";
            String iconUrl = "";
            String source = "";
            String buttonText = "";
            String targetUrl = "";
            int duration = -1;
            // adId starts as null rather than empty, and stays null if the inner block fails
            // before ad_id is read.
            String adId = null;
            float price = 0f;
            boolean isApp = false;
            String appName = "";
            String pkName = "";
            String score = "";
            String developer = "";
            String videoUrl = "";
            String imageUrl = "";

            // 解析出错时保留已取得的值，其余使用默认值
            try {
                title = adObject.optString("title");
                description = adObject.optString("description");
                source = adObject.optString("source");
                buttonText = adObject.optString("button_text");
                // icon may be a plain URL string or an object with a url key; any other type, or
                // no icon at all, leaves iconUrl empty.
                Object icon = adObject.opt("icon");
                if (icon instanceof String) {
                    iconUrl = adObject.optString("icon");
                } else if (icon instanceof JSONObject) {
                    iconUrl = ((JSONObject) icon).optString("url");
                }
                targetUrl = adObject.optString("target_url");
                JSONArray image = adObject.optJSONArray("image");
                if (image != null && image.length() > 0) {
                    // Only the first image entry is read; a first element that is not an object
                    // yields an empty imageUrl.
                    JSONObject imagePath = image.optJSONObject(0);
                    imageUrl = imagePath != null ? imagePath.optString("url") : "";
                }

                JSONObject video = adObject.optJSONObject("video");
                if (video != null) {
                    videoUrl = video.optString("video_url");
                    // video_duration is read as a double and cast, dropping the fraction: 15.9
                    // becomes 15. A missing duration inside a present video object gives NaN,
                    // which the int cast turns into 0.
                    duration = (int) video.optDouble("video_duration");
                }

                int interactionType = adObject.optInt("interaction_type"); // 点击类型
                AdContentInfo.IsApp isAppValue;
                // Only interaction_type 4 maps to IsApp.YES. This flag alone decides appType
                // later, whether or not an app object is present.
                if (interactionType == 4) {
                    isAppValue = AdContentInfo.IsApp.YES;
                } else {
                    isAppValue = AdContentInfo.IsApp.NO;
                }
                isApp = AdContentInfo.IsApp.YES.equals(isAppValue);

                JSONObject app = adObject.optJSONObject("app");
                if (app != null) {
                    appName = app.optString("app_name");
                    // targetUrl is overwritten in this order: target_url, then app.download_url,
                    // then the dynamic_creative target_url. Any present app object replaces the
                    // value even with an empty download_url, e.g. target_url t plus an app lacking
                    // download_url leaves targetUrl empty.
                    targetUrl = app.optString("download_url");
                    pkName = app.optString("package_name");
                    score = app.optString("score");
                }
                // 动态模板
                String dynamicCreative = adObject.optString("dynamic_creative");
                // dynamic_creative is itself a JSON string. Parsing it overrides appName and
                // targetUrl. If it is malformed, the exception jumps to the enclosing catch below,
                // skipping media_ext, gecko_id, ad_id and ext, so adId stays null and price stays
                // 0.
                if (!TextUtils.isEmpty(dynamicCreative)) {
                    JSONObject dynamicCreativeJsonObject = new JSONObject(dynamicCreative);
                    appName = dynamicCreativeJsonObject.optString("app_name");
                    targetUrl = dynamicCreativeJsonObject.optString("target_url");
                }
                JSONObject mediaExtJson = adObject.optJSONObject("media_ext");
                if (mediaExtJson != null) {
                    adId = mediaExtJson.optString("creative_id");
                    JSONObject creativeIdItem = new JSONObject();
                    creativeIdItem.putOpt("creative_id", adId);
                    adParams.put(creativeIdItem);

                    String tagId = mediaExtJson.optString("tag_id");
                    JSONObject tagIdItem = new JSONObject();
                    tagIdItem.putOpt("tag_id", tagId);
                    adParams.put(tagIdItem);

                    String requestId = mediaExtJson.optString("request_id");
                    JSONObject requestIdItem = new JSONObject();
                    requestIdItem.putOpt("request_id", requestId);
                    adParams.put(requestIdItem);

                    // price comes from optInt, so a fractional value is truncated: 12.7 becomes
                    // 12.0f.
                    price = mediaExtJson.optInt("price");
                }
                // Falls back to the top-level ad_id when media_ext is absent or its creative_id is
                // empty.
                if (TextUtils.isEmpty(adId)) {
                    adId = adObject.optString("ad_id");
                }
                JSONObject appManage = adObject.optJSONObject("app_manage");
                developer = appManage != null ? appManage.optString("developer_name") : "";

                // gecko_id and ad_id are appended even when missing, because optString returns an
                // empty string for a missing key and putOpt then stores it.
                String geckoId = adObject.optString("gecko_id");
                JSONObject geckoIdItem = new JSONObject();
                geckoIdItem.putOpt("gecko_id", geckoId);
                adParams.put(geckoIdItem);

                String topLevelAdId = adObject.optString("ad_id");
                JSONObject adIdItem = new JSONObject();
                adIdItem.putOpt("ad_id", topLevelAdId);
                adParams.put(adIdItem);

                String extContent = adObject.optString("ext");
                if (!TextUtils.isEmpty(extContent)) {
                    // ext is a nested JSON string. Its own try means a malformed ext drops only
                    // ug_creative_id and convert_id, while the params already collected stay.
                    try {
                        JSONObject exContentObject = new JSONObject(extContent);

                        String ugCreativeId = exContentObject.optString("ug_creative_id");
                        JSONObject ugCreativeIdItem = new JSONObject();
                        ugCreativeIdItem.putOpt("ug_creative_id", ugCreativeId);
                        adParams.put(ugCreativeIdItem);

                        String convertId = exContentObject.optString("convert_id");
                        JSONObject convertIdItem = new JSONObject();
                        convertIdItem.putOpt("convert_id", convertId);
                        adParams.put(convertIdItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
            }

            ConvertedAd convertedAd = new ConvertedAd();
            AdInfoModel adInfoModelWrapper = new AdInfoModel();
            // title comes straight from title, and productName is set to an empty string, unlike
            // parseAdInfoJson.
            adInfoModelWrapper.title = title;
            adInfoModelWrapper.description = description;
            adInfoModelWrapper.buttonText = buttonText;
            adInfoModelWrapper.iconUrl = iconUrl;
            adInfoModelWrapper.targetUrl = targetUrl;
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(imageUrl);
            adInfoModelWrapper.imageUrls = imageUrls;
            adInfoModelWrapper.videoUrl = videoUrl;
            adInfoModelWrapper.videoDuration = duration;
            adInfoModelWrapper.appName = appName;
            adInfoModelWrapper.developerName = developer;
            adInfoModelWrapper.price = price;
            adInfoModelWrapper.packageName = pkName;
            // appType is 1 only when interaction_type was 4, and 2 otherwise.
            adInfoModelWrapper.appType = isApp ? 1 : 2;
            adInfoModelWrapper.appScore = score;
            adInfoModelWrapper.source = source;
            adInfoModelWrapper.adId = adId;
            adInfoModelWrapper.productName = "";

            adInfoModelWrapper.extraParams = adParams;
            convertedAd.adInfo = adInfoModelWrapper;
            convertedAd.trackerParams = AdReflectUtils.buildTrackerParams(info);
            convertedAd.appInfo = AdReflectUtils.buildAppInfo(context, info);
            convertedAd.networkInfo = AdReflectUtils.buildNetworkInfo(context);
            return convertedAd;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析广告数据，支持 百度
     */
    public static ConvertedAd parseBaiduJson(Context context, JSONObject adObjectJson, TrackerInfo info) {
        // Maps a flat ad JSON with short keys. Every value is a direct top-level optString or
        // optInt, so the inner catch mostly guards the putOpt calls. price is fixed at 0 and
        // appScore is left empty, since neither is read from the JSON.
        try {
            JSONArray adParams = new JSONArray();
            int duration = -1;

            String adTitle = "";
            String title = "";
            String description = "";
            String iconUrl = "";
            String source = "";
            String buttonText = "";
            String targetUrl = "";
            String adId = null;
            String pkName = "";

            String developer = "";
            String appName = "";
            String imageUrl = "";
            String videoUrl = "";

            // 解析出错时保留已取得的值，其余使用默认值
            try {
                adTitle = adObjectJson.optString("ad_title"); //百度TAG - 广告标题
                // tit feeds the model title, while ad_title goes to productName further down.
                title = adObjectJson.optString("tit");
                description = adObjectJson.optString("desc"); //百度TAG - 广告描述
                iconUrl = adObjectJson.optString("icon"); //百度TAG - 广告图标
                targetUrl = adObjectJson.optString("curl"); //百度TAG - 广告链接
                imageUrl = adObjectJson.optString("w_picurl"); //百度TAG - 广告图片
                videoUrl = adObjectJson.optString("vurl"); // 视频
                // optInt turns a missing duration into 0 instead of keeping the -1 default; -1
                // remains only if the inner block fails before this line.
                duration = adObjectJson.optInt("duration"); // 视频广告时长
                source = adObjectJson.optString("source"); // 广告来源
                buttonText = adObjectJson.optString("button_text"); // 按钮文案
                developer = adObjectJson.optString("publisher"); // 开发者
                pkName = adObjectJson.optString("pk"); // App Pack Name
                appName = adObjectJson.optString("appname");
                // adId is the id key as text. It stays null only when an earlier line in this
                // block throws.
                adId = adObjectJson.optString("id");

                String qkValue = adObjectJson.optString("qk");
                JSONObject qkItem = new JSONObject();
                qkItem.putOpt("qk", qkValue);
                adParams.put(qkItem);

                String buyer = adObjectJson.optString("buyer");
                JSONObject buyerItem = new JSONObject();
                buyerItem.putOpt("buyer", buyer);
                adParams.put(buyerItem);
            } catch (Exception | Error e) {
                e.printStackTrace();
            }

            ConvertedAd convertedAd = new ConvertedAd();
            AdInfoModel adInfoModelWrapper = new AdInfoModel();
            adInfoModelWrapper.title = title;
            adInfoModelWrapper.description = description; //百度TAG - 广告描述
            adInfoModelWrapper.buttonText = buttonText; //百度TAG - 广告按钮
            adInfoModelWrapper.iconUrl = iconUrl; //百度TAG - 广告图标
            adInfoModelWrapper.targetUrl = targetUrl;
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add(imageUrl);
            adInfoModelWrapper.imageUrls = imageUrls;
            adInfoModelWrapper.videoUrl = videoUrl;
            adInfoModelWrapper.videoDuration = duration;
            adInfoModelWrapper.appName = appName;
            adInfoModelWrapper.developerName = developer; // App developer， 开发者
            adInfoModelWrapper.price = 0f;
            adInfoModelWrapper.packageName = pkName; // App Pack Name
            // appType follows the package name: a non-empty pk gives 1, an empty or missing one
            // gives 2.
            adInfoModelWrapper.appType = TextUtils.isEmpty(pkName) ? 2 : 1;

            adInfoModelWrapper.appScore = "";
            adInfoModelWrapper.source = source; // 广告来源
            adInfoModelWrapper.adId = adId;
            adInfoModelWrapper.productName = adTitle;
            adInfoModelWrapper.extraParams = adParams;
            convertedAd.adInfo = adInfoModelWrapper;
            convertedAd.trackerParams = AdReflectUtils.buildTrackerParams(info);
            convertedAd.appInfo = AdReflectUtils.buildAppInfo(context, info);
            convertedAd.networkInfo = AdReflectUtils.buildNetworkInfo(context);
            return convertedAd;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 解析百度广告数据，通过 getOriginJsonObject 取得原始 JSON
     */
    public static ConvertedAd fromBaiduInstance(Context context, Object adInstance, TrackerInfo info) {
        // Reaches the IXAdInstanceInfo field of adInstance, calls its public no-argument
        // getOriginJsonObject and parses the result with parseBaiduJson. The result has no
        // networkId: fromBaiduNativeResponse and fromBaiduInterstitial set it, while
        // fromBaiduAdSlot does not.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.baidu.mobads.interfaces.IXAdInstanceInfo");
            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(adInstance);

                // getOriginJsonObject
                if (object == null) {
                    return null;
                }
                Method getOriginJsonObject = null;
                try {
                    // getMethod sees only public methods. If none matches, the exception is
                    // printed and the method falls through to null instead of leaving through the
                    // outer catch.
                    getOriginJsonObject = object.getClass().getMethod("getOriginJsonObject");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getOriginJsonObject != null) {
                    // The return value is cast to JSONObject; any other type throws
                    // ClassCastException, which ends in the outer catch with null.
                    JSONObject json = (JSONObject) getOriginJsonObject.invoke(object);
                    if (json != null) {
                        return parseBaiduJson(context, json, info);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析百度广告位中的广告数据
     */
    public static ConvertedAd fromBaiduAdSlot(Context context, Object adInstance, TrackerInfo info) {
        // Takes the field that AdReflectUtils.findFieldByInterface finds for IXNonLinearAdSlot and
        // passes its value to fromBaiduInstance, returning that result without setting networkId.
        // It also catches Error, so errors thrown during the lookup yield null instead of
        // propagating.
        try {
            Field field = AdReflectUtils.findFieldByInterface(adInstance, "com.baidu.mobads.interfaces.IXNonLinearAdSlot");
            if (field != null) {
                field.setAccessible(true);
                return fromBaiduInstance(context, field.get(adInstance), info);
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析广告数据，支持快手开屏广告
     */
    public static ConvertedAd fromKsSplash(Context context, Object adInstance, TrackerInfo info) {
        // Walks four levels: the KsSplashScreenAd field of adInstance, that object's AdResultData
        // field, the declared adTemplateList, and the first template's declared mOriginJString
        // string, which parseAdInfoJson turns into the result. The first two lookups pass a class
        // name and the last two a field name.
        try {
            Field field = AdReflectUtils.findFieldByType(adInstance, "com.kwad.sdk.api.KsSplashScreenAd");
            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(adInstance);
                if (object != null) {
                    field = AdReflectUtils.findField(object.getClass().getName(), "com.kwad.sdk.core.response.model.AdResultData");
                    if (field != null) {
                        field.setAccessible(true);
                        object = field.get(object);
                        if (object != null) {
                            field = AdReflectUtils.findDeclaredField(object.getClass(), "adTemplateList");
                            if (field != null) {
                                field.setAccessible(true);
                                Object arrayList = field.get(object);
                                if (arrayList == null) {
                                    return null;
                                }
                                if (List.class.isAssignableFrom(arrayList.getClass())) {
                                    // Only the first template is used; an empty list makes get(0)
                                    // throw, and the catch turns that into null.
                                    Object adTemplate = ((List) arrayList).get(0);
                                    // isInstanceOfClass checks the element against the AdTemplate
                                    // class name before its mOriginJString is read.
                                    if (adTemplate != null && AdReflectUtils.isInstanceOfClass(adTemplate, "com.kwad.sdk.core.response.model.AdTemplate")) {
                                        field = AdReflectUtils.findDeclaredField(adTemplate.getClass(), "mOriginJString");
                                        if (field != null) {
                                            field.setAccessible(true);
                                            ConvertedAd convertedAd = parseAdInfoJson(context, (String) field.get(adTemplate), info);
                                            LogUtil.d("KAdInfo", "track info " + convertedAd.toJson().toString());
                                            // networkId is assigned after parsing because
                                            // parseAdInfoJson does not set it.
                                            convertedAd.networkId = Network.KUAISHOU.getNetworkId();
                                            return convertedAd;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析广告数据，支持快手信息流广告
     */
    public static ConvertedAd fromKsNativeAd(Context context, Object adInstance, TrackerInfo info) {
        // Follows the KsNativeAd field, then that object's AdTemplate field, then the template's
        // mOriginJString, and parses the string with parseAdInfoJson. fromKsFullScreenVideo,
        // fromKsFeedAd and fromKsRewardVideo repeat these three steps and differ only in the first
        // type name, so all four share the same shape.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.kwad.sdk.api.KsNativeAd");
            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(adInstance);

                // An explicit null here returns early; a field that cannot be found instead falls
                // through to the final null return.
                if (object == null) {
                    return null;
                }
                Field adDataField = AdReflectUtils.findField(object.getClass().getName(), "com.kwad.sdk.core.response.model.AdTemplate");
                if (adDataField != null) {
                    adDataField.setAccessible(true);
                    Object adContent = adDataField.get(object);

                    if (adContent == null) {
                        return null;
                    }
                    Field originJString = AdReflectUtils.findDeclaredField(adContent.getClass(), "mOriginJString");
                    if (originJString != null) {
                        originJString.setAccessible(true);
                        ConvertedAd convertedAd = parseAdInfoJson(context, (String) originJString.get(adContent), info);
                        LogUtil.d("KAdInfo", "track info " + convertedAd.toJson().toString());
                        convertedAd.networkId = Network.KUAISHOU.getNetworkId();
                        return convertedAd;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析广告数据，支持快手全屏视频广告
     */
    public static ConvertedAd fromKsFullScreenVideo(Context context, Object adInstance, TrackerInfo info) {
        // Same three-step walk as fromKsNativeAd, starting from a KsFullScreenVideoAd field.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.kwad.sdk.api.KsFullScreenVideoAd");
            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(adInstance);

                if (object == null) {
                    return null;
                }
                Field adDataField = AdReflectUtils.findField(object.getClass().getName(), "com.kwad.sdk.core.response.model.AdTemplate");
                if (adDataField != null) {
                    adDataField.setAccessible(true);
                    Object adContent = adDataField.get(object);

                    if (adContent == null) {
                        return null;
                    }
                    Field originJString = AdReflectUtils.findDeclaredField(adContent.getClass(), "mOriginJString");
                    if (originJString != null) {
                        originJString.setAccessible(true);

                        // The cast assumes mOriginJString holds a String; any other value throws
                        // ClassCastException and the catch returns null.
                        ConvertedAd convertedAd = parseAdInfoJson(context, (String) originJString.get(adContent), info);
                        LogUtil.d("KAdInfo", "track info " + convertedAd.toJson().toString());
                        convertedAd.networkId = Network.KUAISHOU.getNetworkId();
                        return convertedAd;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析广告数据，支持快手 Feed 广告
     */
    public static ConvertedAd fromKsFeedAd(Context context, Object adInstance, TrackerInfo info) {
        // Same walk as fromKsNativeAd, starting from a KsFeedAd field; the result is tagged with
        // the KUAISHOU network id.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.kwad.sdk.api.KsFeedAd");
            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(adInstance);

                if (object == null) {
                    return null;
                }
                Field adDataField = AdReflectUtils.findField(object.getClass().getName(), "com.kwad.sdk.core.response.model.AdTemplate");
                if (adDataField != null) {
                    adDataField.setAccessible(true);
                    Object adContent = adDataField.get(object);

                    if (adContent == null) {
                        return null;
                    }
                    Field originJString = AdReflectUtils.findDeclaredField(adContent.getClass(), "mOriginJString");
                    if (originJString != null) {
                        originJString.setAccessible(true);

                        ConvertedAd convertedAd = parseAdInfoJson(context, (String) originJString.get(adContent), info);
                        LogUtil.d("KAdInfo", "track info " + convertedAd.toJson().toString());
                        convertedAd.networkId = Network.KUAISHOU.getNetworkId();
                        return convertedAd;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 解析广告数据，支持快手激励视频
     */
    public static ConvertedAd fromKsRewardVideo(Context context, Object adInstance, TrackerInfo info) {
        // Same walk as fromKsNativeAd, starting from a KsRewardVideoAd field.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.kwad.sdk.api.KsRewardVideoAd");
            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(adInstance);

                if (object == null) {
                    return null;
                }
                Field adDataField = AdReflectUtils.findField(object.getClass().getName(), "com.kwad.sdk.core.response.model.AdTemplate");
                if (adDataField != null) {
                    adDataField.setAccessible(true);
                    Object adContent = adDataField.get(object);

                    if (adContent == null) {
                        return null;
                    }
                    Field originJString = AdReflectUtils.findDeclaredField(adContent.getClass(), "mOriginJString");
                    if (originJString != null) {
                        originJString.setAccessible(true);

                        ConvertedAd convertedAd = parseAdInfoJson(context, (String) originJString.get(adContent), info);
                        LogUtil.d("KAdInfo", "track info " + convertedAd.toJson().toString());
                        convertedAd.networkId = Network.KUAISHOU.getNetworkId();
                        return convertedAd;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析广告数据，支持百度 NativeResponse 方式
     */
    public static ConvertedAd fromBaiduNativeResponse(Context context, Object adInstance, TrackerInfo info) {
        // Gets the NativeResponse field and hands its value to fromBaiduInstance, which looks for
        // an IXAdInstanceInfo field on it. A null from that call is returned as is, and no other
        // route is tried.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.baidu.mobad.feeds.NativeResponse");
            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(adInstance);
                if (object != null) {
                    ConvertedAd convertedAd = fromBaiduInstance(context, object, info);
                    if (convertedAd != null) {
                        convertedAd.networkId = Network.BAIDU.getNetworkId();
                    }
                    return convertedAd;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析广告数据，支持百度插屏方式
     */
    public static ConvertedAd fromBaiduInterstitial(Context context, Object adInstance, TrackerInfo info) {
        // Three levels: the InterstitialAd field of adInstance, then the field of that object that
        // findFieldByType finds for IXNonLinearAdSlot, then fromBaiduInstance on the slot. Unlike
        // fromBaiduAdSlot, this uses findFieldByType rather than findFieldByInterface, and it sets
        // the BAIDU network id.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.baidu.mobads.InterstitialAd");
            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(adInstance);

                if (object == null) {
                    return null;
                }

                field = AdReflectUtils.findFieldByType(object, "com.baidu.mobads.interfaces.IXNonLinearAdSlot");
                if (field != null) {
                    field.setAccessible(true);
                    Object adSlot = field.get(object);
                    if (adSlot != null) {
                        ConvertedAd convertedAd = fromBaiduInstance(context, adSlot, info);
                        if (convertedAd != null) {
                            convertedAd.networkId = Network.BAIDU.getNetworkId();
                            return convertedAd;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析穿山甲信息流广告数据
     */
    public static ConvertedAd fromToutiaoFeed(Context context, Object obj, TrackerInfo info) {
        // Reads the TTFeedAd field and delegates to fromToutiaoObject, adding the TOUTIAO network
        // id that fromToutiaoObject leaves unset.
        try {
            Field field = AdReflectUtils.findField(obj.getClass().getName(), "com.bytedance.sdk.openadsdk.TTFeedAd");
            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(obj);
                if (object != null) {
                    ConvertedAd convertedAd = fromToutiaoObject(context, object, info);
                    if (convertedAd != null) {
                        convertedAd.networkId = Network.TOUTIAO.getNetworkId();
                        return convertedAd;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析穿山甲模板渲染广告数据
     */
    public static ConvertedAd fromToutiaoNativeExpress(Context context, Object obj, TrackerInfo info) {
        // Same as fromToutiaoFeed, but starts from a TTNativeExpressAd field.
        try {
            Field field = AdReflectUtils.findField(obj.getClass().getName(), "com.bytedance.sdk.openadsdk.TTNativeExpressAd");
            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(obj);
                if (object != null) {
                    ConvertedAd convertedAd = fromToutiaoObject(context, object, info);
                    if (convertedAd != null) {
                        convertedAd.networkId = Network.TOUTIAO.getNetworkId();
                        return convertedAd;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从穿山甲广告对象中找出返回带 ad_id 的 JSONObject 的方法并解析
     */
    public static ConvertedAd fromToutiaoObject(Context context, Object object, TrackerInfo info) {
        Field field;
        // Returns null at once for a null object. Otherwise it reads the field found for the class
        // name com.bytedance.sdk.openadsdk.core.d.l and probes the public methods of the class
        // with that name for one returning a JSONObject with a non-empty ad_id.
        if (object == null) {
            return null;
        }
        try {
            field = AdReflectUtils.findField(object.getClass().getName(), "com.bytedance.sdk.openadsdk.core.d.l");
            if (field != null) {
                field.setAccessible(true);
                Object adData = field.get(object);

                ConvertedAd convertedAd = null;

                // The class is loaded by name at run time; if it cannot be found,
                // ClassNotFoundException reaches the catch and the method returns null.
                Class<?> adDataClass = Class.forName("com.bytedance.sdk.openadsdk.core.d.l");
                // getMethods includes inherited public methods and returns them in no guaranteed
                // order, so when several return a JSONObject carrying ad_id, whichever is met
                // first is used.
                Method[] methods = adDataClass.getMethods();
                for (Method method : methods) {
                    if (method.getReturnType().getName().equalsIgnoreCase("org.json.JSONObject")) {
                        // invoke passes no arguments to each matching method. An exception from it
                        // leaves the loop for the outer catch, so the remaining methods are not
                        // tried.
                        JSONObject json = (JSONObject) method.invoke(adData);

                        // A JSONObject without ad_id, or with an empty one, is skipped and the
                        // search continues; this test separates the ad JSON from other
                        // JSON-returning methods.
                        if (json != null && !TextUtils.isEmpty(json.optString("ad_id"))) {
                            convertedAd = parseAdObject(context, json, info);
                            break;
                        }
                    }
                }
                if (convertedAd != null) {
                    LogUtil.d("CAdInfo", "track info " + convertedAd.toJson().toString());
                    return convertedAd;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析广点通插屏广告数据
     */
    public static ConvertedAd fromGdtInterstitial(Context context, Object adInstance, TrackerInfo info) {
        // Reads the UnifiedInterstitialAD field and passes its value to
        // fromGdtUnifiedInterstitial, tagging any result with the GDT network id; a null result is
        // returned unchanged.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.qq.e.ads.interstitial2.UnifiedInterstitialAD");
            if (field != null) {
                field.setAccessible(true);
                Object object = field.get(adInstance);
                if (object != null) {
                    ConvertedAd convertedAd = fromGdtUnifiedInterstitial(context, object, info);
                    if (convertedAd != null) {
                        convertedAd.networkId = Network.GDT.getNetworkId();
                    }
                    return convertedAd;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 广点通插屏广告，逐级反射取得广告 JSON
     */
    public static ConvertedAd fromGdtUnifiedInterstitial(Context context, Object adInstance, TrackerInfo info) {
        // Descends by reflection from the ad instance to a NEADVI or NEADI object and converts its
        // JSON with AdReflectUtils.createConvertedAd. The first level uses findField with a class
        // name and the second uses findFieldByTypeName with the same UIADI name, so the walk
        // expects one UIADI object nested inside another. It does not set networkId.
        try {
            // 顶层
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.qq.e.comm.pi.UIADI");
            if (field != null) {
                field.setAccessible(true);
                Object uiadi = field.get(adInstance);
                if (uiadi == null) {
                    return null;
                }

                // 第二级，UIADI
                field = AdReflectUtils.findFieldByTypeName(uiadi, "com.qq.e.comm.pi.UIADI");
                if (field != null) {
                    field.setAccessible(true);
                    Object uiadiInner = field.get(uiadi);
                    if (uiadiInner == null) {
                        return null;
                    }
                    // 第三级，adCallBackListener
                    field = AdReflectUtils.findFieldByInterface(uiadiInner, "com.qq.e.comm.adevent.ADListener");
                    if (field != null) {
                        field.setAccessible(true);
                        Object adlistener = field.get(uiadiInner);

                        // 第四级，NativeExpressADView
                        if (adlistener != null) {
                            field = AdReflectUtils.findFieldByTypeName(adlistener, "com.qq.e.ads.nativ.NativeExpressADView");
                            if (field != null) {
                                field.setAccessible(true);
                                Object expressAdView = field.get(adlistener);

                                // ViewBindStatusListener
                                if (expressAdView != null) {
                                    // From the express view, the walk goes to its
                                    // ViewBindStatusListener field and then to the field
                                    // implementing NEADVI, whose JSON is extracted. A null at any
                                    // step ends in the final null return.
                                    field = AdReflectUtils.findField(expressAdView.getClass().getName(), "com.qq.e.ads.nativ.NativeExpressADView$ViewBindStatusListener");
                                    if (field != null) {
                                        field.setAccessible(true);
                                        Object viewBindStatusListener = field.get(expressAdView);

                                        if (viewBindStatusListener != null) {
                                            // NEADVI
                                            field = AdReflectUtils.findFieldByInterface(viewBindStatusListener, "com.qq.e.comm.pi.NEADVI");
                                            if (field != null) {
                                                field.setAccessible(true);
                                                Object neadvi = field.get(viewBindStatusListener);
                                                if (neadvi != null) {
                                                    JSONObject json = AdReflectUtils.extractJson(neadvi);
                                                    if (json != null) {
                                                        ConvertedAd convertedAd = AdReflectUtils.createConvertedAd(context, json.toString(), info);
                                                        LogUtil.d("YAdInfo", "track info " + convertedAd.toJson().toString());
                                                        return convertedAd;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // 没有 NativeExpressADView 时，从 NEADI 类型的字段中取广告 JSON
                                    List<Field> fields = AdReflectUtils.findFieldsByType(uiadiInner, "com.qq.e.comm.pi.NEADI");
                                    for (Field member : fields) {
                                        if (member != null) {
                                            member.setAccessible(true);
                                            Object object = member.get(uiadiInner);

                                            if (object != null) {
                                                JSONObject json = AdReflectUtils.extractJson(object);
                                                if (json != null) {
                                                    ConvertedAd convertedAd = AdReflectUtils.createConvertedAd(context, json.toString(), info);
                                                    LogUtil.d("YAdInfo", "track info " + convertedAd.toJson().toString());
                                                    return convertedAd;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 解析广点通自渲染广告数据
     */
    public static ConvertedAd fromGdtNativeUnified(Context context, Object adInstance, TrackerInfo info) {
        // Passes the NativeUnifiedADData field's value to fromGdtNativeUnifiedData, which looks up
        // a field of the same type again inside that value, so the data must sit two fields deep.
        // Any result gets the GDT network id.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.qq.e.ads.nativ.NativeUnifiedADData");
            if (field != null) {
                field.setAccessible(true);

                // NativeUnifiedADData
                Object object = field.get(adInstance);
                if (object != null) {
                    ConvertedAd convertedAd = fromGdtNativeUnifiedData(context, object, info);
                    if (convertedAd != null) {
                        convertedAd.networkId = Network.GDT.getNetworkId();
                    }
                    return convertedAd;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 广点通模板渲染广告，从 ViewBindStatusListener 取得广告 JSON
     */
    public static ConvertedAd fromGdtViewBindStatus(Context context, Object adInstance, TrackerInfo info) {
        // fromGdtNativeExpress calls this with a NativeExpressADView value. It takes the
        // ViewBindStatusListener field, then the field implementing NEADVI, extracts that object's
        // JSON and builds the result with createConvertedAd, without setting networkId.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.qq.e.ads.nativ.NativeExpressADView$ViewBindStatusListener");
            if (field != null) {
                field.setAccessible(true);
                Object viewBindStatusListener = field.get(adInstance);

                // NEADVI
                if (viewBindStatusListener != null) {
                    field = AdReflectUtils.findFieldByInterface(viewBindStatusListener, "com.qq.e.comm.pi.NEADVI");
                    if (field != null) {
                        field.setAccessible(true);
                        Object object = field.get(viewBindStatusListener);

                        if (object != null) {
                            JSONObject adJson = AdReflectUtils.extractJson(object);
                            return AdReflectUtils.createConvertedAd(context, adJson.toString(), info);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 广点通自渲染广告，从 NativeUnifiedADData 取得广告 JSON
     */
    public static ConvertedAd fromGdtNativeUnifiedData(Context context, Object object, TrackerInfo info) {
        // Uses extractAdJson rather than extractJson on the NativeUnifiedADData value; a null from
        // it gives null. networkId is left for the caller to set.
        try {
            Field field = AdReflectUtils.findField(object.getClass().getName(), "com.qq.e.ads.nativ.NativeUnifiedADData");
            if (field != null) {
                field.setAccessible(true);

                // NativeUnifiedADData
                Object nativeUnifiedADData = field.get(object);
                if (nativeUnifiedADData != null) {
                    JSONObject adJson = AdReflectUtils.extractAdJson(nativeUnifiedADData);
                    if (adJson != null) {
                        return AdReflectUtils.createConvertedAd(context, adJson.toString(), info);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 广点通 Native 模板 2.0，从 NativeExpressADData2 取得广告 JSON
     */
    public static ConvertedAd fromGdtExpressData2(Context context, Object adInstance, TrackerInfo info) {
        // Same shape as fromGdtNativeUnifiedData, but for a NativeExpressADData2 field. When
        // fromGdtNativeExpress calls it, the value passed in is already that field's content, so
        // this lookup runs one level deeper.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.qq.e.ads.nativ.express2.NativeExpressADData2");
            if (field != null) {
                field.setAccessible(true);

                // NativeExpressADData2
                Object expressData;
                // The assignment and the null test are combined; a null field value skips straight
                // to the final null return.
                if ((expressData = field.get(adInstance)) != null) {
                    JSONObject adJson = AdReflectUtils.extractAdJson(expressData);
                    if (adJson != null) {
                        return AdReflectUtils.createConvertedAd(context, adJson.toString(), info);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 广点通 Banner 广告，逐级反射取得广告 JSON
     */
    public static ConvertedAd fromGdtUnifiedBanner(Context context, Object adInstance, TrackerInfo info) {
        // Walks the UBVI field, its ADListener field, the listener's NativeExpressADView field,
        // the view's ViewBindStatusListener, and finally the field implementing NEADVI, then
        // builds the result from the extracted JSON. Unlike fromGdtUnifiedInterstitial, it has no
        // NEADI fallback when the express view is null, and it does not set networkId.
        try {
            // 顶层，UBVI
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.qq.e.comm.pi.UBVI");
            if (field != null) {
                field.setAccessible(true);

                Object ubvi = field.get(adInstance);
                if (ubvi == null) {
                    return null;
                }
                // 第二级，adCallBackListener
                field = AdReflectUtils.findFieldByInterface(ubvi, "com.qq.e.comm.adevent.ADListener");
                if (field != null) {
                    field.setAccessible(true);
                    Object adlistener = field.get(ubvi);

                    if (adlistener != null) {
                        field = AdReflectUtils.findFieldByTypeName(adlistener, "com.qq.e.ads.nativ.NativeExpressADView");
                        if (field != null) {
                            field.setAccessible(true);
                            Object expressAdView = field.get(adlistener);

                            if (expressAdView != null) {
                                field = AdReflectUtils.findField(expressAdView.getClass().getName(), "com.qq.e.ads.nativ.NativeExpressADView$ViewBindStatusListener");
                                if (field != null) {
                                    field.setAccessible(true);
                                    Object viewBindStatusListener = field.get(expressAdView);

                                    if (viewBindStatusListener != null) {
                                        field = AdReflectUtils.findFieldByInterface(viewBindStatusListener, "com.qq.e.comm.pi.NEADVI");
                                        if (field != null) {
                                            field.setAccessible(true);
                                            Object object = field.get(viewBindStatusListener);

                                            JSONObject json = AdReflectUtils.extractJson(object);
                                            if (json != null) {
                                                ConvertedAd convertedAd = AdReflectUtils.createConvertedAd(context, json.toString(), info);
                                                LogUtil.d("YAdInfo", "track info " + convertedAd.toJson().toString());
                                                return convertedAd;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 解析广点通激励视频广告数据
     */
    public static ConvertedAd fromGdtRewardVideo(Context context, Object adInstance, TrackerInfo info) {
        // Tries the RewardVideoAD field first and delegates to fromGdtRewardVideoInfo. The
        // ExpressRewardVideoAD branch runs only when that field is not found at all, not when it
        // holds null or yields no result.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.qq.e.ads.rewardvideo.RewardVideoAD");
            if (field != null) {
                field.setAccessible(true);

                Object rewardVideoAd = field.get(adInstance);
                if (rewardVideoAd != null) {
                    ConvertedAd convertedAd = fromGdtRewardVideoInfo(context, rewardVideoAd, info);
                    if (convertedAd != null) {
                        convertedAd.networkId = Network.GDT.getNetworkId();
                        return convertedAd;
                    }
                }
            } else {
                // This branch is for instances without a RewardVideoAD field: the
                // ExpressRewardVideoAD value goes to fromGdtExpressRewardVideo, and a non-null
                // result gets the GDT network id.
                field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD");
                if (field != null) {
                    field.setAccessible(true);

                    Object expressRewardVideoAd = field.get(adInstance);
                    if (expressRewardVideoAd != null) {
                        ConvertedAd convertedAd = fromGdtExpressRewardVideo(context, expressRewardVideoAd, info);
                        if (convertedAd != null) {
                            convertedAd.networkId = Network.GDT.getNetworkId();
                            return convertedAd;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 广点通模板激励视频，从 RVADI2 取得广告 JSON
     */
    public static ConvertedAd fromGdtExpressRewardVideo(Context context, Object object, TrackerInfo info) {
        // Two levels: the RVADI2 field of the object, then its field implementing ADEventListener,
        // whose JSON comes from extractAdJson. networkId is set by fromGdtRewardVideo, not here.
        try {
            // RVADI2
            Field field = AdReflectUtils.findField(object.getClass().getName(), "com.qq.e.comm.pi.RVADI2");
            if (field != null) {
                field.setAccessible(true);

                Object rvadi = field.get(object);
                if (rvadi == null) {
                    return null;
                }

                field = AdReflectUtils.findFieldByInterface(rvadi, "com.qq.e.comm.adevent.ADEventListener");
                if (field != null) {
                    field.setAccessible(true);

                    Object adEventListener = field.get(rvadi);
                    if (adEventListener == null) {
                        return null;
                    }

                    JSONObject adJson = AdReflectUtils.extractAdJson(adEventListener);
                    if (adJson != null) {
                        return AdReflectUtils.createConvertedAd(context, adJson.toString(), info);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 广点通激励视频，从 RVADI 取得广告 JSON
     */
    public static ConvertedAd fromGdtRewardVideoInfo(Context context, Object object, TrackerInfo info) {
        // Walks from the RVADI field to an inner RVADI field, then prefers a String[] field on
        // that inner object and uses its first element as the ad JSON string. Only when no
        // String[] field exists does it fall back to extractJson on the inner object.
        try {
            Field field = AdReflectUtils.findField(object.getClass().getName(), "com.qq.e.comm.pi.RVADI");
            if (field != null) {
                field.setAccessible(true);

                // RVADI
                Object rvadi = field.get(object);
                if (rvadi == null) {
                    return null;
                }

                field = AdReflectUtils.findFieldByTypeName(rvadi, "com.qq.e.comm.pi.RVADI");
                if (field != null) {
                    field.setAccessible(true);

                    Object rvadiInner = field.get(rvadi);
                    if (rvadiInner == null) {
                        return null;
                    }

                    // The field is matched by the JVM name of the String[] class, since the lookup
                    // takes a type name rather than a Class.
                    field = AdReflectUtils.findFieldByTypeName(rvadiInner, String[].class.getName());
                    if (field != null) {
                        field.setAccessible(true);
                        String[] strings = (String[]) field.get(rvadiInner);
                        // A null or empty array does not trigger the extractJson fallback; the
                        // method returns null instead. For an array [s0, s1], only s0 is passed to
                        // createConvertedAd.
                        if (strings != null && strings.length > 0) {
                            String adInfo = strings[0]; //视频信息
                            ConvertedAd convertedAd = AdReflectUtils.createConvertedAd(context, adInfo, info);
                            LogUtil.d("YAdInfo", "track info " + convertedAd.toJson().toString());
                            return convertedAd;
                        }
                    } else {
                        JSONObject json = AdReflectUtils.extractJson(rvadiInner);
                        if (json != null) {
                            ConvertedAd convertedAd = AdReflectUtils.createConvertedAd(context, json.toString(), info);
                            LogUtil.d("YAdInfo", "track info " + convertedAd.toJson().toString());
                            return convertedAd;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 解析广点通模板渲染广告数据
     */
    public static ConvertedAd fromGdtNativeExpress(Context context, Object adInstance, TrackerInfo info) {
        // Tries the NativeExpressADView field first, through fromGdtViewBindStatus. When that
        // value is non-null, its result is returned even if it is null. The NativeExpressADData2
        // route runs only when the first field is missing or holds null.
        try {
            Field field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.qq.e.ads.nativ.NativeExpressADView");
            if (field != null) {
                field.setAccessible(true);

                Object object = field.get(adInstance);
                if (object != null) {
                    ConvertedAd convertedAd = fromGdtViewBindStatus(context, object, info);
                    if (convertedAd != null) {
                        convertedAd.networkId = Network.GDT.getNetworkId();
                    }
                    return convertedAd;
                }
            }
            // NativeExpressADData2 - Native模板2.0
            field = AdReflectUtils.findField(adInstance.getClass().getName(), "com.qq.e.ads.nativ.express2.NativeExpressADData2");
            if (field != null) {
                field.setAccessible(true);

                // NativeExpressADData2
                Object expressData;
                if ((expressData = field.get(adInstance)) != null) {
                    ConvertedAd convertedAd = fromGdtExpressData2(context, expressData, info);
                    if (convertedAd != null) {
                        convertedAd.networkId = Network.GDT.getNetworkId();
                    }
                    return convertedAd;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 按广告网络创建对应的监听器
     */
    public static TrackerAdapter createAdapter(Context context, TrackerInfo info) {
        // Dispatches on the network id of the line item's network, comparing it with each Network
        // constant in turn; an id matching none of the five returns null. info must have a line
        // item with a network, because nothing here guards against null.
        int networkId = info.getLineItem().getNetwork().getNetworkId();
        if (networkId == Network.TOUTIAO.getNetworkId()) {
            return new ToutiaoTracker(context, info);
        } else if (networkId == Network.GDT.getNetworkId()) {
            return new GdtTracker(context, info);
        } else if (networkId == Network.KUAISHOU.getNetworkId()) {
            return new KuaishouTracker(context, info);
        } else if (networkId == Network.BAIDU.getNetworkId()) {
            return new BaiduTracker(context, info);
        } else if (networkId == Network.MOBRAIN.getNetworkId()) {
            return new MobrainTracker(context, info);
        }
        return null;
    }

    /**
     * 取得指定 className 类型的成员变量值；为空时在 List 类型成员的首个元素中查找
     */
    public static Object findFieldValue(Object object, String className) {
        // Returns the value of the field found for className. When that value is null, it scans
        // the object's List fields and returns the first element of the first non-empty list that
        // is an instance of className. If no field is found for className at all, the lists are
        // never scanned and null is returned.
        try {
            Field field = AdReflectUtils.findField(object.getClass().getName(), className);
            if (field != null) {
                field.setAccessible(true);
                Object member = field.get(object);
                if (member != null) {
                    return member;
                }

                List<Field> fields = AdReflectUtils.findListFields(object.getClass().getName(), List.class.getName());
                // Only element 0 of each list is checked, so a list [a, b] where only b matches is
                // skipped.
                if (fields.size() > 0) {
                    for (Field listField : fields) {
                        listField.setAccessible(true);
                        List list = (List) listField.get(object);
                        if (list != null && list.size() > 0) {
                            Object item = list.get(0);
                            if (item != null && AdReflectUtils.isInstanceOfClass(item, className)) {
                                return item;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
