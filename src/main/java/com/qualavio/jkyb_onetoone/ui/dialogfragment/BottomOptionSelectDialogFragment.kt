/*
 * Bottom-anchored option list built from a list of strings. onCreateView adds one TextView row per
 * option into li_options, and each row reports its index to the listener given through
 * setOnConfirmListener. onStart pins the window to the bottom at full width on a transparent
 * background. Tapping a row does not close the dialog, so closing is up to the listener; the
 * cancel row only dismisses.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.qualavio.jkyb_onetoone.R

/**
 * 底部选项弹窗：每个选项一行，点击回调其下标；showCancel 为 false 时不显示底部的“取消”
 */
class BottomOptionSelectDialogFragment(
    private val options: List<String>,
    private val showCancel: Boolean = true
) : DialogFragment() {
    /**
     * No-argument form the fragment framework needs for re-creation; that copy has no options.
     */
    constructor() : this(listOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    interface OnOptionSelectedListener {
        fun onSelected(position: Int)
    }

    private var listener: OnOptionSelectedListener? = null

    fun setOnConfirmListener(listener: OnOptionSelectedListener) {
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature must be requested before the dialog gets this view as its content.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialogfragment_bottom_option_select, container, false)
        val li = view.findViewById<LinearLayout>(R.id.li_options)
        options.forEachIndexed { position, option ->
            val row = inflater.inflate(R.layout.item_bottom_option, li, false) as TextView
            row.text = option
            row.setOnClickListener { listener?.onSelected(position) }
            li.addView(row)
        }
        view.findViewById<TextView>(R.id.tv_cancel).apply {
            visibility = if (showCancel) View.VISIBLE else View.GONE
            setOnClickListener { dismiss() }
        }
        return view
    }
}
