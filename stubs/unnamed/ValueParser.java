package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stand-in for the animation renderer's value parser type: reads one value from JSON at a scale.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
