// Stand-in for PatternLocker (com.github.ihsg.patternlocker): a 3x3 pattern view that turns touches into cell indexes; it draws nothing.
package com.github.ihsg.patternlocker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

interface OnPatternChangeListener {
    fun onStart(view: PatternLockerView)
    fun onChange(view: PatternLockerView, hitIndexList: List<Int>)
    fun onComplete(view: PatternLockerView, hitIndexList: List<Int>)
    fun onClear(view: PatternLockerView)
}

interface INormalCellView
interface IHitCellView

class DefaultStyleDecorator(var hitColor: Int, var errorColor: Int)

class DefaultLockerNormalCellView(val styleDecorator: DefaultStyleDecorator) : INormalCellView

/**
 * No onDraw is overridden, so invalidate() shows nothing; PatternLocker's own view draws the
 * cells, the hit path and the error state.
 */
class PatternLockerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var normalCellView: INormalCellView? = DefaultLockerNormalCellView(DefaultStyleDecorator(Color.parseColor("#2196F3"), Color.RED))
    @set:JvmName("hitCellView")
    var hitCellView: IHitCellView? = null

    fun setHitCellView(hitCellView: IHitCellView?): PatternLockerView {
        this.hitCellView = hitCellView
        return this
    }
    /** How long a finished pattern stays before it is cleared (and onClear is reported). */
    var freezeDuration = 1000L
    var isError = false
        private set
    private val hitList = ArrayList<Int>()
    private var listener: OnPatternChangeListener? = null
    private val clear = Runnable { clearHitState() }

    fun setOnPatternChangedListener(listener: OnPatternChangeListener?) {
        this.listener = listener
    }

    fun updateStatus(isError: Boolean) {
        this.isError = isError
        invalidate()
    }

    fun clearHitState() {
        removeCallbacks(clear)
        hitList.clear()
        isError = false
        invalidate()
        listener?.onClear(this)
    }

    /** Index (row * 3 + column) of the cell whose circle holds the point, or -1. */
    private fun cellAt(x: Float, y: Float): Int {
        if (width == 0 || height == 0) return -1
        val cw = width / 3f
        val ch = height / 3f
        val col = (x / cw).toInt()
        val row = (y / ch).toInt()
        if (col !in 0..2 || row !in 0..2) return -1
        val dx = x - (col + 0.5f) * cw
        val dy = y - (row + 0.5f) * ch
        val r = minOf(cw, ch) * 0.35f
        return if (dx * dx + dy * dy <= r * r) row * 3 + col else -1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(clear)
                hitList.clear()
                isError = false
                listener?.onStart(this)
                hit(event)
            }
            MotionEvent.ACTION_MOVE -> hit(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                hit(event)
                if (hitList.isNotEmpty()) {
                    listener?.onComplete(this, ArrayList(hitList))
                    // The clear is always scheduled here; PatternLocker only does this when its
                    // enableAutoClean setting is on, which this stub lacks.
                    postDelayed(clear, freezeDuration)
                }
            }
        }
        return true
    }

    private fun hit(event: MotionEvent) {
        val i = cellAt(event.x, event.y)
        if (i >= 0 && i !in hitList) {
            hitList.add(i)
            listener?.onChange(this, ArrayList(hitList))
            invalidate()
        }
    }
}

/**
 * Only keeps the list and flag; PatternLocker's own indicator draws the pattern.
 */
class PatternIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var hitIndexList: List<Int> = emptyList()
        private set
    var isError = false
        private set

    fun updateState(hitIndexList: List<Int>?, isError: Boolean) {
        this.hitIndexList = hitIndexList ?: emptyList()
        this.isError = isError
        invalidate()
    }
}
