package com.qualavio.jkyb_onetoone.data.model.bean

/**
 * 访客记录
 */
data class VisitUserInfo(
    var avatar: String = "",
    var user_nickname: String = "",
    var is_vip: Int = 0,
    var create_time: String = "",
    /** 访问次数 */
    var num: String = ""
)
