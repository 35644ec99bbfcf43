package com.qualavio.jkyb_onetoone.data.model.bean.request

/**
 * short_video_api/add_video 的 JSON 请求体（相册视频、视频认证）
 */
data class UploadShortVideoInfoRequestBean(
    var type: Int,
    var title: String,
    var video_url: String,
    var is_public: String,
    var cover_url: String,
    var desc: String,
    var label: String,
    var city: String,
    var content_type: Int = 1
)
