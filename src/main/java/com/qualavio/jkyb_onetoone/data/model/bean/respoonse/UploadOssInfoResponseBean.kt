package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

/**
 * 七牛上传凭证和文件访问域名
 */
data class UploadOssInfoResponseBean(var token: String = "", var domain: String = "")
