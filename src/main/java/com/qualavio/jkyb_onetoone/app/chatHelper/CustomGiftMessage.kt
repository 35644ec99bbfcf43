/*
 * Adds recipient, prop, image and count fields (count defaulting to "1") to the shared
 * serializable custom chat message payload.
 */
package com.qualavio.jkyb_onetoone.app.chatHelper

import java.io.Serializable

 class CustomGiftMessage: CustomMessage(),Serializable {
    var to_user_id: String = ""
    var prop_icon: String = ""//道具图标
    var prop_id: String = ""
    var gif_img: String = ""
    var count: String = "1"
 }
