/*
 * Returns a handler that converts an AppException with ExceptionHandle and passes the resulting
 * message to onError.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle

fun submitEvaluationErrorHandler(onError: (String?) -> Unit): (AppException) -> Unit = {
    try {
        val apiException = ExceptionHandle.handleException(it)
        val errorMessage = apiException.message
        onError.invoke(errorMessage)
    } catch (e: Exception) {
        // Any exception thrown during that conversion falls back to a constant message, so onError
        // is still called.
        onError.invoke("发送错误，请重试")
    }
}
