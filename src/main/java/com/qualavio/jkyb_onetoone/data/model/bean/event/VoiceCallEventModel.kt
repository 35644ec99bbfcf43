package com.qualavio.jkyb_onetoone.data.model.bean.event

/**
 * 聊天页发起语音/视频的事件，action 为按钮文字（含“视频”即视频通话）
 */
data class VoiceCallEventModel(var action: String)
