/*
 * Ignores its argument, sends an IM message carrying the fragment's time string, then ends the
 * call.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

class RemoteLeftSendDurationAndEnd(private val listener: RemoteUserLeftListener) : (Any) -> Unit {
    override fun invoke(it: Any) {
        listener.fragment.sendIMMessage("通话时长 ${listener.fragment.getTimeStr()}")
        listener.fragment.endCall()
    }
}
