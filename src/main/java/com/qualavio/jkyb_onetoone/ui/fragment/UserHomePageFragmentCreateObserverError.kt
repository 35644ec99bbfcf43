/*
 * Error branch of the home-page info load: shows the exception's errorMsg as a toast on the
 * fragment, reached through the observer.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserHomePageInfoResponseBean

import me.hgj.jetpackmvvm.network.AppException

internal class UserHomePageFragmentCreateObserverError(private val observer: UserHomePageFragmentCreateObserver) : (AppException) -> Unit {
	override fun invoke(it: AppException) {
		observer.fragment.showToast(it.errorMsg)
	}
}
