/*
 * Reacts to an authority check result: on code 1 it may show a count dialog, otherwise a failure
 * dialog, and confirming either dialog runs checkAuthVIP again.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.CheckAuthResponseBean

// 处理检查权限响应的回调
internal class CheckAuthResponseHandler(private val fragment: UserHomePageFragment) :
    Function1<CheckAuthResponseBean, Unit> {
    override fun invoke(authResult: CheckAuthResponseBean) {
        // 权限通过
        if (authResult.code == 1) {
            // 3次内点击，每次都弹窗提示: 即代码： see_count>=1 && see_count <= 3
            if (authResult.see_count in 1..3) {
                fragment.showCheckAuthorityCountDialog(
                    authResult,
                    {//点击确定打电话权限验证一次
                        fragment.checkAuthVIP()
                    })
            }
            return
        }
        // 权限不通过 显示弹窗，点击确定后再次进行权限验证

        fragment.showCheckAuthorityDialog(authResult, {//点击确定打电话权限验证一次
            fragment.checkAuthVIP()
        })
    }

}
