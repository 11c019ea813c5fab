/* Stand-in for com.mikhaellopez.circularprogressbar.CircularProgressBar (CircularProgressBar library): keeps
   progress, maximum and indeterminate mode and draws the progress arc. */
package com.mikhaellopez.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private float progressMax = 100f;
    private boolean indeterminateMode;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // XML attributes are ignored here; the library reads colors, widths and progress from
        // them.
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
    }

    public void setProgress(float progress) {
        this.progress = Math.min(progress, progressMax);
        invalidate();
    }

    public void setProgressMax(float progressMax) {
        this.progressMax = progressMax < 0 ? 100f : progressMax;
        invalidate();
    }

    public void setIndeterminateMode(boolean indeterminateMode) {
        this.indeterminateMode = indeterminateMode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        RectF oval = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        // Indeterminate mode draws a still quarter arc; the library animates a moving arc.
        float sweep = indeterminateMode || progressMax == 0 ? 90f : 360f * progress / progressMax;
        canvas.drawArc(oval, -90f, sweep, false, paint);
    }
}
