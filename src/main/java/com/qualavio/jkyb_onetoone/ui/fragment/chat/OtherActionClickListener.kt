/*
 * Maps the input bar's action codes to chat-screen calls. The gift code goes straight to sendGift,
 * and the contact code goes through unlock with an event post as its callback. Voice and video
 * both post a VoiceCallEventModel, differing only in its text.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.data.model.bean.event.VoiceCallEventModel
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout

/**
 * 输入框旁的礼物、联系方式、语音、视频按钮
 */
class OtherActionClickListener(private val chatFragment: ChatFragment) : InputLayout.OnOrtherActionClickLisenter {
    override fun onOrtherActionClick(action: Int) {
        // Any code other than these four falls through the when and does nothing.
        when (action) {
            InputLayout.ACTION_GIFT -> chatFragment.sendGift()
            // 联系方式：解锁后通知页面
            InputLayout.ACTION_WX -> chatFragment.unlock { chatFragment.eventViewModel.weixinOpenEvent.postValue("解锁联系方式") }
            // 语音/视频先经过权限申请（VoiceCallObserver）
            InputLayout.ACTION_VOICE_CALL -> chatFragment.eventViewModel.openVoicecallFragmentEvent.postValue(VoiceCallEventModel("发起连麦"))
            InputLayout.ACTION_VIDEO_CALL -> chatFragment.eventViewModel.openVoicecallFragmentEvent.postValue(VoiceCallEventModel("发起视频"))
        }
    }
}
