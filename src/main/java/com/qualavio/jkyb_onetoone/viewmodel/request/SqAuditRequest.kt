/*
 * Suspend wrapper forwarding id and type to HttpRequestManger.instance.sqAudit and returning its
 * result.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger

suspend fun sqAuditRequest(id: String, type: Int) = HttpRequestManger.instance.sqAudit(id, type)
