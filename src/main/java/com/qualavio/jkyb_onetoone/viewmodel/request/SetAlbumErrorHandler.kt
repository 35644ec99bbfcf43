/*
 * Converts an AppException into a message through ExceptionHandle for the callback; with no try
 * here, any exception propagates to the invoker.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle

internal class SetAlbumErrorHandler(private val error: (String?) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error.invoke(ExceptionHandle.handleException(it).message)
    }

}
