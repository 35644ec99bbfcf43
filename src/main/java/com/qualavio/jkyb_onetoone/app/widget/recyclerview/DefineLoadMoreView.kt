/*
 * Footer for a swipe list that shows the load-more state: a spinner while loading, a message when
 * no more data exists, and a tap-to-load prompt when waiting or after an error. The list drives it
 * through the LoadMoreView callbacks. canLoad is set only in the waiting and error states and
 * decides whether a tap reaches the stored listener.
 */
package com.qualavio.jkyb_onetoone.app.widget.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 列表底部的加载更多：加载中转圈，没有更多时提示，等待或失败时点击再加载
 */
open class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    /**
     * Overridable so that a subclass can change only the end-of-list message.
     */
    protected open val noMoreText = "没有更多数据了"

    private val progressBar = ProgressBar(context)
    private val tvMessage = TextView(context)
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null
    /**
     * Cleared on loading and on finish, so taps during a request or after the end send no extra
     * page request.
     */
    private var canLoad = false

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(48f))
        gravity = Gravity.CENTER
        val size = ConvertUtils.dp2px(20f)
        addView(progressBar, LayoutParams(size, size))
        addView(tvMessage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftMargin = ConvertUtils.dp2px(8f)
        })
        tvMessage.textSize = 14f
        // Stays hidden until the list reports a state.
        visibility = View.GONE
        setOnClickListener(this)
    }

    fun setLoadViewColor(color: ColorStateList) {
        tvMessage.setTextColor(color)
        progressBar.indeterminateTintList = color
    }

    /**
     * Only stores the listener; taps still do nothing until a waiting or error state sets canLoad.
     */
    fun setmLoadMoreListener(listener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = listener
    }

    override fun onLoading() {
        canLoad = false
        visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
        tvMessage.text = "正在加载..."
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        canLoad = false
        if (!hasMore) {
            visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            tvMessage.text = if (dataEmpty) "暂时没有数据" else noMoreText
        } else {
            // INVISIBLE rather than GONE keeps the 48dp footer height reserved while more pages
            // exist.
            visibility = View.INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        // Keeps the listener passed in so the next tap calls it.
        mLoadMoreListener = loadMoreListener
        canLoad = true
        visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        tvMessage.text = "点我加载更多"
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        canLoad = true
        visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        // Shows the error message as given; a null message leaves the text empty.
        tvMessage.text = errorMessage
    }

    override fun onClick(v: View) {
        // 只有等待加载或加载失败时点击才请求下一页
        if (canLoad) mLoadMoreListener?.onLoadMore()
    }
}
