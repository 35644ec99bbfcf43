package com.qualavio.jkyb_onetoone.ui.fragment

internal class DynamicDeatilFragmentMenuAction(private val listener: DynamicDeatilFragmentMenuClickListener) :
    Function0<Unit> {

    override fun invoke() {
        // The post's owner gets deleteDynamic, and anyone else gets toInformer.
        if (listener.fragment.zone?.uid == listener.fragment.shareViewModel.userinfo.value!!.id) {
            listener.fragment.deleteDynamic()
        } else {
            listener.fragment.toInformer()
        }
    }
}
