/*
 * Chooses how the home fragment lets the user reach targetUser from a SeeCountModel result. An
 * if_js of 1 unlocks at once. A positive buy_see_count offers a free-unlock confirmation.
 * Otherwise a bottom unlock dialog opens, with a CheckAuthorityUnlockListener attached.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.data.model.bean.EventChatModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SeeCountModel
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomUnlockChatDialogFragment

class CheckAuthorityCallback(internal val homeFragment: HomeFragment, internal val targetUser: EventChatModel) : (SeeCountModel) -> Unit {
    private val fragment get() = homeFragment
    override fun invoke(it: SeeCountModel) {
        if (it.if_js == 1) {
            fragment.unlockSucceed(targetUser)
        }else if (it.buy_see_count > 0) {
            // Hands this callback and the current model to CheckAuthorityCountAction, which the
            // confirm dialog receives as its action.
            fragment.showConfirmDialog(false, "您有一次免费解锁的机会", "可以解锁私聊/联系方式", "马上解锁", CheckAuthorityCountAction(this, it), showX = true)
        }else {
            val chatDialogFramgment = BottomUnlockChatDialogFragment(1, it, targetUser.id, targetUser.avatar, targetUser.user_nickname, fragment.requestUserHomePageViewModel, fragment.shareViewModel, fragment.eventViewModel)
            // The listener gets both the dialog and this callback.
            chatDialogFramgment.setOnUnlockListener(CheckAuthorityUnlockListener(chatDialogFramgment, this))
            chatDialogFramgment.show(fragment.childFragmentManager, "解锁聊天")
        }

    }
}
