/*
 * Ignores its argument and ends the call through the listener's fragment.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

class RemoteLeftEndCall(private val listener: RemoteUserLeftListener) : (Any) -> Unit {
    override fun invoke(it: Any) {
        listener.fragment.endCall()
    }
}
