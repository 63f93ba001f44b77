package unnamed;

import android.graphics.Typeface;

import androidx.annotation.Nullable;

/**
 * Stand-in for the animation renderer's drawable: text is drawn from glyphs when the composition
 * holds glyph characters, else with the platform Typeface of the font's family and style.
 */
public class LottieDrawable {
    private final LottieComposition composition;
    // The text to show in place of a document's text; none unless one is set.
    public TextDelegate textDelegate;

    public LottieDrawable(LottieComposition composition) {
        this.composition = composition;
    }

    public boolean useTextGlyphs() {
        return getTextDelegate() == null && !composition.getCharacters().isEmpty();
    }

    /**
     * Typeface.create by family name here, unlike Lottie, which loads the face from app font
     * assets.
     */
    public Typeface getTypeface(String fontFamily, String style) {
        boolean bold = style.contains("Bold");
        boolean italic = style.contains("Italic");
        int flags = bold && italic ? Typeface.BOLD_ITALIC
                : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        return Typeface.create(fontFamily, flags);
    }

    @Nullable
    public TextDelegate getTextDelegate() {
        return textDelegate;
    }
}
