package com.qualavio.jkyb_onetoone.data.model.bean.chart

/**
 * 聊天消息列表的一行（ChartListAdapter 不读取任何字段）
 */
class ChatData
