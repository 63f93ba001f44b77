/*
 * Static volatile slots that each report method overwrites with the newest value; readers get the
 * last value written, with no history or averaging, and the four figures are not updated together.
 */
package unnamed;

/**
 * The mini game's latest performance figures as reported.
 */
public class GamePerfStats {
    public static volatile int fps;
    public static volatile int drawCalls;
    public static volatile int triangles;
    public static volatile int vertices;

    public static void reportFps(int value) {
        fps = value;
    }

    public static void reportDrawCall(int value) {
        drawCalls = value;
    }

    public static void reportTriangles(int value) {
        triangles = value;
    }

    public static void reportVertices(int value) {
        vertices = value;
    }
}
