/*
 * Two toast helpers over ToastUtils: CustomToast centres the text, while showToast uses the
 * default short toast.
 */
package com.qualavio.jkyb_onetoone.app.ext

import com.blankj.utilcode.util.ToastUtils

/**
 * 弹窗内的提示
 */
object ToastExt {
    /** 居中显示的短提示 */
    fun CustomToast(msg: String) {
        ToastUtils.make().setGravity(android.view.Gravity.CENTER, 0, 0).show(msg)
    }

    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }
}
