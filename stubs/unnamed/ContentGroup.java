package unnamed;

import android.graphics.Path;

/** Stand-in for the animation renderer's content group: the Path of one shape group. */
public class ContentGroup {
    private final ShapeGroup shapeGroup;
    private final Path path = new Path();

    public ContentGroup(LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup shapeGroup) {
        this.shapeGroup = shapeGroup;
    }

    /** Builds the outline afresh, so a caller may transform the returned Path. */
    public Path getPath() {
        float[] v = shapeGroup.vertices;
        path.reset();
        path.moveTo(v[0], v[1]);
        for (int i = 2; i + 1 < v.length; i += 2) {
            path.lineTo(v[i], v[i + 1]);
        }
        path.close();
        return path;
    }
}
