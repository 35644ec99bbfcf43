/*
 * Shows a transparent, full-width bottom sheet with four share targets. Each tap forwards a fixed
 * code to an optional OnShareClickListener, and closing the dialog also notifies that listener.
 * Tapping a target does not dismiss the dialog here; closing is left to the caller or the user.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.qualavio.jkyb_onetoone.R

class ShareBottomDialogFragment : DialogFragment() {

    private var listner: OnShareClickListener? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        // Window attributes are applied in onStart because the dialog window exists only by then;
        // it is kept transparent so the layout draws its own background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rootView = inflater.inflate(R.layout.view_share_dialog, null)
        initView(rootView)
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the base class tears the dialog down. This hook also runs
        // for back presses and outside taps, not only for programmatic dismissal.
        listner?.onDismiss()
        super.onDismiss(dialog)
    }

    private fun initView(rootView: View) {
        val llWechat = rootView.findViewById<LinearLayout>(R.id.ll_wechat)
        // The tiles report fixed codes 1 to 4, in the order ll_wechat, ll_pyq, ll_qq, ll_weibo.
        // With no listener set, a tap does nothing.
        llWechat.setOnClickListener { listner?.onShaerClick(1) }
        val llPyq = rootView.findViewById<LinearLayout>(R.id.ll_pyq)
        llPyq.setOnClickListener { listner?.onShaerClick(2) }
        val llQq = rootView.findViewById<LinearLayout>(R.id.ll_qq)
        llQq.setOnClickListener { listner?.onShaerClick(3) }
        val llWeibo = rootView.findViewById<LinearLayout>(R.id.ll_weibo)
        llWeibo.setOnClickListener { listner?.onShaerClick(4) }
    }

    fun setOnShareClickListener(listner: OnShareClickListener) {
        this.listner = listner
    }

    interface OnShareClickListener {
        fun onShaerClick(position:Int)

        fun onDismiss()
    }


}
