/*
 * Callback for UnlockPromptHandler's dialog that opens the fragment's recharge dialog.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

class ShowRechargeDialogAction(private val handler: UnlockPromptHandler) : () -> Unit {
    override fun invoke() {
        handler.chatFragment.showRechangeDialog()
    }
}
