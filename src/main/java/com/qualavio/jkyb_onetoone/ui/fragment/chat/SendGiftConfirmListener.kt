/*
 * Handles the outcome of the gift dialog. An error opens the recharge dialog. A success first
 * shows the task dialogs for a returned task, if there is one. It then sends a gift IM message to
 * the target user and, once that send succeeds, reloads the chat layout's messages.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.sendGiftMessage
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponseBean
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomSendGiftDialogFragment
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout

/**
 * 聊天页送礼：失败弹充值，成功后发礼物消息并刷新聊天记录
 */
class SendGiftConfirmListener(private val chatFragment: ChatFragment) : BottomSendGiftDialogFragment.OnSendGiftErrorListener {
    /**
     * isShowDialog is not consulted, so every error shows the recharge dialog.
     */
    override fun onError(isShowDialog: Boolean) {
        chatFragment.showRechangeDialog()
    }

    override fun onSucceed(model: GiftInfoModel, task: TaskResponseBean?) {
        task?.let { chatFragment.taskSystemDialogs(it) }
        sendGiftMessage(chatFragment.targetUserId, model, object : V2TIMValueCallback<V2TIMMessage?> {
            override fun onSuccess(message: V2TIMMessage?) {
                // The view can be gone by the time this callback fires; the safe calls then skip
                // the reload instead of crashing.
                chatFragment.view?.findViewById<ChatLayout>(R.id.chat_layout)?.loadMessages(1)
            }

            override fun onError(code: Int, desc: String?) {
                chatFragment.showToast(desc ?: "礼物消息发送失败")
            }
        })
    }
}
