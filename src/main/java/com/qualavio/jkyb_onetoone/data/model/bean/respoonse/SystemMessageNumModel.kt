package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

/**
 * 系统消息未读数（system_message_api/unread_messages）；现有界面不读取其字段
 */
class SystemMessageNumModel
