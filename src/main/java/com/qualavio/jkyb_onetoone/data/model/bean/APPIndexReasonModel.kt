package com.qualavio.jkyb_onetoone.data.model.bean

/**
 * invitation_api/app_index 的返回；现有界面不读取其字段
 */
class APPIndexReasonModel
