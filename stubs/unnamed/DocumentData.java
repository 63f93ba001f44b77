package unnamed;

/** Stand-in for the animation renderer's text document: the text and how it is drawn. */
public class DocumentData {
    public final String text;
    public final String fontName;
    public final double size;
    public final int tracking;
    public final double baselineShift;
    public final int color;
    public final int strokeColor;
    public final double strokeWidth;
    public final boolean strokeOverFill;

    public DocumentData(String text, String fontName, double size, int tracking, double baselineShift,
            int color, int strokeColor, double strokeWidth, boolean strokeOverFill) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
        this.tracking = tracking;
        this.baselineShift = baselineShift;
        this.color = color;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
    }
}
