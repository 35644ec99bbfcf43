/*
 * Suspend wrapper that passes targetUserId and labelNameStr unchanged to submitEvaluation and
 * returns whatever that call yields.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger

suspend fun submitEvaluationRequest(targetUserId: String, labelNameStr: String) =
    HttpRequestManger.instance.submitEvaluation(targetUserId, labelNameStr)
