/*
 * Centred dialog that loads the avatar URL through CustomBindAdapter.imageUrl, with an unlock
 * button and a cancel button. Unlock dismisses first and only then calls unlocked, so the host's
 * action starts with the dialog already closing. Cancel dismisses without calling unlocked. Every
 * input arrives through the constructor rather than fragment arguments, which is why a copy the
 * system re-creates cannot rebuild them.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel

/**
 * 查看特权解锁: shown when the user holds the super privilege (superAuth "1"); the target's avatar
 * and a tip; "立即解锁" closes the sheet and runs unlocked, the host's path into the chat.
 */
class SeeAuthTipDialogFragment(
    val avatar: String,
    val uid: String,
    val requestUserHomePageViewModel: RequestUserHomePageViewModel,
    val unlocked: () -> Unit,
    val mActivity: AppCompatActivity
) : DialogFragment() {
    /**
     * No-argument form the framework needs to re-create the class; any copy built this way is
     * dismissed in onCreate.
     */
    constructor() : this("", "", RequestUserHomePageViewModel(), {}, AppCompatActivity())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.gravity = Gravity.CENTER
        dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws when the fragment has no dialog; the no-title feature must be requested before
        // the content view is set.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val rootView = inflater.inflate(R.layout.dialogfragment_see_auth_tip, null)
        // The image is loaded each time the view is built, from the avatar string given at
        // construction.
        CustomBindAdapter.imageUrl(rootView.findViewById<ImageView>(R.id.img_avatar), avatar)
        rootView.findViewById<TextView>(R.id.tv_unlock).setOnClickListener {
            dismiss()
            unlocked()
        }
        rootView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dismiss() }
        return rootView
    }
}
