/*
 * Turns each call event into a camera and audio permission request, where the granted handler
 * keeps the event to choose the call type and the denied handler shows a notice.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import android.Manifest
import androidx.lifecycle.Observer
import com.qualavio.jkyb_onetoone.data.model.bean.event.VoiceCallEventModel

internal class VoiceCallObserver(val chatFragment: ChatFragment) : Observer<VoiceCallEventModel> {
    override fun onChanged(model: VoiceCallEventModel) {
        chatFragment.askPermissionsEx(
            VoiceCallGranted(this, model),
            VoiceCallDenied(this),
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    }
}
