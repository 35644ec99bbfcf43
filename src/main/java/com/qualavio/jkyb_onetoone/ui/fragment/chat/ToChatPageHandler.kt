/*
 * Handles the server reply when the user sends a chat message: code 10002 restarts the input
 * countdown with the returned time, code 1 really sends the held MessageInfo and reports a chat
 * task, and any other code shows the server message.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetChatPage

/**
 * 点击聊天发送时处理接口返回
 */
class ToChatPageHandler(
    val chatFragment: ChatFragment,
    private val info: MessageInfo,
) : (GetChatPage?) -> Unit {
    override fun invoke(it: GetChatPage?) {
        // A null reply throws here.
        val page = it!!
        //code ==10002 时更新倒计时，只有1的时候才真正发送消息
        if (page.code == 10002) {
            chatFragment.view!!.findViewById<ChatLayout>(R.id.chat_layout).inputLayout.disableTimeCountdown(false)
            chatFragment.view!!.findViewById<ChatLayout>(R.id.chat_layout).inputLayout.updatetexttime(page.data.time)
        } else if (page.code == 1) {
            chatFragment.view!!.findViewById<ChatLayout>(R.id.chat_layout).sendMessage(info, false)

            // Task success shows task info via ToChatTaskHandler; task failure is ignored.
            chatFragment.shareViewModel.taskChat(ToChatTaskHandler(this), ToChatTaskErrorIgnore)
        } else {
            chatFragment.showToast(page.msg)
        }
    }
}
