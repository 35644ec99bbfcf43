/*
 * Builds a callback for AppException that reports a message string through onError.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle

fun sqAuditErrorHandler(onError: (String?) -> Unit): (AppException) -> Unit = {
    try {
        val apiException = ExceptionHandle.handleException(it)
        val errorMessage = apiException.message
        onError.invoke(errorMessage)
    } catch (e: Exception) {
        // If mapping the exception throws, onError still receives one fixed fallback text.
        onError.invoke("发送错误，请重试")
    }
}
