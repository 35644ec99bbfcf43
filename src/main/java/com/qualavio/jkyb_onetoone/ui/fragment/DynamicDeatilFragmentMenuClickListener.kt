/*
 * Each click builds a fresh action around this listener; the action reaches the screen through the
 * listener's fragment field.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.view.View

/**
 * 详情页右上角菜单按钮：点击交给 DynamicDeatilFragmentMenuAction
 */
internal class DynamicDeatilFragmentMenuClickListener(internal val fragment: DynamicDeatilFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        DynamicDeatilFragmentMenuAction(this).invoke()
    }
}
