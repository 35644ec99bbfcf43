/*
 * Server reply envelope: success means code equals 1, and the other overrides expose code, data
 * and message unchanged.
 */
package com.qualavio.jkyb_onetoone.data.model

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 服务器返回数据的基类：code 为 1 时成功
 */
data class ApiResponse<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {

    override fun isSucces() = code == 1

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg
}
