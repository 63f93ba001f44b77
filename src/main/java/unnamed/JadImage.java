/*
 * Image model with an id and a URL, built from JSON by fromJson.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class JadImage {
    public String url; //图片链接
    public String id; //图片id

    /**
     * Returns null for null input; optString is used so absent keys do not throw.
     */
    public static JadImage fromJson(@Nullable JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        JadImage image = new JadImage();
        image.setId(jsonObject.optString("id"));
        image.setUrl(jsonObject.optString("url"));
        return image;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "JADImage{" + "id='" + id + '\'' + ", url='" + url + '\'' + '}';
    }
}
