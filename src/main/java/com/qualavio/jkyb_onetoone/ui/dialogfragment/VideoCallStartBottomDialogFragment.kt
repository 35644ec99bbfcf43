/*
 * A bottom-anchored dialog that offers a video call and a voice call, shows the two price strings
 * given to the constructor, and reports which button was tapped through an optional listener.
 * onCreateView drops the title bar and inflates the layout, and onStart then sizes and places the
 * window. The prices are not stored in fragment arguments, so an instance built through the
 * default constructor shows empty strings.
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.qualavio.jkyb_onetoone.R

class VideoCallStartBottomDialogFragment(val videocallprice:String="",val voicecallprice:String="") :
    DialogFragment() {


    /**
     * The window attributes are set here, once the dialog is starting, so it sits at the bottom,
     * spans the full width, and is only as tall as its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        dialog?.window?.attributes?.width = LinearLayout.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestWindowFeature has to run before the dialog's content is set, so it is done here,
        // before the view is returned.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)//无title
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//背景透明

        // The layout is inflated with a null parent, so the root's XML layout params are dropped
        // and the window attributes set in onStart decide the size.
        val rootView = inflater.inflate(R.layout.view_start_videocall_dialog,null)
        initView(rootView)
        return rootView
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    /**
     * Each button calls the listener with a fixed code: 1 for video and 2 for voice.
     */
    private fun initView( rootView: View) {
        rootView.findViewById<RelativeLayout>(R.id.btn_start_videocall).setOnClickListener {
            listner?.onStartCallClick(1)
        }
        rootView.findViewById<RelativeLayout>(R.id.btn_start_voicecall).setOnClickListener {
            listner?.onStartCallClick(2)
        }
        rootView.findViewById<TextView>(R.id.tv_price_videocall).text = videocallprice
        rootView.findViewById<TextView>(R.id.tv_price_voicecall).text = voicecallprice
    }


    /**
     * It stays null until setonStartCallClickListener is called, and while it is null, taps on
     * both buttons do nothing.
     */
    private var listner : OnStartCallClickListener? = null

    fun setonStartCallClickListener(listner : OnStartCallClickListener){
        this.listner = listner
    }

    interface OnStartCallClickListener{
        /**
         * position is 1 for the video button and 2 for the voice button, as passed from initView.
         */
        fun onStartCallClick(position:Int)
    }



}
