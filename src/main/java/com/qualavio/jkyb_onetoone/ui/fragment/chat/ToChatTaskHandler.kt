package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse

/** 发送后上报聊天任务成功时弹出任务信息 */
class ToChatTaskHandler(private val pageHandler: ToChatPageHandler) : (TaskResponse?) -> Unit {

    /**
     * A null response or null task is skipped.
     */
    override fun invoke(response: TaskResponse?) {
        //弹出任务信息

        val task = response?.task ?: return
        pageHandler.chatFragment.taskSystemDialogs(task)
    }
}
