/*
 * The three nested classes mirror the faceId request body and its reply. requestExec hands a
 * filled GetFaceIdParam to WeOkHttp.postJson, which sends it as JSON and passes the parsed
 * GetFaceIdResponse to the callback; the faceId is inside its result.
 */
package com.qualavio.jkyb_onetoone.app.ext

import com.webank.mbank.wehttp2.WeOkHttp
import com.webank.mbank.wehttp2.WeReq

/**
 * 刷脸前向人脸核身服务申请 faceId：把底库照片与签名等参数以 JSON 提交到 url，回调中得到 GetFaceIdResponse
 */
object GetFaceId {

    class GetFaceIdParam {
        var webankAppId: String = ""
        var orderNo: String = ""
        var name: String? = null
        var idNo: String? = null
        var userId: String = ""
        var sourcePhotoStr: String = ""
        var sourcePhotoType: String = ""
        var version: String = ""
        var sign: String = ""
        var nonce: String = ""
    }

    class Result {
        var bizSeqNo: String? = null
        var orderNo: String? = null
        var faceId: String = ""
    }

    class GetFaceIdResponse {
        var code: String = ""
        var msg: String? = null
        var bizSeqNo: String? = null
        var result: Result? = null
    }

    fun requestExec(client: WeOkHttp, url: String, param: GetFaceIdParam, callback: WeReq.Callback<GetFaceIdResponse>) {
        client.postJson(url, param, GetFaceIdResponse::class.java, callback)
    }
}
