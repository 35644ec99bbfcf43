/*
 * Bottom sheet over a list of PayTypeModel. onCreateView builds a PayTypeAdapter on that list.
 * Each row tap first marks that position in the adapter, then passes the position to the listener
 * set through setOnConfirmListener. onStart places the window at the bottom at full width and
 * content height, with a transparent background and the bottom-dialog animation.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayTypeModel
import com.qualavio.jkyb_onetoone.ui.adapter.PayTypeAdapter

/**
 * 选择支付方式: a bottom sheet listing the pay types; a tap reports the row's position to the
 * listener, which closes the sheet and starts the payment.
 */
class BottompayTypeSelectDialogFragment(val paytypeList: ArrayList<PayTypeModel>) : DialogFragment() {
    /**
     * No-argument form used when the framework re-creates the fragment; the copy built this way
     * gets an empty list and is dismissed in onCreate.
     */
    constructor() : this(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    interface OnOptionSelectedListener {
        fun onSelected(position: Int)
    }

    private var onOptionSelectedListener: OnOptionSelectedListener? = null

    fun setOnConfirmListener(listener: OnOptionSelectedListener) {
        onOptionSelectedListener = listener
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the fragment runs without a dialog, so it must be shown as one; the
        // title feature has to be requested before the content view is set.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated without a parent, so the root's XML layout params are dropped and the window
        // size comes from onStart.
        val rootView = inflater.inflate(R.layout.dialogfragment_bottom_pay_type_select, null)
        val adapter = PayTypeAdapter(paytypeList)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCheckpaytype(position)
            onOptionSelectedListener?.onSelected(position)
        }
        rootView.findViewById<RecyclerView>(R.id.recyclerview).init(LinearLayoutManager(context), adapter)
        return rootView
    }
}
