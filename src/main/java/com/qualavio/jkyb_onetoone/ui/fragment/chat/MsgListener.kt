/*
 * Listens for incoming IM messages while bound to one chat screen. For a message from that
 * screen's target user, it asks the IM message manager to mark the one-to-one conversation with
 * that user as read.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 聊天页打开时收到对方的新消息：标记为已读，会话列表的未读数不再增加
 */
class MsgListener(private val chatFragment: ChatFragment) : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        // Messages from any other user are ignored here, so only the open conversation gets
        // marked.
        if (msg.userID == chatFragment.targetUserId) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(msg.userID, object : V2TIMCallback {
                override fun onSuccess() {}

                // A failure is only logged: the message stays unread and nothing is retried.
                override fun onError(code: Int, desc: String?) {
                    LogUtils.debugInfo("markC2CMessageAsRead err code = $code, desc = $desc")
                }
            })
        }
    }
}
