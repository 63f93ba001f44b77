package unnamed;

import androidx.annotation.Nullable;

/**
 * Stand-in for the animation renderer's text properties: the optional fill colour, stroke colour,
 * stroke width and tracking of a text layer, each making an animation of its value.
 */
public class AnimatableTextProperties {
    @Nullable public final Value<Integer> color;
    @Nullable public final Value<Integer> stroke;
    @Nullable public final Value<Float> strokeWidth;
    @Nullable public final Value<Float> tracking;

    public AnimatableTextProperties(@Nullable Value<Integer> color, @Nullable Value<Integer> stroke,
            @Nullable Value<Float> strokeWidth, @Nullable Value<Float> tracking) {
        this.color = color;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
        this.tracking = tracking;
    }

    public static class Value<V> {
        private final V value;

        public Value(V value) {
            this.value = value;
        }

        public BaseKeyframeAnimation<V, V> createAnimation() {
            return new BaseKeyframeAnimation<>(value);
        }
    }
}
