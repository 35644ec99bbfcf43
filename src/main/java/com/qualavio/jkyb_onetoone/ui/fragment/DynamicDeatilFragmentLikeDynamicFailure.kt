/*
 * Like-request failure callback: hides the loading indicator and shows the exception's error
 * message as a toast.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

internal class DynamicDeatilFragmentLikeDynamicFailure(private val click: DynamicDeatilFragment.ProxyClick) :
    Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        click.fragment.dismissLoading()
        click.fragment.showToast(it.errorMsg)
    }
}
