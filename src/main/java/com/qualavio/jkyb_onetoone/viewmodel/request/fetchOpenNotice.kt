/*
 * Suspends on the shared request manager's openNotice call, returning its untyped result.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger

internal suspend fun fetchOpenNotice(): Any? {
    return HttpRequestManger.instance.openNotice()
}
