/*
 * Success callback for checkAuth that runs the given action and ignores the response, even a null
 * one.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.CheckAuthResponseBean

/** 聊天内「解锁」：checkAuth 成功后执行 positiveAction */
class UnlockAuthCallback(private val positiveAction: () -> Unit) : (CheckAuthResponseBean?) -> Unit {
    override fun invoke(it: CheckAuthResponseBean?) {
        positiveAction.invoke()
    }
}
