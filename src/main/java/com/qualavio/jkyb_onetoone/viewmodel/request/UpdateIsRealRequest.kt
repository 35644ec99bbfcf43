/*
 * Suspend wrapper handing type straight to updateIsReal and returning its result.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger

suspend fun updateIsRealRequest(type: Int) = HttpRequestManger.instance.updateIsReal(type)
