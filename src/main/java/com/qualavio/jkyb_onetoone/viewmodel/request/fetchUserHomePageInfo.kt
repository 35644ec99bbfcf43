/*
 * Suspends on the shared request manager's getUserHomePageInfo call for targetUserId, returning
 * its result as Any.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger

internal suspend fun fetchUserHomePageInfo(targetUserId: String): Any? {
    return HttpRequestManger.instance.getUserHomePageInfo(targetUserId)
}
