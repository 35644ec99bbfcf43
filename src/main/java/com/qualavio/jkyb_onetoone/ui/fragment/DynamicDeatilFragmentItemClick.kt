/*
 * Handles child-view clicks in the comment list by view id. The avatar opens the author's home
 * page, the more icon opens an informer popup, and the reply button focuses the comment input;
 * other ids are ignored.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.showInformerPop

internal class DynamicDeatilFragmentItemClick(internal val fragment: DynamicDeatilFragment) :
    Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {

    override fun invoke(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.img_head -> {
                val model = fragment.adapter.data[position]
                fragment.jupmToUserHomePage(model.userInfo.sex, model.userInfo.id)
            }
            R.id.img_more -> {
                // Only the position is bound here; the item itself is read from adapter data when
                // the popup action runs.
                val informer = DynamicDeatilFragmentItemClickInformer(this, position)
                fragment.showInformerPop(view) { informer() }
            }
            R.id.btn_reply -> {
                // The focusable flags are set before requestFocus, since a view that cannot take
                // focus ignores the request.
                fragment.view!!.findViewById<EditText>(R.id.et_body).isFocusable = true
                fragment.view!!.findViewById<EditText>(R.id.et_body).isFocusableInTouchMode = true
                fragment.view!!.findViewById<EditText>(R.id.et_body).requestFocus()
            }
        }
    }
}
