/*
 * Denial handler for the call permission request that shows a titled notice with one confirm
 * button wired to the do-nothing DeniedPermissionConfirm.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.app.ext.showMessage

internal class VoiceCallDenied(private val observer: VoiceCallObserver) : Function0<Unit> {
    override fun invoke() {
        observer.chatFragment.showMessage(
            message = "权限被拒绝，无法视频/语音聊天",
            title = "权限提示",
            positiveButtonText = "确定",
            positiveAction = DeniedPermissionConfirm
        )
    }
}
