/*
 * State page for the load-status library that inflates the error layout used inside pager pages.
 */
package com.qualavio.jkyb_onetoone.app.widget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.qualavio.jkyb_onetoone.R

/** ViewPager 子页面的加载失败 */
class ErrorviewpageCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error_viewpage
}
