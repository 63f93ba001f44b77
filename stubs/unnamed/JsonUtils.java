package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * Stand-in for the animation renderer's JSON helpers: reads a point written as [x, y] or
 * {"x": x, "y": y}, each coordinate times the scale.
 */
public class JsonUtils {

    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        // Any non-array token goes to beginObject here, unlike Lottie, which also reads bare
        // number pairs and throws IllegalArgumentException otherwise.
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("x".equals(name)) {
                    x = (float) reader.nextDouble();
                } else if ("y".equals(name)) {
                    y = (float) reader.nextDouble();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        return new PointF(x * scale, y * scale);
    }
}
