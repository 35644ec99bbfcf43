/*
 * Image view clipped to the largest circle centred in its bounds; the clip path is rebuilt on each
 * size change and wrapped around the normal drawing.
 */
package com.qualavio.jkyb_onetoone.app.widget.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/**
 * 圆形头像：按控件内切圆裁剪后再绘制图片。
 */
class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private val clip = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.reset()
        // A 100x60 view gets a circle of radius 30 centred at (50, 30).
        clip.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        // Restores the saved state so the clip does not affect later drawing on this canvas.
        canvas.restoreToCount(save)
    }
}
