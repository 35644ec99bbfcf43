/*
 * Denial handler: shows a message dialog saying video and voice chat are unavailable, and its
 * confirm button runs a no-op.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.app.ext.showMessage

internal class UserHomePageFragmentPermissionDenied(private val listener: UserHomePageFragmentPermissionClick) : () -> Unit {
	override fun invoke() {
		listener.fragment.showMessage(
			"权限被拒绝，无法视频/语音聊天",
			"权限提示",
			"确定",
			UserHomePageFragmentPermissionDeniedConfirm
		)
	}
}
