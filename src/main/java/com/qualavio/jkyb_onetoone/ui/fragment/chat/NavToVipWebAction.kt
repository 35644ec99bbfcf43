/*
 * Callback for UnlockPromptHandler's confirm dialog that calls navToVipWeb on the handler's
 * fragment.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

class NavToVipWebAction(private val handler: UnlockPromptHandler) : () -> Unit {
    override fun invoke() {
        handler.chatFragment.navToVipWeb()
    }
}
