/*
 * Shows a bottom-anchored prompt asking the user to pay currency to comment on a post (action 2)
 * or publish one (any other action), with prices and currency name read from the shared view
 * model's config. onCreate dismisses re-created copies, onStart styles the window, and
 * onCreateView inflates the layout and hands it to initView, which fills the texts and wires the
 * two buttons. Each button dismisses the dialog, then calls one of the callbacks: paid, tovip when
 * userinfo sex is 1, or toAuth otherwise. config.value and userinfo.value must be non-null when
 * the view is built, or the !! calls throw.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import java.util.Objects

/**
 * action 2 selects comment wording and pl_coin; any other value selects publish wording and
 * dy_coin. The callbacks default to no-ops, so callers pass only the ones they need.
 */
class BottomDynamicCreatAndCommentPromptDialogFragment(
    private val action: Int,
    private val shareViewModel: AppViewModel,
    private val avatar: String,
    private val paid: () -> Unit = {},
    private val tovip: () -> Unit = {},
    private val toAuth: () -> Unit = {}
) : DialogFragment() {
    // The framework uses this no-arg form when it re-creates the fragment; that copy has action 0,
    // a fresh AppViewModel and an empty avatar, which is why onCreate dismisses it.
    constructor() : this(0, AppViewModel(), "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }


    override fun onStart() {
        super.onStart()
        // The window sits at the bottom edge, spans the full width and is as tall as its content,
        // using the BottomDialogAnimation style.
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestWindowFeature must run before the dialog gets its content view, which
        // DialogFragment sets only after onCreateView returns.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialog!!.window)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The view is inflated without a parent, so its size comes from the window attributes set
        // in onStart.
        val view = inflater.inflate(
            R.layout.dialogfragment_bottom_unlock_chat, null
        )
        initView(view)
        return view
    }

    private fun initView(rootView: View) {
        val img_avatar = rootView.findViewById<ImageView>(R.id.img_avatar)
        CustomBindAdapter.imageUrl(img_avatar, avatar)
        val tv_title=rootView.findViewById<TextView>(R.id.tv_title1)
        tv_title.setText(if (action == 2) "要评论动态吗" else "要发布动态吗")
        rootView.findViewById<TextView>(R.id.wx_text).visibility=View.GONE
        val tv_title2=rootView.findViewById<TextView>(R.id.tv_title2)
        val s= StringBuilder().apply {
            if (action == 2){
                append("评论需要消耗")
                // config.value is read with !!, so a missing config throws here.
                append(shareViewModel.config.value!!.currency_name)
                append("，向对方表达诚意")
            } else {
                append("发布动态需要消耗")
                append(shareViewModel.config.value!!.currency_name)
                append("，拒绝低质量内容")
            }
        }
        tv_title2.setText(s.toString())
        val tv_unlock = rootView.findViewById<TextView>(R.id.tv_unlock)
        // For example, if pl_coin is 10, action 2 gives the label "评论动态（10" followed by
        // currency_name and "）".
        tv_unlock.text = if (action == 2) "评论动态（${shareViewModel.config.value!!.pl_coin}${shareViewModel.config.value!!.currency_name}）" else "发布动态（${shareViewModel.config.value!!.dy_coin}${shareViewModel.config.value!!.currency_name}）"
        tv_unlock.setOnClickListener {
            // The dialog is dismissed first, so a callback that opens another screen does not
            // leave this prompt showing.
            dismiss()
            paid.invoke()
        }
        val tv_vip_auth=rootView.findViewById<TextView>(R.id.tv_vip_auth)
        // Only sex == 1 gets the VIP button and tovip; every other value, including 0, gets the
        // auth button and toAuth.
        if(shareViewModel.userinfo.value!!.sex == 1){
            tv_vip_auth.background = tv_vip_auth.context.resources.getDrawable(R.drawable.anniu_dibu_nan)
            tv_vip_auth.text = if (action == 2) "成为VIP，免费评论" else "成为VIP，免费发布"
            tv_vip_auth.setOnClickListener {
                dismiss()
                tovip.invoke()
            }
        }else{
            tv_vip_auth.background = tv_vip_auth.context.resources.getDrawable(R.drawable.anniu_dibu_nv)
            tv_vip_auth.text = if (action == 2) "认证为女神，免费评论" else "认证为女神，免费发布"
            tv_vip_auth.setOnClickListener {
                dismiss()
                toAuth.invoke()
            }
        }
    }
}
