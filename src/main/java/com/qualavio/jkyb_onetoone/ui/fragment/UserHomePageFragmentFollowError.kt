/*
 * Error handler for the follow request: only errCode 10001 calls the fragment's loginTokenError,
 * and any other error does nothing here.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

internal class UserHomePageFragmentFollowError(private val listener: UserHomePageFragmentFollowClickListener) : (AppException) -> Unit {
	override fun invoke(it: AppException) {
		if (it.errCode == 10001) {
			listener.fragment.loginTokenError()
		}
	}
}
