/*
 * Runs when gallery permission is refused, showing a one-button message dialog whose confirm
 * handler does nothing.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.app.ext.showMessage

//相册权限被拒绝时的提示
class PermissionDeniedAction(private val click: EditUserInfoFragment.ProxyClick) : () -> Unit {
    override fun invoke() {
        click.fragment.showMessage(
            "权限被拒绝，无法访问相册", "权限提示", "确定", {

            }
        )
    }


}
