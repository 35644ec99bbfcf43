package com.qualavio.jkyb_onetoone.data.model.bean

/**
 * 通话中送出的礼物: its name and icon.
 */
data class LiveRoomGiftModel(var name: String = "", var prop_icon: String = "")
