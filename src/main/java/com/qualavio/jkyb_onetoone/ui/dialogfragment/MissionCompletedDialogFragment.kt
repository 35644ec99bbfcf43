/*
 * Shows a centered reward dialog for a completed task, built entirely from the TaskResponseBean
 * and unit passed to the constructor. onCreateView inflates the layout, and initView writes the
 * coin amount into both layout variants. It also wires the two buttons to the getIt callback and
 * uses is_share_double to pick which variant is visible.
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
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponseBean

class MissionCompletedDialogFragment(val bean: TaskResponseBean, val unit:String="", var getIt: ()->Unit = {}) : DialogFragment() {
    // The fragment manager uses this no-argument constructor when it re-creates the dialog. That
    // copy gets an empty bean and a no-op getIt, and onCreate then dismisses it.
    constructor() : this(TaskResponseBean())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    override fun onStart() {
        super.onStart()
        getDialog()?.getWindow()?.getAttributes()?.gravity = Gravity.CENTER
        getDialog()?.getWindow()?.getAttributes()?.width = ViewGroup.LayoutParams.MATCH_PARENT
        getDialog()?.getWindow()?.getAttributes()?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        getDialog()?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        getDialog()!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        getDialog()!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var rootView = inflater.inflate(R.layout.dialogfragment_mission_completed, null)
        initView(rootView)
        return rootView
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    private fun initView(rootView: View) {
        // The same amount goes into both the n and y variants; only one of them is made visible
        // below.
        rootView.findViewById<TextView>(R.id.tv_title).text = "+"+bean.give_coin
        rootView.findViewById<TextView>(R.id.tv_title_y).text = "+"+bean.give_coin
        rootView.findViewById<TextView>(R.id.tv_reward).text = "恭喜你获得${bean.give_coin}$unit"
        rootView.findViewById<TextView>(R.id.btn_close).setOnClickListener {
            getIt()
            // Close runs getIt first and then dismisses.
            getDialog()!!.dismiss()
        }

        rootView.findViewById<TextView>(R.id.btn_shear).setOnClickListener {
            // Sharing runs getIt but does not dismiss, so the dialog stays open until it is
            // closed.
            getIt()

        }
        rootView.findViewById<TextView>(R.id.tv_title2_y).text = "恭喜你获得${bean.give_coin}$unit"
        rootView.findViewById<TextView>(R.id.tv_reward_y).text = "分享翻倍，邀请好友注册还能获得${bean.give_coin}$unit+现金奖励"

        // A value of "0" shows the licontent_n block and "1" shows the licontent_y block; any
        // other value hides both.
        rootView.findViewById<LinearLayout>(R.id.licontent_n).visibility=if (bean.is_share_double=="0")View.VISIBLE else View.GONE
        rootView.findViewById<LinearLayout>(R.id.licontent_y).visibility=if (bean.is_share_double=="1")View.VISIBLE else View.GONE
    }

}
