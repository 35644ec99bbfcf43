/*
 * Ignores the string argument and finishes the activity held by the listener's fragment.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

class RemoteLeftFinishActivityB(private val listener: RemoteUserLeftListener) : (String?) -> Unit {
    override fun invoke(s: String?) {
        listener.fragment.mActivity.finish()
    }
}
