package unnamed;

import androidx.annotation.Nullable;

/**
 * Stand-in for the animation renderer's keyframe animation: holds one value and hands it back,
 * or the value of a callback set on it.
 */
public class BaseKeyframeAnimation<K, A> {
    private final A value;
    @Nullable
    private LottieValueCallback<A> valueCallback;

    public BaseKeyframeAnimation(A value) {
        this.value = value;
    }

    /**
     * One fixed value, unlike Lottie, which interpolates keyframes by current progress.
     */
    public A getValue() {
        return valueCallback != null ? valueCallback.getValue() : value;
    }

    public void setValueCallback(@Nullable LottieValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /** The value is read afresh on each draw, so no listener is kept. */
    public void addUpdateListener(BaseLayer layer) {
    }
}
