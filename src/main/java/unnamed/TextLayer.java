/*
 * Draws an animated text layer either with a system typeface one character at a time or with glyph
 * shape paths from the composition. The constructor registers the text document animation plus
 * optional fill color, stroke color, stroke width and tracking animations, which addValueCallback
 * can later override. drawLayer resolves the font, sets both paints' color, alpha and stroke
 * width, then chooses a drawing path. Each path draws a character at the canvas origin and then
 * translates the canvas by the character's advance plus tracking. Glyph content groups are built
 * once per font character and cached.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextLayer extends BaseLayer {
    public final LottieDrawable lottieDrawable;
    public final LottieComposition composition;

    /**
     * Stores the glyph Path contents built for each character
     */
    public final Map<FontCharacter, List<ContentGroup>> glyphPathCache = new HashMap<>();

    // 用户测量字符所需大小的临时缓冲区
    public final char[] charBuffer = new char[1];
    public final RectF bounds = new RectF();
    /**
     * Scratch matrix reset from parentMatrix for each glyph path, so per-path transforms never
     * build on one another.
     */
    public final Matrix matrix = new Matrix();

    /**
     * Anti-aliased paints whose style is fixed in an instance initializer; drawLayer sets their
     * color, alpha and stroke width before each draw.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setStyle(Style.FILL);
        }
    };
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setStyle(Style.STROKE);
        }
    };
    /**
     * Animation of the text document itself, whose value supplies the text, font name, size,
     * colors, tracking and baseline shift.
     */
    public final TextKeyframeAnimation transform;
    /**
     * The nullable animations exist only when the text properties define them; when null,
     * drawLayer falls back to the document values.
     */
    @Nullable
    public BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    @Nullable
    public BaseKeyframeAnimation<Integer, Integer> strokeColorAnimation;
    @Nullable
    public BaseKeyframeAnimation<Float, Float> strokeWidthAnimation;
    @Nullable
    public BaseKeyframeAnimation<Float, Float> trackingAnimation;

    public TextLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        this.lottieDrawable = lottieDrawable;
        this.composition = layerModel.getComposition();
        transform = layerModel.getText().createAnimation();
        // Each animation gets this layer as update listener and is added to the layer's animation
        // list; the optional properties below repeat both steps.
        transform.addUpdateListener(this);
        addAnimation(transform);

        AnimatableTextProperties textProperties = layerModel.getTextProperties();
        if (textProperties != null && textProperties.color != null) {
            colorAnimation = textProperties.color.createAnimation();
            colorAnimation.addUpdateListener(this);
            addAnimation(colorAnimation);
        }
        if (textProperties != null && textProperties.stroke != null) {
            strokeColorAnimation = textProperties.stroke.createAnimation();
            strokeColorAnimation.addUpdateListener(this);
            addAnimation(strokeColorAnimation);
        }
        if (textProperties != null && textProperties.strokeWidth != null) {
            strokeWidthAnimation = textProperties.strokeWidth.createAnimation();
            strokeWidthAnimation.addUpdateListener(this);
            addAnimation(strokeWidthAnimation);
        }
        if (textProperties != null && textProperties.tracking != null) {
            trackingAnimation = textProperties.tracking.createAnimation();
            trackingAnimation.addUpdateListener(this);
            addAnimation(trackingAnimation);
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Every exit, including the missing-font return, restores the canvas, so save and restore
        // stay balanced.
        canvas.save();

        // The typeface path replaces the canvas matrix with parentMatrix. The glyph path leaves
        // the canvas untouched and applies parentMatrix to each path instead.
        if (!lottieDrawable.useTextGlyphs()) {
            canvas.setMatrix(parentMatrix);
        }

        DocumentData documentData = transform.getValue();
        Font font = composition.getFonts().get(documentData.fontName);
        if (font == null) {
            // Something is wrong.
            canvas.restore();
            return;
        }

        if (colorAnimation != null) {
            fillPaint.setColor(colorAnimation.getValue());
        } else {
            fillPaint.setColor(documentData.color);
        }
        if (strokeColorAnimation != null) {
            strokePaint.setColor(strokeColorAnimation.getValue());
        } else {
            strokePaint.setColor(documentData.strokeColor);
        }

        int opacity = layerTransform.getOpacity().getValue();
        // Opacity runs 0 to 100 and is mapped to 0 to 255 with integer division; for example 50
        // gives 12750 / 100 = 127.
        int alpha = opacity * 255 / 100;
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);

        // An animated width is used as is; a static width is scaled by dpScale and the parent
        // scale, for example 2 × 3 × 0.5 = 3.
        if (strokeWidthAnimation != null) {
            strokePaint.setStrokeWidth(strokeWidthAnimation.getValue());
        } else {
            float scale = Utils.getScale(parentMatrix);
            strokePaint.setStrokeWidth((float) (documentData.strokeWidth * Utils.dpScale() * scale));
        }

        if (lottieDrawable.useTextGlyphs()) {
            drawTextWithGlyphs(documentData, parentMatrix, font, canvas);
        } else {
            drawTextWithTypeface(documentData, font, parentMatrix, canvas);
        }

        canvas.restore();
    }

    /**
     * Nothing is drawn when no typeface resolves; a text delegate, if set, may replace the
     * document text before drawing.
     */
    public final void drawTextWithTypeface(DocumentData documentData, Font font, Matrix parentMatrix, Canvas canvas) {
        float outerScale = Utils.getScale(parentMatrix);
        Typeface typeface = lottieDrawable.getTypeface(font.getFamily(), font.getStyle());
        if (typeface == null) {
            return;
        }
        String text = documentData.text;
        TextDelegate textDelegate = lottieDrawable.getTextDelegate();
        if (textDelegate != null) {
            text = textDelegate.getText(text);
        }
        fillPaint.setTypeface(typeface);
        fillPaint.setTextSize((float) (documentData.size * Utils.dpScale()));
        strokePaint.setTypeface(fillPaint.getTypeface());
        strokePaint.setTextSize(fillPaint.getTextSize());

        // measureText reads charBuffer, which drawCharacter has just filled with the current
        // character, so drawing must come before measuring.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            drawCharacter(c, documentData, canvas);
            float charWidth = fillPaint.measureText(charBuffer, 0, 1);
            // Document tracking is in tenths, so 50 becomes 5, plus any animated value; only the
            // tracking part is multiplied by the outer scale.
            float tracking = documentData.tracking / 10f;
            if (trackingAnimation != null) {
                tracking += trackingAnimation.getValue();
            }
            canvas.translate(charWidth + (tracking * outerScale), 0);
        }
    }

    public final void drawTextWithGlyphs(
            DocumentData documentData, Matrix parentMatrix, Font font, Canvas canvas) {
        // Glyph shapes are scaled by size / 100; for example size 36 gives 0.36. This path uses
        // the document text directly, without the text delegate.
        float fontScale = (float) documentData.size / 100f;
        float outerScale = Utils.getScale(parentMatrix);
        String text = documentData.text;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Characters are looked up by a hash of the char, font family and style; a missing
            // character is skipped and the canvas does not advance for it.
            int cHash = FontCharacter.hashFor(c, font.getFamily(), font.getStyle());

            FontCharacter character = composition.getCharacters().get(cHash);
            if (character == null) {
                // Something is wrong.
                continue;
            }

            drawGlyphPaths(character, parentMatrix, fontScale, documentData, canvas);

            // Move to the next character.
            float tx =
                    ((float) character.getWidth() * fontScale * Utils.dpScale()) * outerScale;
            float tracking = documentData.tracking / 10f;
            if (trackingAnimation != null) {
                tracking += trackingAnimation.getValue();
            }
            canvas.translate(tx + (tracking * outerScale), 0);
        }
    }

    public final void drawGlyphPaths(
            FontCharacter glyph, Matrix parentMatrix, float fontScale, DocumentData documentData, Canvas canvas) {
        List<ContentGroup> contentGroups = getGlyphPaths(glyph);
        for (int i = 0; i < contentGroups.size(); i++) {
            Path path = contentGroups.get(i).getPath();
            path.computeBounds(bounds, false);

            matrix.set(parentMatrix);

            // Shift the glyph path up.
            matrix.preTranslate(0, (float) -documentData.baselineShift * Utils.dpScale());
            // Because both calls pre-multiply, each path point is scaled first, then shifted up by
            // the baseline shift in dp, then mapped by parentMatrix.
            matrix.preScale(fontScale, fontScale);
            path.transform(matrix);

            // With strokeOverFill, the fill is drawn first and the stroke on top; otherwise the
            // fill covers the stroke.
            if (documentData.strokeOverFill) {
                drawPath(path, fillPaint, canvas);
                drawPath(path, strokePaint, canvas);
            } else {
                drawPath(path, strokePaint, canvas);
                drawPath(path, fillPaint, canvas);
            }
        }
    }

    public final void drawCharacter(char c, DocumentData documentData, Canvas canvas) {
        charBuffer[0] = c;
        if (documentData.strokeOverFill) {
            drawTextChars(charBuffer, fillPaint, canvas);
            drawTextChars(charBuffer, strokePaint, canvas);
        } else {
            drawTextChars(charBuffer, strokePaint, canvas);
            drawTextChars(charBuffer, fillPaint, canvas);
        }
    }

    public final void drawTextChars(char[] data, Paint paint, Canvas canvas) {
        // The transparency check compares the whole ARGB value with 0, so a color with zero alpha
        // but non-zero RGB is still drawn; a stroke of width 0 is skipped.
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0) {
            return;
        }
        canvas.drawText(data, 0, 1, 0, 0, paint);
    }

    public final void drawPath(Path path, Paint paint, Canvas canvas) {
        if (paint.getColor() == Color.TRANSPARENT) {
            return;
        }
        if (paint.getStyle() == Paint.Style.STROKE && paint.getStrokeWidth() == 0) {
            return;
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // The base class gets the callback first, then it is routed to the matching animation; it
        // is ignored when that animation was never created. The unchecked casts rely on each
        // property key carrying the matching value type.
        super.addValueCallback(property, callback);
        if (property == LottieProperty.COLOR) {
            if (colorAnimation != null) {
                colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
            }
        } else if (property == LottieProperty.STROKE_COLOR) {
            if (strokeColorAnimation != null) {
                strokeColorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
            }
        } else if (property == LottieProperty.STROKE_WIDTH) {
            if (strokeWidthAnimation != null) {
                strokeWidthAnimation.setValueCallback((LottieValueCallback<Float>) callback);
            }
        } else if (property == LottieProperty.TEXT_TRACKING) {
            if (trackingAnimation != null) {
                trackingAnimation.setValueCallback((LottieValueCallback<Float>) callback);
            }
        }
    }

    /**
     * Returns the cached glyph Path contents, building them on first use
     */
    public final List<ContentGroup> getGlyphPaths(FontCharacter character) {
        // Cache hits return the same list each time; on a miss, one ContentGroup is built per
        // shape group, owned by this layer, and stored under the character.
        if (glyphPathCache.containsKey(character)) {
            return glyphPathCache.get(character);
        }
        List<ShapeGroup> shapes = character.getShapes();
        int size = shapes.size();
        List<ContentGroup> contents = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ShapeGroup shapeGroup = shapes.get(i);
            ContentGroup shapeContent = new ContentGroup(lottieDrawable, this, shapeGroup);
            contents.add(shapeContent);
        }
        glyphPathCache.put(character, contents);
        return contents;
    }
}
