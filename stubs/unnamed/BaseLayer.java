package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

/**
 * Stand-in for the animation renderer's base layer: the layer's transform (here its opacity) and
 * the hooks a layer overrides. The renderer is not rebuilt: a caller draws a layer with
 * drawLayer itself.
 */
public abstract class BaseLayer {
    public final Transform layerTransform;

    public BaseLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        layerTransform = new Transform(layerModel.getOpacity());
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    /** The stand-in does not step animations through time, so it keeps no list of them. */
    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
    }

    /** The stand-in's transform is not animated: no transform property takes a callback. */
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    }

    public static class Transform {
        private final BaseKeyframeAnimation<Integer, Integer> opacity;

        Transform(int opacity) {
            this.opacity = new BaseKeyframeAnimation<>(opacity);
        }

        public BaseKeyframeAnimation<Integer, Integer> getOpacity() {
            return opacity;
        }
    }
}
