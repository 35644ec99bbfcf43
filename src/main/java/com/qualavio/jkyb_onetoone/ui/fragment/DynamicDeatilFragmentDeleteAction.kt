/*
 * Shows a loading message, then asks the view model to delete the fragment's zone, passing success
 * and failure callbacks.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

internal class DynamicDeatilFragmentDeleteAction(internal val fragment: DynamicDeatilFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.showLoading("正在删除！")
        fragment.requestDynamicViewModel.delDynamic(fragment.zone?.id, DynamicDeatilFragmentDeleteSuccess(this), DynamicDeatilFragmentDeleteFailure(this))
    }
}
