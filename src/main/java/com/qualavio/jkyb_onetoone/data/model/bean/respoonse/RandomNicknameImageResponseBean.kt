package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

/**
 * 随机头像和昵称（bus_api/get_avatar_name）
 */
data class RandomNicknameImageResponseBean(var avatar: String = "", var user_nickname: String = "")
