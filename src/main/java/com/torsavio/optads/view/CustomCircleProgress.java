/*
 * Draws one square ring sized from the view's smaller side: first a full grey track, then the blue
 * progress arc over it. setProgress stores the value and requests a redraw.
 */
package com.torsavio.optads.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with its progress (0 to 100) drawn clockwise from the top.
 */
public class CustomCircleProgress extends View {

    public int progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CustomCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // STROKE draws the arcs as lines rather than filled wedges.
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 200x100 view: size is 100 and stroke is 10, the oval spans 5 to 95 on both axes,
        // and it is then shifted 50 right to center it. The half-stroke inset keeps the line
        // inside the view.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        paint.setStrokeWidth(stroke);
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        oval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        paint.setColor(0xFFE0E0E0);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xFF1E88E5);
        // 360f keeps the sweep in float; progress 25 sweeps 90 degrees clockwise from the top to
        // the right side.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
