/*
 * A recharge tap produces onChargeClick followed by dialogDissmiss, because dismiss ends in
 * onDismiss. A cancel tap, or any other way the dialog closes, produces only dialogDissmiss.
 * onStart centres the window at full width and content height on a transparent background.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.qualavio.jkyb_onetoone.R

/**
 * 余额不足弹窗: "去充值" calls onChargeClick while the dialog is still attached (callers navigate
 * with the dialog's own controller), then closes; every close reports dialogDissmiss.
 */
class MustRechargeDialogFragment : DialogFragment() {

    interface OnDialogClickListener {
        fun onChargeClick()
        fun dialogDissmiss()
    }

    /**
     * A plain field, so a dialog the system re-creates holds no listener and its buttons then only
     * close it.
     */
    private var onDialogClickListener: OnDialogClickListener? = null

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        onDialogClickListener = listener
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws when no dialog exists, so the fragment must be shown as a dialog; the title
        // feature must be requested before the content view.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val rootView = inflater.inflate(R.layout.dialogfragment_must_recharge, null)
        rootView.findViewById<TextView>(R.id.btn_recharge).setOnClickListener {
            onDialogClickListener?.onChargeClick()
            dismiss()
        }
        rootView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dismiss() }
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The super call runs first, so the listener is told after the fragment's own dismissal
        // handling.
        super.onDismiss(dialog)
        onDialogClickListener?.dialogDissmiss()
    }
}
