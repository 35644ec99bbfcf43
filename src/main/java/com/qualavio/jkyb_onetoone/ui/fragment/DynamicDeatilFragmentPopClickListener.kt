/*
 * Opens an informer popup anchored to the detail page's pop button, with a label and action that
 * depend on who owns the shown post.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.view.View
import android.widget.TextView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.showInformerPop

class DynamicDeatilFragmentPopClickListener(internal val fragment: DynamicDeatilFragment) : View.OnClickListener{

    override fun onClick(v: View) {


        fragment.showInformerPop(
            fragment.requireView().findViewById<TextView>(R.id.btn_pop),
            when(fragment.zone!!.uid){
                (fragment.shareViewModel.userinfo.value)?.id->"删除"
                else->"匿名举报"
            },

            DynamicDeatilFragmentPopAction(this)
        )
    }
}
