/*
 * Holds the fields of one converted ad and writes them to a JSONObject. createConvertedAd in
 * AdReflectUtils fills the fields, and toJson serialises them with putOpt, which skips null
 * values.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The content of a converted ad. appType is 1 for an app-download ad and 2 for any other.
 */
public class AdInfoModel {
    public String title;
    public String description;
    public String buttonText;
    public String iconUrl;
    public String targetUrl;
    public ArrayList<String> imageUrls;
    public String videoUrl;
    /**
     * -1 from createConvertedAd when the ad JSON has no video_duration.
     */
    public int videoDuration;
    public String appName;
    public String appDescription;
    public String developerName;
    /**
     * Filled from the ad's ecpm by createConvertedAd, which uses 0 when it is absent.
     */
    public float price;
    public String packageName;
    public int appType;
    public String appScore;
    public String downloadPercent;
    public String source;
    public String adId;
    public String productName;
    public JSONArray extraParams;

    /**
     * Null fields are left out, and so is a price that is not a finite number.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("title", title);
        json.putOpt("description", description);
        json.putOpt("buttonText", buttonText);
        json.putOpt("iconUrl", iconUrl);
        json.putOpt("targetUrl", targetUrl);
        // Copied into a new JSONArray. A null list is left out, but an empty list is written as
        // [].
        json.putOpt("imageUrls", imageUrls == null ? null : new JSONArray(imageUrls));
        json.putOpt("videoUrl", videoUrl);
        // Always written, because a primitive int cannot be null.
        json.put("videoDuration", videoDuration);
        json.putOpt("appName", appName);
        json.putOpt("appDescription", appDescription);
        json.putOpt("developerName", developerName);
        // The check is needed because JSONObject.put throws JSONException on NaN or infinite
        // numbers.
        if (!Float.isNaN(price) && !Float.isInfinite(price)) {
            json.put("price", price);
        }
        json.putOpt("packageName", packageName);
        // Always written: 1 or 2 as set by createConvertedAd, or 0 on a model nobody filled.
        json.put("appType", appType);
        json.putOpt("appScore", appScore);
        json.putOpt("downloadPercent", downloadPercent);
        json.putOpt("source", source);
        json.putOpt("adId", adId);
        json.putOpt("productName", productName);
        // Written as the array itself, such as the single traceid object that createConvertedAd
        // puts in it.
        json.putOpt("extraParams", extraParams);
        return json;
    }
}
