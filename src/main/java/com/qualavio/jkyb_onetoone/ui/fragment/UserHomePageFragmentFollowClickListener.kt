/*
 * On click, asks the fragment's requestNearbyViewModel to follow targetUserId, with handlers that
 * keep this listener to reach the fragment.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.view.View

internal class UserHomePageFragmentFollowClickListener(val fragment: UserHomePageFragment) : View.OnClickListener {
	override fun onClick(View: View?) {
		fragment.requestNearbyViewModel.follow(fragment.targetUserId, UserHomePageFragmentFollowSuccess(this), UserHomePageFragmentFollowError(this))
	}
}
