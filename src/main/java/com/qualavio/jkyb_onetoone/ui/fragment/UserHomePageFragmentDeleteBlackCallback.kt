/*
 * Logs the outcome of an IM SDK remove-from-blacklist request: the per-user result list on success
 * is ignored, and a failure logs only the code and description.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

import me.hgj.jetpackmvvm.util.LogUtils

class UserHomePageFragmentDeleteBlackCallback
	: V2TIMValueCallback<List<V2TIMFriendOperationResult>>
{
	override fun onSuccess(list: List<V2TIMFriendOperationResult>?) {
		LogUtils.debugInfo("deleteBlackList success")
	}
	override fun onError(code: Int, desc: String) {
		LogUtils.debugInfo("deleteBlackList err code = $code, desc = $desc")
	}
}
