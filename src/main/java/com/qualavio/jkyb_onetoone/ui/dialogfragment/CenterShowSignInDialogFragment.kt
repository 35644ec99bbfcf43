/*
 * Shows a centered, full-width seven-day sign-in dialog whose tiles are filled from an
 * asynchronous request. onCreateView inflates the layout and passes it to initView, which sets the
 * title, wires the sign button and starts RequestNearbyViewModel.getSignList. When that request
 * returns a model, updateViews fills in the seven tiles. The sign button only notifies the
 * listener registered through setOnSignSuccessClickListener and then dismisses, so with no
 * listener set a tap just closes the dialog.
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
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.SevenSignHistoryModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel

class CenterShowSignInDialogFragment(val requestNearbyViewModel: RequestNearbyViewModel, val unit:String="") : DialogFragment() {
    /**
     * The fragment manager uses this no-argument constructor when it re-instantiates the dialog.
     * That copy gets a fresh view model and an empty unit, and onCreate then dismisses it.
     */
    constructor() : this(RequestNearbyViewModel())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    
    /**
     * The host implements this to react when the sign button is tapped.
     */
    interface OnSignSuccessClickListener {
        fun onSignSuccess()
        fun dialogDissmiss()
    }
    /**
     * This stays null until setOnSignSuccessClickListener runs; while it is null, the safe call in
     * the click handler skips the notification.
     */
    private var listner: OnSignSuccessClickListener? = null

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so its attributes can be set here: the dialog is
        // centered, fills the width and wraps its content height.
        getDialog()?.getWindow()?.getAttributes()?.gravity = Gravity.CENTER
        getDialog()?.getWindow()?.getAttributes()?.width = ViewGroup.LayoutParams.MATCH_PARENT
        getDialog()?.getWindow()?.getAttributes()?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        getDialog()?.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The title feature has to be removed before the dialog's content is set, which is why
        // this runs before the view is returned.
        getDialog()!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        getDialog()!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflating with a null parent means the root's layout_ attributes are not applied; the
        // window size set in onStart governs the dialog.
        var rootView = inflater.inflate(R.layout.dialogfragment_center_show_senven_sign_in,null)

        initView(rootView)

        return rootView
    }
    private fun initView(rootView: View) {

        // The title is fixed text followed by unit; with the default empty unit, only the fixed
        // text shows.
        rootView.findViewById<TextView>(R.id.tv_title).text = "签到领$unit"
        rootView.findViewById<Button>(R.id.btn_sign).setOnClickListener {
            // The tap sends no request itself; signing in is left to the listener, which is
            // notified before the dialog closes.
            listner?.onSignSuccess()
            getDialog()?.dismiss()
        }


        // The first lambda gets the loaded model and the second gets an error message, shown as a
        // short toast. The views keep their inflated contents until the success callback runs.
        requestNearbyViewModel.getSignList({
            updateViews(rootView, it)
        },{
            ToastUtil.toastShortMessage(it)
        })

    }

    private fun updateViews(
        rootView: View,
        bean: SevenSignHistoryModel?,
    ) {
        // A null model leaves every tile as the layout defines it.
        if (bean == null) return
        rootView.findViewById<TextView>(R.id.tv_lainxv).text=bean.title
        // Indices 0 to 6 are read directly, so the list must hold at least seven entries. A
        // shorter list throws IndexOutOfBoundsException, and the remaining views are not updated.
        rootView.findViewById<TextView>(R.id.tv_zs_one).text=unit+" +"+bean.list[0].coin
        rootView.findViewById<TextView>(R.id.tv_zs_two).text=unit+" +"+bean.list[1].coin
        rootView.findViewById<TextView>(R.id.tv_zs_three).text=unit+" +"+bean.list[2].coin
        rootView.findViewById<TextView>(R.id.tv_zs_four).text=unit+" +"+bean.list[3].coin
        rootView.findViewById<TextView>(R.id.tv_zs_five).text=unit+" +"+bean.list[4].coin
        rootView.findViewById<TextView>(R.id.tv_zs_six).text=unit+" +"+bean.list[5].coin
        rootView.findViewById<TextView>(R.id.tv_zs_seven).text=unit+" +"+bean.list[6].coin

        // Status 1 shows a day's checked overlay. Only days one to six have an overlay, so day
        // seven's status is not reflected here.
        rootView.findViewById<ImageView>(R.id.bg_checked_one2).visibility=if (bean.list[0].status==1)View.VISIBLE else View.GONE
        rootView.findViewById<ImageView>(R.id.bg_checked_two2).visibility=if (bean.list[1].status==1)View.VISIBLE else View.GONE
        rootView.findViewById<ImageView>(R.id.bg_checked_three2).visibility=if (bean.list[2].status==1)View.VISIBLE else View.GONE
        rootView.findViewById<ImageView>(R.id.bg_checked_four2).visibility=if (bean.list[3].status==1)View.VISIBLE else View.GONE
        rootView.findViewById<ImageView>(R.id.bg_checked_five2).visibility=if (bean.list[4].status==1)View.VISIBLE else View.GONE
        rootView.findViewById<ImageView>(R.id.bg_checked_six2).visibility=if (bean.list[5].status==1)View.VISIBLE else View.GONE

        rootView.findViewById<TextView>(R.id.tv_desc1).text=bean.list[0].desc
        rootView.findViewById<TextView>(R.id.tv_desc2).text=bean.list[1].desc
        rootView.findViewById<TextView>(R.id.tv_desc3).text=bean.list[2].desc
        rootView.findViewById<TextView>(R.id.tv_desc4).text=bean.list[3].desc
        rootView.findViewById<TextView>(R.id.tv_desc5).text=bean.list[4].desc
        rootView.findViewById<TextView>(R.id.tv_desc6).text=bean.list[5].desc
        rootView.findViewById<TextView>(R.id.tv_desc7).text=bean.list[6].desc
        // index of the first day not yet signed
        var xuhao=0
        // If no entry has status 0, xuhao stays 0. For example, statuses 1,1,1,0,0,0,0 give xuhao
        // 3.
        for (s in 0 until bean.list.size){
            if (bean.list[s].status==0){
                xuhao=s
                break
            }
        }
        // Each tile before xuhao gets bg_full_7f000000_8, and the tile at xuhao gets the now_line2
        // drawable; later tiles keep their layout image. With xuhao 3, tiles one to three get
        // bg_full, tile four gets now_line2, and tiles five to seven are unchanged.
        var bg_checked_one=rootView.findViewById<ImageView>(R.id.bg_checked_one)
        if (xuhao==0){
            bg_checked_one.setImageResource(R.drawable.bg_sign_seven_now_line2_ef27b3_r8)
        }else if(xuhao>=1){
            bg_checked_one.setImageResource(R.drawable.bg_full_7f000000_8)
        }
        var bg_checked_two=rootView.findViewById<ImageView>(R.id.bg_checked_two)
        if (xuhao==1){
            bg_checked_two.setImageResource(R.drawable.bg_sign_seven_now_line2_ef27b3_r8)
        }else if(xuhao>=2){
            bg_checked_two.setImageResource(R.drawable.bg_full_7f000000_8)
        }
        var bg_checked_three=rootView.findViewById<ImageView>(R.id.bg_checked_three)
        if (xuhao==2){
            bg_checked_three.setImageResource(R.drawable.bg_sign_seven_now_line2_ef27b3_r8)
        }else if(xuhao>=3){
            bg_checked_three.setImageResource(R.drawable.bg_full_7f000000_8)
        }
        var bg_checked_four=rootView.findViewById<ImageView>(R.id.bg_checked_four)
        if (xuhao==3){
            bg_checked_four.setImageResource(R.drawable.bg_sign_seven_now_line2_ef27b3_r8)
        }else if(xuhao>=4){
            bg_checked_four.setImageResource(R.drawable.bg_full_7f000000_8)
        }
        var bg_checked_five=rootView.findViewById<ImageView>(R.id.bg_checked_five)
        if (xuhao==4){
            bg_checked_five.setImageResource(R.drawable.bg_sign_seven_now_line2_ef27b3_r8)
        }else if(xuhao>=5){
            bg_checked_five.setImageResource(R.drawable.bg_full_7f000000_8)
        }
        var bg_checked_six=rootView.findViewById<ImageView>(R.id.bg_checked_six)
        if (xuhao==5){
            bg_checked_six.setImageResource(R.drawable.bg_sign_seven_now_line2_ef27b3_r8)
        }else if(xuhao>=6){
            bg_checked_six.setImageResource(R.drawable.bg_full_7f000000_8)
        }
        // Tile seven has no else branch, so it never gets bg_full; it changes only when xuhao is
        // 6.
        var bg_checked_seven=rootView.findViewById<ImageView>(R.id.bg_checked_seven)
        if (xuhao==6){
            bg_checked_seven.setImageResource(R.drawable.bg_sign_seven_now_line2_ef27b3_r8)
        }

    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnSignSuccessClickListener(listner: OnSignSuccessClickListener) {
        this.listner = listner
    }

}
