package com.qualavio.jkyb_onetoone.app.chatHelper

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.qualavio.jkyb_onetoone.app.Constants
import com.qualavio.jkyb_onetoone.data.model.bean.VoiceCallRoomModel
import com.qualavio.jkyb_onetoone.ui.activity.VoiceCallActivity
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel

/**
 * 通话邀请监听: reads the call messages other users send over IM ("VideoCall" / "CoiceCall" custom messages).
 * An invitation becomes the current call (shareViewModel.voiceCall, this side being called); a video invitation
 * rings in MainActivity (action_video_call), a voice invitation opens the voice screen. A hang-up or refusal of
 * the current call closes the ringing banner or the waiting screen.
 */
class CallInvitationListener(private val context: Context, private val shareViewModel: AppViewModel) :
    V2TIMAdvancedMsgListener() {

    override fun onRecvNewMessage(msg: V2TIMMessage) {
        if (msg.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) return
        val message = try {
            Gson().fromJson(msg.customElem.data.toString(Charsets.UTF_8), CustomMessage::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        if (message.type != "VideoCall" && message.type != "CoiceCall") return
        val video = message.type == "VideoCall"
        when (message.text) {
            "发起视频邀请", "发起语音邀请" -> {
                shareViewModel.voiceCall.value = VoiceCallRoomModel().apply {
                    opposit_id = msg.userID
                    channel_id = message.channel_id
                    call = false
                    call_type = if (video) "2" else "1"
                }
                if (video) {
                    broadcast(Constants.ACTION_VIDEO_CALL)
                } else {
                    context.startActivity(
                        Intent(context, VoiceCallActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
            "已挂断", "已拒接" -> {
                // only for the call in progress: a late message of an earlier call changes nothing
                if (shareViewModel.voiceCall.value?.channel_id != message.channel_id) return
                broadcast(if (video) Constants.ACTION_HANGUP_VIDEO_CLOSE_CALL else Constants.ACTION_HANGUP_CLOSE_CALL)
            }
        }
    }

    private fun broadcast(action: String) {
        context.sendBroadcast(Intent(action).setPackage(context.packageName))
    }
}
