/*
 * Produces an AppException callback whose handled message, possibly null, goes to onError.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle

fun toVisitErrorHandler(onError: (String?) -> Unit): (AppException) -> Unit = {
    try {
        val apiException = ExceptionHandle.handleException(it)
        val errorMessage = apiException.message
        onError.invoke(errorMessage)
    } catch (e: Exception) {
        // A failure while handling the exception is replaced by a fixed message rather than
        // propagating.
        onError.invoke("发送错误，请重试")
    }
}
