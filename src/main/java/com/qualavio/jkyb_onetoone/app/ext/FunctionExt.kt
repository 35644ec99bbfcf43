/*
 * Sets up a MediaRecorder for camera video with microphone audio, and sends a voice or video call
 * invitation over the IM SDK. The invitation is a CustomMessage serialized with Gson and sent as
 * one-to-one custom message bytes. Only when the send succeeds is a VoiceCallRoomModel stored in
 * the shared AppViewModel and the matching call activity started. If the send fails, the user sees
 * a toast instead. A separate helper shows the recharge bottom dialog built from the wallet, pay
 * and shared view models.
 */
package com.qualavio.jkyb_onetoone.app.ext

import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage
import com.qualavio.jkyb_onetoone.data.model.bean.VoiceCallRoomModel
import com.qualavio.jkyb_onetoone.ui.activity.VideoCallActivity
import com.qualavio.jkyb_onetoone.ui.activity.VoiceCallActivity
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel

/**
 *准备录制配置
 * */
fun MediaRecorder.config() {
    // MediaRecorder needs the sources set before setOutputFormat, and the encoders, bit rates and
    // size after it, so these calls must stay in this order.
    this.apply {
        setOrientationHint(270)
        setVideoSource(MediaRecorder.VideoSource.CAMERA)
        setAudioSource(MediaRecorder.AudioSource.MIC)
        setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        setAudioChannels(1)
        // This is 60 * 1024 * 1024 = 62,914,560 bytes, which still fits in an Int before it is
        // widened to Long.
        setMaxFileSize((60 * 1024 * 1024).toLong())
        setAudioEncodingBitRate(22050)
        // 4,096,000 bits per second, about 4 Mbps, for 1280x720 video.
        setVideoEncodingBitRate(4096000)
        setVideoSize(1280, 720)
    }
}

private fun sendEventMessage(
    channelId: String,
    toUserId: String,
    shareViewModel: AppViewModel,
    owner: Activity,
    type: Int
) {
    val gson = Gson()
    val customMessage = CustomMessage()
    customMessage.version = TUIKitConstants.version
    // Type 1 selects voice and any other value selects video; for example, type 2 gives the video
    // text, type "VideoCall", call_type "2" and VideoCallActivity.
    customMessage.text = if (type == 1) "发起语音邀请" else "发起视频邀请"
    customMessage.channel_id = channelId
    customMessage.type = if (type == 1) "CoiceCall" else "VideoCall"

    val string = gson.toJson(customMessage)
    V2TIMManager.getInstance().sendC2CCustomMessage(string.toByteArray(), toUserId,
        object : V2TIMValueCallback<V2TIMMessage?> {
            override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                val model = VoiceCallRoomModel()
                model.opposit_id = toUserId
                model.isCall = true
                model.channel_id = channelId
                model.call_type = type.toString()
                // The call state is stored before the activity starts, so the call screen can find
                // it in the shared view model.
                shareViewModel.voiceCall.setValue(model)
                if (type == 1) {
                    owner.startActivity(
                        Intent(
                            owner,
                            VoiceCallActivity::class.java
                        )
                    )
                } else {
                    owner.startActivity(Intent(owner, VideoCallActivity::class.java))
                }
            }

            // When the send fails, no call model is stored and no screen opens; only the SDK's
            // description is shown.
            override fun onError(code: Int, desc: String) {
                Toast.makeText(owner, desc, Toast.LENGTH_SHORT).show()
            }
        })
}

private fun showRechange(
    requestWalletViewModel: RequestWalletViewModel,
    shareViewModel: AppViewModel,
    requestPayViewModel: RequestPayViewModel,
    owner: Activity,
    supportFragmentManager: FragmentManager
) {
    BottomRechargeDialogFragment(
        requestWalletViewModel,
        shareViewModel,
        requestPayViewModel,
        owner
    )
        .show(supportFragmentManager, "充值平台币全局弹窗")


}
