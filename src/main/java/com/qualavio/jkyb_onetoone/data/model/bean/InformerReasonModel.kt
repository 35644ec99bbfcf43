package com.qualavio.jkyb_onetoone.data.model.bean

/**
 * 举报类型
 */
data class InformerReasonModel(var id: String = "", var title: String = "")
