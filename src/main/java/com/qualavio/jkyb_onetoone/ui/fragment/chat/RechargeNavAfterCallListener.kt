/*
 * Dialog listener whose charge click leaves the chat screen for the wallet screen; dismissing the
 * dialog triggers nothing extra.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

// 点击充值前往钱包页
class RechargeNavAfterCallListener(private val dialog: MustRechargeDialogFragment) : MustRechargeDialogFragment.OnDialogClickListener {

    override fun onChargeClick() {

        // Navigates through the dialog's own nav controller, so the chat-to-wallet action must
        // belong to its current graph.
        dialog.nav().navigateAction(R.id.action_chat_fragment_to_wallet_fragment)
    }

    override fun dialogDissmiss() {
    }
}
