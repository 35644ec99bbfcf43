/*
 * Answers the unlock-chat bottom dialog's choices using the home fragment held by the callback
 * handler. VIP and recharge choices are passed on to the fragment's VIP web and recharge dialog
 * methods. A pending-auth choice shows a toast, and a chat choice reports the target user as
 * unlocked. An auth choice navigates to video-auth preparation from whichever of three known
 * destinations is current.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.navigation.Navigation
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomUnlockChatDialogFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

internal class CheckAuthorityUnlockListener(
    val fragment: BottomUnlockChatDialogFragment,
    val handler: CheckAuthorityCallback
) : BottomUnlockChatDialogFragment.OnUnlockListener {

    override fun toVip() {
        handler.homeFragment.navToVipWeb()
    }

    override fun toAuth() {
        // The destination is read from the main host's controller, but the navigation itself goes
        // through the dialog fragment's nav().
        val nav = Navigation.findNavController(handler.homeFragment.mActivity, R.id.main_host_fragment)
        nav.currentDestination?.apply {
            // Each starting destination uses its own action id to the same target, so a null
            // destination or any destination not listed here leads to no navigation.
            when (this.id) {
                R.id.main_fragment -> {
                    fragment.nav().navigateAction(R.id.action_main_to_video_auth_prepare)
                }
                R.id.dynamic_deatil_fragment -> {
                    fragment.nav().navigateAction(R.id.action_dynamicdeatil_to_video_auth_prepare)
                }
                R.id.chart_fragment -> {
                    fragment.nav().navigateAction(R.id.action_chat_fragment_to_video_auth_prepare)
                }
            }
        }
    }

    override fun showAuthing() {
        handler.homeFragment.showToast("真人认证正在审核中...")

    }

    override fun toVideoCall() {
    }

    override fun toRecharge() {
        handler.homeFragment.showRechangeDialog()
    }

    override fun toChat() {
        handler.homeFragment.unlockSucceed(handler.targetUser)

    }

    override fun showPhoto(str_is_free: String) {
    }

    override fun showWechatNumber() {
    }

}
