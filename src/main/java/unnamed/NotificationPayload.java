/*
 * Builds the JSON string sent as a push payload from its business fields, always returning a
 * string even if building fails partway.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationPayload {

    /** 构建push的json数据
     * @param businessExtra extra字段
     * @param pushJumpUrl 跳转链接,为空时不写入
     * @param showToast 是否显示toast
     * @param businessType 业务类型
     * @return push json数据
     */
    public static String buildPayload(String businessExtra, String pushJumpUrl,
                                      boolean showToast, String businessType) {
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null extra or business
            // type is left out of the output.
            jsonObject.put("extra", businessExtra);
            // A null or empty jump URL omits the key entirely.
            if (!TextUtils.isEmpty(pushJumpUrl)) {
                jsonObject.put("notification_jump_url", pushJumpUrl);
            }
            jsonObject.put("show_toast", showToast);
            jsonObject.put("business_type", businessType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
