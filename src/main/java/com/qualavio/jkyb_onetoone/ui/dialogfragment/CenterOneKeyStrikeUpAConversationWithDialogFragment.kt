/*
 * Shows a centered dialog with a two-column grid of candidates loaded from
 * RequestRandVideoChatViewModel, lets the user reload the grid, and sends one strike-up request
 * for the selected candidates. The adapter holds the selection. The confirm area reads
 * adapter.seleckList, joins the ids and calls strikeup with a success callback and a failure
 * callback. Results and dismissals are reported to an optional CallBackListener, which only
 * receives them if setOnCallBackListener was called before showing.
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
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.ui.adapter.OnekeyStriikeupAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestRandVideoChatViewModel

class CenterOneKeyStrikeUpAConversationWithDialogFragment(val requestViewModel: RequestRandVideoChatViewModel) : DialogFragment() {
    /**
     * Lets the system re-create the fragment with no arguments; such an instance gets a fresh view
     * model and is dismissed in onCreate.
     */
    constructor() : this(RequestRandVideoChatViewModel())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    private val adapter by lazy { OnekeyStriikeupAdapter(arrayListOf()) }
    private var listener:CallBackListener? = null
    override fun onStart() {
        super.onStart()
        //设置居中
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        //设置全屏
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置高度自适应
        dialog?.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置背景透明
        dialog?.window?.setBackgroundDrawable( ColorDrawable(Color.TRANSPARENT))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before the dialog's content is installed, which happens after onCreateView
        // returns.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated without a parent, so the root's layout params are not applied; onStart sizes
        // the window instead.
        val rootView = inflater.inflate(R.layout.dialogfragment_center_onekey_strikeupaconversationwith, null, false)
        initView(rootView)
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the ones after a success or a recharge prompt, so the
        // listener can receive two callbacks in a row.
        listener?.ondisssmissed()
        super.onDismiss(dialog)
    }
    private fun initView(rootView: View) {
        rootView.findViewById<RecyclerView>(R.id.recyclerview).init(GridLayoutManager(context,2),adapter,false)
        // Both adapter calls receive the same list, replacing whatever was shown before.
        requestViewModel.getStrikeupList { list ->
            adapter.setNewInstance(list)
            adapter.updateList(list)
        }
        rootView.findViewById<TextView>(R.id.btn_change).setOnClickListener {
            requestViewModel.getStrikeupList { list ->
                adapter.setNewInstance(list)
                adapter.updateList(list)

            }
        }
        rootView.findViewById<RelativeLayout>(R.id.relative).setOnClickListener {
            // Blocks repeat taps while the request is pending; it is only re-enabled when nothing
            // was selected, since both callbacks close the dialog.
            it.isEnabled = false
            it.isClickable = false
            val seleckList = adapter.seleckList
            var str = ""
            for(i in 0 until seleckList.size){
                val item = seleckList[i]
                str+=item.id
                str+=","
            }
            if(str.isNotEmpty()){
                // Drops the trailing comma: selected ids 3 and 7 build "3,7," and are sent as
                // "3,7".
                requestViewModel.strikeup(str.substring(0,str.length - 1),{
                    Toast.makeText(activity,"搭讪成功!",Toast.LENGTH_SHORT).show()
                    listener?.onSucceed()
                    dialog?.dismiss()
                },{
                    // The failure callback is treated as the user needing to recharge.
                    listener?.mustRecharge()
                    dialog?.dismiss()
                })
            }else{
                // nothing selected: let the user pick and try again
                it.isEnabled = true
                it.isClickable = true
                ToastUtil.toastShortMessage("还没选择你想搭讪的异性！")
            }
        }
    }

    fun setOnCallBackListener(listener: CallBackListener){
        this.listener = listener
    }
    interface CallBackListener{
        fun ondisssmissed()
        fun mustRecharge()
        fun onSucceed()
    }

}
