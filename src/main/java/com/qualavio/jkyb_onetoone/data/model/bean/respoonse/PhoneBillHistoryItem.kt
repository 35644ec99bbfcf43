package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

/**
 * 话费领取记录
 */
data class PhoneBillHistoryItem(
    var avatar: String = "",
    var user_nickname: String = "",
    var mobile: String = "",
    var desc: String = "",
    var create_time: String = ""
)
