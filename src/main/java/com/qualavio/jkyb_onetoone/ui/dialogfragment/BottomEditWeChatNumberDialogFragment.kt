/*
 * Shows a full-screen dialog for editing a wx number and the hind_wx flag, then reports both to a
 * listener. The fields start from the constructor values, and the checkbox keeps hind_wx current
 * as it is toggled. btn_cancel rejects empty text and otherwise calls onWxedited, then dismisses.
 * btn_close dismisses without reporting anything. A listener must be set through
 * setOnConfirmListener before saving, or the result is dropped.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.qualavio.jkyb_onetoone.R
import java.util.Objects

class BottomEditWeChatNumberDialogFragment(var wxnumber: String, var hind_wx: Int) : DialogFragment() {
    /**
     * When the framework re-creates the dialog, this gives an empty number, hind_wx 0 and no
     * listener.
     */
    constructor() : this("", 0)
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Unlike the comment prompt, height is also MATCH_PARENT, so the dialog covers the whole
        // screen.
        dialog?.window?.attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    /**
     * These fields are assigned in initView; reading them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tv_edit: EditText
    lateinit var cb_hind_wx: CheckBox
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialog!!.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(
            R.layout.dialogfragment_bottom_edit_wechat_number, null
        )
        initView(view)
        return view
    }

    private fun initView(rootView: View) {
        tv_edit=rootView.findViewById<EditText>(R.id.tv_edit)
        tv_edit.setText(wxnumber)
        cb_hind_wx=rootView.findViewById<CheckBox>(R.id.cb_hind_wx)
        // checked means the number is shown (hind_wx == 0)
        cb_hind_wx.setChecked(hind_wx==0)
        // The listener writes back into hind_wx; for example, starting from 1 and checking the box
        // sets it to 0, which is the value later reported.
        cb_hind_wx.setOnCheckedChangeListener { _, b ->
            hind_wx=if (b) 0 else 1
        }
        rootView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            // This local shadows the wxnumber property, which stays unchanged; only the edited
            // text is reported.
            val wxnumber= tv_edit.text.toString()
            // Only empty text is rejected; a string of spaces passes.
            if (wxnumber.isEmpty()){
                ToastUtil.toastShortMessage("请填写您的真实微信号")
            }else{
                // If no listener was set, the safe call skips reporting but the dialog still
                // closes.
                onCancelListener?.onWxedited(wxnumber,hind_wx)
                dialog?.dismiss()
            }
        }

        rootView.findViewById<TextView>(R.id.btn_close).setOnClickListener {
            dialog?.dismiss()
        }
    }

    private var onCancelListener: OnCancelListener? = null

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setOnConfirmListener(onCancelListener: OnCancelListener) {
        this.onCancelListener=onCancelListener
    }

    interface OnCancelListener {
        fun onWxedited(wxnumber:String,hind_wx: Int)
    }
}
