/*
 * Converts a failed request's AppException into a readable message through ExceptionHandle and
 * passes it to the supplied callback.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle

internal class OpenNoticeErrorHandler(private val error: (String?) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        try {
            error.invoke(ExceptionHandle.handleException(it).message)
        } catch (e: Exception) {
            // Runs if the conversion or the callback throws, calling the callback again with fixed
            // text.
            error.invoke("发送错误，请重试")
        }
    }

}
