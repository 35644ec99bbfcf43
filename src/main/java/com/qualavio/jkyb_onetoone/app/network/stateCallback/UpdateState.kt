package com.qualavio.jkyb_onetoone.app.network.stateCallback

/**
 * 不经 ApiResponse 包装的上传结果（short_video_api/add_video）：服务器直接返回 code 和 msg
 */
data class UpdateState(val code: Int, val msg: String)
