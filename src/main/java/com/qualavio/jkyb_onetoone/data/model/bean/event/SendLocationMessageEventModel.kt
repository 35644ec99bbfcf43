package com.qualavio.jkyb_onetoone.data.model.bean.event

/**
 * 发送地址消息事件
 */
class SendLocationMessageEventModel(
    var location_title: String,
    var address: String,
    var latitude: String,
    var longitude: String,
)
