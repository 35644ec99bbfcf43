package com.qualavio.jkyb_onetoone.ui.fragment

internal class DynamicDeatilFragmentInitView4Action(private val initView4: DynamicDeatilFragmentInitView4) :
    Function0<Unit> {

    override fun invoke() {
        // The post's owner gets deleteDynamic, and anyone else gets toInformer.
        if (initView4.fragment.zone?.uid == initView4.fragment.shareViewModel.userinfo.value!!.id) {
            initView4.fragment.deleteDynamic()
        } else {
            initView4.fragment.toInformer()
        }
    }
}
