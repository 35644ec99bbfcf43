package com.qualavio.jkyb_onetoone.data.model.bean

/**
 * 黑名单 / 密友列表中的用户
 */
data class BlackUserInfo(
    var id: String = "",
    var avatar: String = "",
    var user_nickname: String = "",
    var is_vip: Int = 0,
    var is_online: Int = 0
)
