/*
 * Holds the common fields of a serializable custom chat message, and subclasses add their own
 * fields. Every field starts empty except version, which is 4, and the fixed deviceType "Android".
 */
package com.qualavio.jkyb_onetoone.app.chatHelper

import java.io.Serializable

open class CustomMessage: Serializable {
   var businessID: String = ""
   var version: Int = 4 //自定义消息版本号
   var type: String = ""//自定义消息类型
   var text: String = ""
   var channel_id: String = ""
   var address: String = ""
   var latitude: String = ""
   var longitude: String = ""
   var token: String = ""
   var conversationDesc: String = ""
   val deviceType: String = "Android"
   var isHideRobot: String = ""//隐藏机器人标记位
   var otherUserMsg = ""
   var reply_type = ""
}
