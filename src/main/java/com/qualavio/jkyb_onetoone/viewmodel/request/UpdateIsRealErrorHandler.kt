/*
 * Wraps onError in an AppException handler that extracts the message through ExceptionHandle.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle

fun updateIsRealErrorHandler(onError: (String?) -> Unit): (AppException) -> Unit = {
    try {
        val apiException = ExceptionHandle.handleException(it)
        val errorMessage = apiException.message
        onError.invoke(errorMessage)
    } catch (e: Exception) {
        // Exceptions raised during that extraction send a constant fallback message to onError
        // instead.
        onError.invoke("发送错误，请重试")
    }
}
