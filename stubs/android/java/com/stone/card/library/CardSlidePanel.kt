// Stand-in for CardSlidePanel (com.stone.card.library): shows the adapter's cards one at a time; delItem/retractItem move through them (no swipe animation).
package com.stone.card.library

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

abstract class CardAdapter {
    private val observable = DataSetObservable()
    abstract fun getLayoutId(): Int
    abstract fun getCount(): Int
    abstract fun bindView(view: View, index: Int)
    abstract fun getItem(index: Int): Any?
    fun registerDataSetObserver(observer: DataSetObserver) = observable.registerObserver(observer)
    fun unregisterDataSetObserver(observer: DataSetObserver) = observable.unregisterObserver(observer)
    fun notifyDataSetChanged() = observable.notifyChanged()
}

class CardSlidePanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface CardSwitchListener {
        fun onShow(index: Int)
        /** type: 0 left, 1 right */
        fun onCardVanish(index: Int, type: Int)
        /** status: 1 a card came back, 0 nothing to take back */
        fun onCardRetract(status: Int, type: Int)
        fun onCardMove(percentage: Float, oldCard: View, moveCard: View)
        fun onFunctionEnabled(): Int
    }

    private var adapter: CardAdapter? = null
    private var listener: CardSwitchListener? = null
    private var card: View? = null
    /** Index of the card on top. */
    var isShowing = 0
        private set
    private val vanishTypes = ArrayList<Int>()
    private var shown = -1
    private val observer = object : DataSetObserver() {
        override fun onChanged() = refresh()
    }

    fun setAdapter(adapter: CardAdapter) {
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter.registerDataSetObserver(observer)
        removeAllViews()
        card = LayoutInflater.from(context).inflate(adapter.getLayoutId(), this, false).also { addView(it) }
        refresh()
    }

    fun setCardSwitchListener(listener: CardSwitchListener) {
        this.listener = listener
        refresh()
    }

    private fun refresh() {
        val a = adapter ?: return
        val view = card ?: return
        if (isShowing >= a.getCount()) {
            view.visibility = View.INVISIBLE
            return
        }
        view.visibility = View.VISIBLE
        a.bindView(view, isShowing)
        if (shown != isShowing && listener != null) {
            shown = isShowing
            listener?.onShow(isShowing)
        }
    }

    /** Throws the top card out: type 0 to the left, 1 to the right. */
    fun delItem(type: Int) {
        val a = adapter ?: return
        if (isShowing >= a.getCount()) return
        listener?.onCardVanish(isShowing, type)
        vanishTypes.add(type)
        isShowing++
        refresh()
    }

    /** Brings the last thrown card back. */
    fun retractItem() {
        if (vanishTypes.isEmpty()) {
            listener?.onCardRetract(0, -1)
            return
        }
        val type = vanishTypes.removeAt(vanishTypes.size - 1)
        isShowing--
        listener?.onCardRetract(1, type)
        refresh()
    }
}
