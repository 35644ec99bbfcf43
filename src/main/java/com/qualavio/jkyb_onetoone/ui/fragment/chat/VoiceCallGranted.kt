/*
 * Grant handler that starts the call, choosing type 4 when the action contains 视频 and type 3 for
 * any other action text.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.data.model.bean.event.VoiceCallEventModel

internal class VoiceCallGranted(private val observer: VoiceCallObserver, private val model: VoiceCallEventModel) : Function0<Unit> {
    override fun invoke() {
        observer.chatFragment.startCall(if (model.action.contains("视频")) 4 else 3)
    }
}
