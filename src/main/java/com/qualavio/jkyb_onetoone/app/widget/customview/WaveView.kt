/*
 * Animates rings that grow from the centre and fade out, evenly offset in phase. Each frame
 * derives ring positions from the time since construction and requests the next frame while the
 * view is shown.
 */
package com.qualavio.jkyb_onetoone.app.widget.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 水波纹：从中心向外不断扩散、逐渐变淡的圆环，用在视频速配入口。
 */
class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF6C91") }
    private val start = System.currentTimeMillis()

    /** 一圈从中心扩散到边缘的时长 */
    var duration = 2000L

    /** 同时可见的圈数 */
    var waves = 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Prefers a 56dp square unless the parent's measure spec imposes another size.
        val size = (56 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val max = minOf(width, height) / 2f
        // Phase in [0, 1); with duration 2000, 500 ms elapsed gives 0.25.
        val t = (System.currentTimeMillis() - start) % duration / duration.toFloat()
        for (i in 0 until waves) {
            // Rings are offset by 1/waves; with 3 waves and t 0.25 they sit at 0.25, 0.58 and 0.92
            // of the radius, the outermost faintest.
            val p = (t + i / waves.toFloat()) % 1f
            paint.alpha = ((1 - p) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, max * p, paint)
        }
        // Requests frames only while the view is shown.
        if (isShown) postInvalidateOnAnimation()
    }
}
