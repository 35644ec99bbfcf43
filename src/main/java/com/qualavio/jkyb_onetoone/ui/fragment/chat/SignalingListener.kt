/*
 * Overrides only the new-invitation and cancellation signaling callbacks and writes each to the
 * debug log. It does not act on the call and does not touch any UI.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.tencent.imsdk.v2.V2TIMSignalingListener
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 聊天页的信令监听：邀请由主页面的来电横幅处理，这里只记录
 */
class SignalingListener : V2TIMSignalingListener() {
    override fun onReceiveNewInvitation(inviteID: String?, inviter: String?, groupID: String?, inviteeList: MutableList<String>?, data: String?) {
        LogUtils.debugInfo("chat signaling invite $inviteID from $inviter: $data")
    }

    override fun onInvitationCancelled(inviteID: String?, inviter: String?, data: String?) {
        LogUtils.debugInfo("chat signaling cancelled $inviteID from $inviter")
    }
}
