/*
 * Failure callback for the post-send task report that drops the AppException.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import me.hgj.jetpackmvvm.network.AppException

/** 发送聊天后上报任务失败：忽略 */
object ToChatTaskErrorIgnore : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
