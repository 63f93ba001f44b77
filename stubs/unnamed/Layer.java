package unnamed;

import androidx.annotation.Nullable;

/**
 * Stand-in for the animation renderer's layer model, as far as a text layer reads it: its
 * composition, text, text properties and opacity (0..100).
 */
public class Layer {
    private final LottieComposition composition;
    private final AnimatableTextFrame text;
    @Nullable
    private final AnimatableTextProperties textProperties;
    private final int opacity;

    public Layer(LottieComposition composition, AnimatableTextFrame text,
            @Nullable AnimatableTextProperties textProperties, int opacity) {
        this.composition = composition;
        this.text = text;
        this.textProperties = textProperties;
        this.opacity = opacity;
    }

    public LottieComposition getComposition() {
        return composition;
    }

    public AnimatableTextFrame getText() {
        return text;
    }

    @Nullable
    public AnimatableTextProperties getTextProperties() {
        return textProperties;
    }

    public int getOpacity() {
        return opacity;
    }
}
