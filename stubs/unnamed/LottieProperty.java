package unnamed;

/** Stand-in for the animation renderer's property keys of the text layer's animations. */
public interface LottieProperty {
    Integer COLOR = 1;
    Integer STROKE_COLOR = 2;
    Float STROKE_WIDTH = 1f;
    Float TEXT_TRACKING = 2f;
}
