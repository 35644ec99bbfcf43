/*
 * Error callback for the user-info request that shows the exception's error message as a toast on
 * the chat fragment.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import me.hgj.jetpackmvvm.network.AppException

internal class CreateUserInfoError(private val observer: CreateUserInfoObserver) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        observer.chatFragment.showToast(it.errorMsg)
    }

}
