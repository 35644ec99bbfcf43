package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

/**
 * 系统消息
 */
data class SystemMessageModel(var addtime: String = "", var centent: String = "", var url: String = "")
