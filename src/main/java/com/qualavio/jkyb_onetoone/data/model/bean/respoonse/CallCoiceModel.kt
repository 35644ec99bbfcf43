package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

/**
 * 发起通话后服务器分配的频道
 */
data class CallCoiceModel(var channel_id: String = "")
