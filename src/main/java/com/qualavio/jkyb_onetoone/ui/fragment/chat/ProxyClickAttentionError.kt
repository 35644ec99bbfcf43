/*
 * Error callback for the follow request that reacts only to error code 10001 by calling
 * loginTokenError and ignores every other error.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import me.hgj.jetpackmvvm.network.AppException

internal class ProxyClickAttentionError(private val click: ChatFragment.ProxyClick) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        if (it.errCode == 10001) {
            click.chatFragment.loginTokenError()
        }
    }

}
