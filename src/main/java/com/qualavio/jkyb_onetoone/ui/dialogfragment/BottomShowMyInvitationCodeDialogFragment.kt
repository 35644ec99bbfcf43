/*
 * Shows a bottom sheet with the user's invitation code, invite count, avatar, share targets and a
 * copy button, all filled from the InvitationCodeModel given to the constructor. onCreateView
 * inflates the layout and has initView bind the model, and onStart then styles the dialog window.
 * The showDesc flag decides which of the two avatar views is shown and whether the description
 * text appears. Share taps are passed as numbers to a listener registered through
 * setOnShareClickListener, and the copy button puts the code on the system clipboard.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.content.ClipData
import android.content.ClipboardManager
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
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.InvitationCodeModel

class BottomShowMyInvitationCodeDialogFragment(
    var model: InvitationCodeModel,
    var showDesc: Boolean
) : DialogFragment() {
    /**
     * Lets the fragment framework create the class without arguments, filling the model with empty
     * strings and zero counts and setting showDesc to false.
     */
    constructor() : this(InvitationCodeModel("", "", 0, 0, "", "", "", 0, "", 0, 0, 0, 0, "", 0), false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    /**
     * Window attributes are set here because the dialog window and content view exist by the time
     * onStart runs.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.attributes?.gravity = Gravity.BOTTOM                //设置对话框底部显示
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT  //宽度铺满
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes?.windowAnimations = R.style.BottomDialogAnimation  //添加动画
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //不要头部
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated with no parent; DialogFragment installs the returned view as the dialog's
        // content, so the root's own layout params are not applied.
        val view = inflater.inflate(R.layout.dialogfragment_bottom_my_invitation_code, null)
        initView(view)
        return view
    }

    /**
     * Stays null until setOnShareClickListener is called, so share taps made before then do
     * nothing.
     */
    private var listner: OnShareClickListener? = null

    /**
     * With showDesc true, img_avatar is hidden and li_avatar2 and tv_desc are shown; with false it
     * is the other way round.
     */
    private fun initView(rootView: View) {
        val img_avatar = rootView.findViewById<RoundImageView>(R.id.img_avatar)
        CustomBindAdapter.imageUrl(img_avatar, model.avatar)
        img_avatar.visibility = if (showDesc) View.GONE else View.VISIBLE

        val img_avatar2 = rootView.findViewById<RoundImageView>(R.id.img_avatar2)
        CustomBindAdapter.imageUrl(img_avatar2, model.avatar)
        val li_avatar2 = rootView.findViewById<LinearLayout>(R.id.li_avatar2)
        li_avatar2.visibility = if (showDesc) View.VISIBLE else View.GONE

        rootView.findViewById<TextView>(R.id.tv_invitation_num).text =
            "(已邀请${model.invite_num}人)"
        rootView.findViewById<TextView>(R.id.tv_code).text = model.invite_code

        rootView.findViewById<TextView>(R.id.tv_desc).visibility =
            if (showDesc) View.VISIBLE else View.GONE

        // ll_wechat sends 1, ll_pyq 2, ll_qq 3 and ll_weibo 4, and the listener must use the same
        // numbering.
        rootView.findViewById<LinearLayout>(R.id.ll_wechat).setOnClickListener {
            if (listner != null) {
                listner!!.onShaerClick(1)
            }
        }

        rootView.findViewById<LinearLayout>(R.id.ll_pyq).setOnClickListener {
            if (listner != null) {
                listner!!.onShaerClick(2)
            }
        }

        rootView.findViewById<LinearLayout>(R.id.ll_qq).setOnClickListener {
            if (listner != null) {
                listner!!.onShaerClick(3)
            }
        }
        rootView.findViewById<LinearLayout>(R.id.ll_weibo).setOnClickListener {
            if (listner != null) {
                listner!!.onShaerClick(4)
            }
        }
        val btn_copy = rootView.findViewById<TextView>(R.id.btn_copy)
        btn_copy.setOnClickListener {
            // The clip carries the plain invite code under the label invite_code.
            val clipData = ClipData.newPlainText("invite_code", model.invite_code)
            val clipboardManager = ContextCompat.getSystemService(
                requireContext(),
                ClipboardManager::class.java
            )
            clipboardManager!!.setPrimaryClip(clipData)
            eventobjec("my_copy_invitation_code")
            Toast.makeText(btn_copy.context, "复制成功", Toast.LENGTH_SHORT).show()
        }
        val li_shear = rootView.findViewById<LinearLayout>(R.id.li_shear)
        // This swaps the background only when both conditions hold, the same test that hides
        // tv_vip_auth below; for example, unlock_num 0 with invite_num 3 changes the background
        // and hides the text.
        if (model.unlock_num != 1 && model.invite_num >= 3) {
            li_shear.background =
                li_shear.context.resources.getDrawable(R.drawable.bg_full_f6f4f8_bottom_24)
        }

        val tv_vip_auth = rootView.findViewById<TextView>(R.id.tv_vip_auth)
        // Three invites is the threshold; with invite_num 2 the text reads as progress 2/3, and
        // with 3 or more it says the free unlock has been earned, unless the later check hides it.
        if (model.invite_num >= 3) {
            tv_vip_auth.text = "已获得免费解锁机会"
        } else {
            tv_vip_auth.text = "邀请免费解锁 ${model.invite_num}/3"
        }

        if (model.unlock_num != 1 && model.invite_num >= 3) {
            tv_vip_auth.visibility = View.GONE
        }
    }

    fun setOnShareClickListener(listner: OnShareClickListener) {
        this.listner = listner
    }

    /**
     * Receives the 1–4 share code chosen in initView.
     */
    interface OnShareClickListener {
        fun onShaerClick(position: Int)
    }
}
