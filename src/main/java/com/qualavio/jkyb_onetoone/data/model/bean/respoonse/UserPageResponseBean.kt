package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

/**
 * 通话页面对方的头像和昵称（personal_api/get_user_page_info）
 */
data class UserPageResponseBean(var avatar: String = "", var user_nickname: String = "")
