/*
 * Hosts a voice call screen that moves to the background on voicesmallWindow events and turns back
 * presses into an event instead of finishing.
 */
package com.qualavio.jkyb_onetoone.ui.activity

import android.os.Bundle
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseActivity
import com.qualavio.jkyb_onetoone.databinding.ActivityVoiceCallBinding
import com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel

/**
 * 语音通话
 */
class VoiceCallActivity : BaseActivity<LoginViewModel, ActivityVoiceCallBinding>() {

    override fun onBackPressed() {
        // Because super is not called, back does not finish this activity; backPressedEvent
        // carries the request.
        eventViewModel.backPressedEvent.postValue("返回键")
    }

    override fun initMyView(savedInstanceState: Bundle?) {
        eventViewModel.voicesmallWindow.observe(this) {
            moveTaskToBack(true)
        }
    }

    override fun finish() {
        super.finish()
        // Slides the screen out to the right on close.
        overridePendingTransition(0, android.R.anim.slide_out_right)
    }

    override fun layoutId(): Int = R.layout.activity_voice_call

}
