/*
 * Toggles the block state of the target user once confirmed: it calls blackUser and, on success,
 * flips mIsBlack between 1 and 0 and updates the block list to match.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

// 拉黑确认回调
internal class BlackUserAction(private val fragment: UserHomePageFragment) : () -> Unit {
    override fun invoke() {
        // 调用拉黑或者取消拉黑的接口，成功后切换拉黑状态
        fragment.requestUserHomePageViewModel.blackUser(fragment.targetUserId) {
            fragment.showToast("操作成功")
            fragment.mIsBlack = if (fragment.mIsBlack == 1) 0 else 1// 若为1， 就拉白，将mIsBlack 置为 0， 若为 0，就拉黑，将mIsBlack 置为 1
            // mIsBlack has already been flipped, so 1 here means the user was just blocked.
            if (fragment.mIsBlack == 1) {// 当前需要拉黑，
                fragment.addBlack(fragment.targetUserId)
            } else {// 反之， 拉白
                fragment.deleteBlack(fragment.targetUserId)
            }

        }
    }
}
