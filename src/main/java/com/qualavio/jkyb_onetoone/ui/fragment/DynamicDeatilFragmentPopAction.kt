/*
 * Uses nullable access, so when zone and the user info are both null, null equals null and
 * deleteDynamic runs.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

/**
 * 菜单弹窗的点击：自己的动态删除，别人的动态举报
 */
class DynamicDeatilFragmentPopAction(private val listener: DynamicDeatilFragmentPopClickListener) : () -> Unit {
    override fun invoke() {
        val fragment = listener.fragment
        if (fragment.zone?.uid == fragment.shareViewModel.userinfo.value?.id) fragment.deleteDynamic() else fragment.toInformer()
    }
}
