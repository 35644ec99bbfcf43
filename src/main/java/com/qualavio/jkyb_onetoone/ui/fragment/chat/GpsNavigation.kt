/*
 * Location-sending action that opens location selection from the chat screen only when the
 * fragment's phoneGPSSwitch check returns true, and otherwise does nothing.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.qualavio.jkyb_onetoone.R
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

internal class GpsNavigation(private val observer: StartSendLocationObserver) : Function0<Unit> {
    override fun invoke() {
        if (observer.chatFragment.phoneGPSSwitch()) {
            observer.chatFragment.nav().navigateAction(R.id.action_chart_to_select_location)
        }
    }
}
