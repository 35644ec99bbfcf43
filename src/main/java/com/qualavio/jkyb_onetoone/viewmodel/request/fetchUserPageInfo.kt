/*
 * Suspends on the shared request manager's getUserPageInfo call for id, returning its untyped
 * result.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger

internal suspend fun fetchUserPageInfo(id: String): Any? {
    return HttpRequestManger.instance.getUserPageInfo(id)
}
