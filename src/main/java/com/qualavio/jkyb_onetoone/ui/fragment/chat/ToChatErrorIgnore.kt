/*
 * Error callback for the send-chat request that discards the error message string.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import me.hgj.jetpackmvvm.network.AppException

/** 发送聊天请求的网络错误：忽略*/
object ToChatErrorIgnore : (String) -> Unit {
    override fun invoke(it: String) {}
}
