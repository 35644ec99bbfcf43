/*
 * Failure callback for the chat unlock check that ignores the exception and shows a low-balance
 * confirm dialog.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import me.hgj.jetpackmvvm.network.AppException

/**
 * 聊天内「解锁」：checkAuth 失败后弹出 VIP / 充值引导。
 */

class UnlockPromptHandler(val chatFragment: ChatFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Each button label is followed by its action: the membership label opens the VIP page,
        // the recharge label opens the recharge dialog.
        chatFragment.showConfirmDialog(
                true,
                "",
                "余额不足，请前去充值",
                "成为会员 免费私聊查看",
                NavToVipWebAction(this),
                "前去充值",
                ShowRechargeDialogAction(this),
        )
    }
}
