package unnamed;

import java.util.List;

/**
 * Stand-in for the animation renderer's font character: the glyph shapes and advance width of one
 * character of a font family and style, hashed by those three.
 */
public class FontCharacter {
    private final List<ShapeGroup> shapes;
    private final char character;
    private final double width;
    private final String fontFamily;
    private final String style;

    public FontCharacter(List<ShapeGroup> shapes, char character, double width, String fontFamily, String style) {
        this.shapes = shapes;
        this.character = character;
        this.width = width;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    public static int hashFor(char character, String fontFamily, String style) {
        int result = 31 * character + fontFamily.hashCode();
        return 31 * result + style.hashCode();
    }

    public List<ShapeGroup> getShapes() {
        return shapes;
    }

    public double getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        return hashFor(character, fontFamily, style);
    }
}
