/*
 * Draws a countdown ring: a faint full circle with a white arc over it, sized by progress/max and
 * starting at the top. The setters only store the value and redraw; no clamping is applied, so
 * progress above max draws a full circle.
 */
package com.qualavio.jkyb_onetoone.app.widget.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 阅后即焚倒计时圆环：按 progress / max 画出已走过的弧。
 */
public class RecordedButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress = 0;

    public RecordedButton(Context context) {
        this(context, null);
    }

    public RecordedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 6dp. onDraw insets the oval by half the stroke so that the ring stays
        // inside the view bounds.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(0x66FFFFFF);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // Skips the arc when max is zero or negative, which avoids dividing by zero.
        if (max > 0) {
            // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 of max 100 gives
            // 90 degrees, a quarter ring.
            canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
        }
    }
}
