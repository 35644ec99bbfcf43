package com.qualavio.jkyb_onetoone.data.model.bean

/**
 * 首页用户列表的筛选条件；为 null 的条件不随请求发送（bus_api/nearby_user）
 * reference: "1" 推荐列表；sortType: "1" 视频列表的排序
 */
data class HomeNearFiltrateModel(
    var reference: String? = null,
    var new_reg: String? = null,
    var vip: String? = null,
    var goddess: String? = null,
    var online_time: String? = null,
    var province: String? = null,
    var city: String? = null,
    var min_age: String? = null,
    var max_age: String? = null,
    var real: String? = null,
    var is_online: String? = null,
    var sortType: String? = null,
    var love: String? = null
)
