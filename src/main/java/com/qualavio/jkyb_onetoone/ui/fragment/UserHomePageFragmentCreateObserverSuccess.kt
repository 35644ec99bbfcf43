/*
 * Success branch of the home-page info load: passes the returned bean to the fragment's fillUI,
 * reached through the observer.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserHomePageInfoResponseBean

internal class UserHomePageFragmentCreateObserverSuccess(private val observer: UserHomePageFragmentCreateObserver) : (GetUserHomePageInfoResponseBean) -> Unit {
	override fun invoke(it: GetUserHomePageInfoResponseBean) {
		observer.fragment.fillUI(it)
	}
}
