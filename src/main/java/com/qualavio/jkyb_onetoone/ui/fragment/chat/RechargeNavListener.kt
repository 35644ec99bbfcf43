/*
 * Recharge dialog listener: a charge click moves from chat to the wallet screen, and dismissal is
 * a no-op.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

// 点击充值前往钱包页
class RechargeNavListener(private val dialog: MustRechargeDialogFragment) : MustRechargeDialogFragment.OnDialogClickListener {

    override fun onChargeClick() {
        // Relies on the dialog's nav controller holding the chat-to-wallet action.
        dialog.nav().navigateAction(R.id.action_chat_fragment_to_wallet_fragment)
    }

    override fun dialogDissmiss() {
    }
}
