/*
 * Logs the outcome of an IM SDK add-to-blacklist request: the per-user result list on success is
 * ignored, and a failure logs the SDK code and description.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

import me.hgj.jetpackmvvm.util.LogUtils

internal class UserHomePageFragmentAddBlackCallback
	: V2TIMValueCallback<List<V2TIMFriendOperationResult>>
{
	override fun onSuccess(list: List<V2TIMFriendOperationResult>?) {
		LogUtils.debugInfo("addBlackList success")
	}
	override fun onError(code: Int, desc: String) {
		LogUtils.debugInfo("addBlackList err code = $code, desc = $desc")
	}
}
