package com.qualavio.jkyb_onetoone.data.model.bean

 /*
  *@description 对方发送消息 ，点击对方头像
  */
class EventChatModel (
    var id :String,
    var user_nickname :String,
    var avatar :String
)
