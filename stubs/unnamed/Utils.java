package unnamed;

import android.content.res.Resources;
import android.graphics.Matrix;

/** Stand-in for the animation renderer's utilities: a matrix's scale and the screen density. */
public class Utils {

    /**
     * Measures the x axis only; Lottie maps a diagonal vector, so results differ under uneven x/y
     * scale.
     */
    public static float getScale(Matrix matrix) {
        float[] unit = {1f, 0f};
        matrix.mapVectors(unit);
        return (float) Math.hypot(unit[0], unit[1]);
    }

    public static float dpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
