/*
 * Failure callback for the delete request: hides the loading indicator, then shows the exception's
 * error message as a toast.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

internal class DynamicDeatilFragmentDeleteFailure(private val action: DynamicDeatilFragmentDeleteAction) :
    Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        action.fragment.dismissLoading()
        action.fragment.showToast(it.errorMsg)
    }
}
