/*
 * Suspends on the shared request manager's getUserAuthVIPInfo call for targetUserId, returning its
 * untyped result.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger

internal suspend fun fetchUserAuthVipInfo(targetUserId: String): Any? {
    return HttpRequestManger.instance.getUserAuthVIPInfo(targetUserId)
}
