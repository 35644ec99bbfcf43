/*
 * Delete success callback: hides loading, shows a confirmation toast, posts the zone on
 * delDynamicEvent, then navigates up.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import me.hgj.jetpackmvvm.ext.nav

internal class DynamicDeatilFragmentDeleteSuccess(private val action: DynamicDeatilFragmentDeleteAction) :
    Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        action.fragment.dismissLoading()
        action.fragment.showToast("删除成功!")
        // Throws if the fragment's zone is null by the time the delete succeeds.
        action.fragment.eventViewModel.delDynamicEvent.postValue(action.fragment.zone!!)
        action.fragment.nav().navigateUp()
    }
}
