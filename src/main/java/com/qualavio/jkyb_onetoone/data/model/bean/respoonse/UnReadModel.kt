package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

/**
 * 未读消息（system_message_api/get_unread_new）；现有界面不读取其字段
 */
class UnReadModel
