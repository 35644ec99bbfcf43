/*
 * Blocks or unblocks a target user, first through the app's server request and then by mirroring
 * the change in the Tencent IM blacklist. doBlack picks the path from mIsBlack: with 1 it sends
 * the request at once and then removes the id from the IM blacklist; with any other value it asks
 * for confirmation first and then adds the id. success runs as soon as the request's callback
 * fires, before the IM call finishes. addBlack and deleteBlack are top-level functions that only
 * log the IM result.
 */
package com.qualavio.jkyb_onetoone.app.ext

import androidx.fragment.app.Fragment

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel

import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 拉黑扥扥列表操作
 * @param mIsBlack Int
 * @param targetUserId String
 * @param requestUserHomePageViewModel RequestUserHomePageViewModel
 */
fun Fragment.doBlack(
    mIsBlack: Int,
    targetUserId: String,
    requestUserHomePageViewModel: RequestUserHomePageViewModel,
    success: () -> Unit = {}
) {
    // Only exactly 1 skips the dialog; 0, negatives and any other value are treated as not blocked
    // yet.
    if (mIsBlack == 1) {
        requestUserHomePageViewModel.blackUser(targetUserId) {
            success.invoke()
            // Here mIsBlack is always 1 (she was blocked), so only deleteBlack runs, and success
            // has already been called without waiting for it.
            if (mIsBlack == 1) {
                deleteBlack(targetUserId)
            } else {
                addBlack(targetUserId)
            }
        }
    } else {
        // blackUser runs only after the user confirms; in this branch mIsBlack is never 1, so only
        // addBlack follows.
        showConfirmDialog(
            true,
            "你们将无法再看到对方和对方的动态",
            "确定吗？",
            "确认",
            {
                requestUserHomePageViewModel.blackUser(targetUserId) {
                    success.invoke()
                    if (mIsBlack == 1) {
                        deleteBlack(targetUserId)
                    } else {
                        addBlack(targetUserId)
                    }
                }
            })
    }

}

/**
 * The IM blacklist API takes a list, so the single id is wrapped in a one-element list; errors are
 * only logged, not retried or passed back to the caller.
 */
fun addBlack(targetUserId: String) {
    val list = arrayListOf(targetUserId)
    V2TIMManager.getFriendshipManager()
        .addToBlackList(list, object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {

            override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult>?) {
                LogUtils.debugInfo("addBlackList success")
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.debugInfo("addBlackList err code = $code, desc = $desc")
            }
        })
}


/**
 * Same as addBlack but for removal, with the same one-element list and log-only error handling.
 */
fun deleteBlack(targetUserId: String) {
    val list = arrayListOf(targetUserId)
    V2TIMManager.getFriendshipManager()
        .deleteFromBlackList(list, object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
            override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult>?) {
                LogUtils.debugInfo("deleteBlackList success")
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.debugInfo("deleteBlackList err code = $code, desc = $desc")
            }
        })
}
