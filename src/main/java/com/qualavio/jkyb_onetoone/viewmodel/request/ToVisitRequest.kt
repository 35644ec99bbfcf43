/*
 * Suspend wrapper passing toUserId and imgUrl unchanged to toVisit and returning its result.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger

suspend fun toVisitRequest(toUserId: String, imgUrl: String) = HttpRequestManger.instance.toVisit(toUserId, imgUrl)
