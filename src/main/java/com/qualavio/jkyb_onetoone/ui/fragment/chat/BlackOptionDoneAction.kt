/*
 * Works as a plain () -> Unit callback: every call posts one fixed string to the fragment's shared
 * pullBlackEvent.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

/**
 * 拉黑/取消拉黑成功：通知页面切换状态（ChatFragment 观察 pullBlackEvent）
 */
class BlackOptionDoneAction(private val listener: BlackOptionClickListener) : () -> Unit {
    override fun invoke() {
        listener.chatFragment.eventViewModel.pullBlackEvent.postValue("拉黑状态改变")
    }
}
