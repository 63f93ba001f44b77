package unnamed;

/**
 * Stand-in for the animation renderer's shape group: one closed outline of a glyph, its vertices
 * as x, y pairs in glyph units (the baseline at y = 0).
 */
public class ShapeGroup {
    public final float[] vertices;

    public ShapeGroup(float... vertices) {
        this.vertices = vertices;
    }
}
