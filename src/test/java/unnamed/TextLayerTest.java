/*
 * Renders a TextLayer built from a one-font LottieComposition into a 120 by 80 bitmap, then
 * samples pixels or counts exact colour matches. Every draw clears to white and translates by (5,
 * 60), so text starts at x = 5 with its baseline at y = 60. With no glyphs the text still comes
 * out in its fill colour; the SQUARE glyph gives filled areas at known places for the size,
 * advance, stroke and colour checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The example: draws text layers into a Bitmap and reads the pixels back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextLayerTest {
    /**
     * Family "Sans" is what the documents name; a document naming "Serif" finds no font.
     */
    private static final Font FONT = new Font("Sans", "sans-serif", "Bold");
    // A square glyph 100 units wide, standing on the baseline.
    private static final FontCharacter SQUARE = new FontCharacter(
            Collections.singletonList(new ShapeGroup(0, -100, 100, -100, 100, 0, 0, 0)), 'A', 100, "sans-serif", "Bold");

    /**
     * One bitmap per test instance, reused by every draw in that test.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);

    private TextLayer layer(List<FontCharacter> glyphs, DocumentData document, AnimatableTextProperties properties) {
        LottieComposition composition = new LottieComposition(Collections.singletonList(FONT), glyphs);
        Layer model = new Layer(composition, new AnimatableTextFrame(document), properties, 100);
        return new TextLayer(new LottieDrawable(composition), model);
    }

    private void draw(TextLayer layer) {
        bitmap.eraseColor(Color.WHITE);
        Matrix matrix = new Matrix();
        matrix.setTranslate(5, 60);
        layer.drawLayer(new Canvas(bitmap), matrix, 255);
    }

    private int count(int color) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Only exact ARGB matches count, so antialiased edge pixels are left out.
        return (int) Arrays.stream(pixels).filter(p -> p == color).count();
    }

    @Test
    public void drawsTextWithTypefaceCharacterByCharacter() {
        DocumentData document = new DocumentData("II", "Sans", 40, 200, 0, Color.RED, Color.BLUE, 0, false);
        draw(layer(Collections.emptyList(), document, null));
        int red = count(Color.RED);
        int rightmost = 0;
        // x is the outer loop, so the last red pixel found lies in the rightmost column.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == Color.RED) {
                    rightmost = x;
                }
            }
        }
        System.out.println("TextLayer drew \"II\" with a typeface: " + red + " red pixels, rightmost at x=" + rightmost);
        assertTrue(red > 50);
        // Tracking 200 (20 px) puts the second I past x=35.
        assertTrue(rightmost > 35);
        // Stroke width 0 leaves no blue.
        assertEquals(0, count(Color.BLUE));
    }

    @Test
    public void drawsTheTextDelegatesTextInPlaceOfTheDocuments() {
        DocumentData document = new DocumentData(" ", "Sans", 40, 200, 0, Color.RED, Color.BLUE, 0, false);
        TextLayer layer = layer(Collections.emptyList(), document, null);
        layer.lottieDrawable.textDelegate = new TextDelegate() {
            @Override
            public String getText(String input) {
                // The document's single space trims to empty, so "II" is all that gets drawn.
                return input.trim() + "II";
            }
        };
        draw(layer);
        System.out.println("TextLayer drew the delegate's \"II\" for \" \": " + count(Color.RED) + " red pixels");
        assertTrue(count(Color.RED) > 50);
    }

    @Test
    public void drawsGlyphsScaledBySizeAndAdvancedByWidth() {
        DocumentData document = new DocumentData("AA", "Sans", 50, 0, 0, Color.GREEN, Color.BLUE, 0, true);
        TextLayer layer = layer(Collections.singletonList(SQUARE), document, null);
        draw(layer);
        draw(layer);
        System.out.println("TextLayer drew \"AA\" from glyphs: " + count(Color.GREEN) + " green pixels");
        // At size 50 the 100-unit square spans 50 px: the first A covers x 5 to 55 and y 10 to 60,
        // the second, advanced by its width, x 55 to 105; so (30, 35) and (80, 35) are green,
        // (110, 35) lies past both and (30, 5) above them.
        assertEquals(Color.GREEN, bitmap.getPixel(30, 35));
        assertEquals(Color.GREEN, bitmap.getPixel(80, 35));
        assertEquals(Color.WHITE, bitmap.getPixel(110, 35));
        assertEquals(Color.WHITE, bitmap.getPixel(30, 5));
        // Two characters over two draws leave one cached path, so a character's path is built once
        // and reused.
        assertEquals(1, layer.glyphPathCache.size());
    }

    @Test
    public void drawsNothingWithoutTheDocumentsFont() {
        DocumentData document = new DocumentData("AA", "Serif", 50, 0, 0, Color.GREEN, Color.BLUE, 4, true);
        draw(layer(Collections.singletonList(SQUARE), document, null));
        // Every pixel stays white.
        assertEquals(bitmap.getWidth() * bitmap.getHeight(), count(Color.WHITE));
    }

    @Test
    public void strokeOrderFollowsTheDocument() {
        // Just inside the first square's left edge (x=5), under a 10 px stroke.
        draw(layer(Collections.singletonList(SQUARE), new DocumentData("A", "Sans", 50, 0, 0, Color.GREEN, Color.BLUE, 10, true), null));
        // With the last argument true the stroke lies over the fill, so blue shows at x = 8; with
        // false below, the fill covers it and green shows.
        assertEquals(Color.BLUE, bitmap.getPixel(8, 35));
        draw(layer(Collections.singletonList(SQUARE), new DocumentData("A", "Sans", 50, 0, 0, Color.GREEN, Color.BLUE, 10, false), null));
        assertEquals(Color.GREEN, bitmap.getPixel(8, 35));
    }

    @Test
    public void colourComesFromAnimationThenFromItsValueCallback() {
        DocumentData document = new DocumentData("A", "Sans", 50, 0, 0, Color.GREEN, Color.BLUE, 0, true);
        AnimatableTextProperties properties = new AnimatableTextProperties(
                new AnimatableTextProperties.Value<>(Color.RED), null, null, null);
        TextLayer layer = layer(Collections.singletonList(SQUARE), document, properties);
        draw(layer);
        // The animated colour replaces the document's green.
        assertEquals(Color.RED, bitmap.getPixel(30, 35));
        layer.addValueCallback(LottieProperty.COLOR, new LottieValueCallback<>(Color.BLACK));
        layer.addValueCallback(LottieProperty.STROKE_COLOR, new LottieValueCallback<>(Color.RED));
        draw(layer);
        // The COLOR callback overrides the animated value; the STROKE_COLOR callback is red, yet
        // no red appears because the stroke width is 0.
        assertEquals(Color.BLACK, bitmap.getPixel(30, 35));
        assertEquals(0, count(Color.RED));
    }
}
