/*
 * header() replaces any uid or token header already on the request; without a cached user, the
 * request goes out unchanged.
 */
package com.qualavio.jkyb_onetoone.app.network.interceptor

import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求头带上当前登录用户的 uid 和 token，服务器据此识别调用者
 */
class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        CacheUtil.getUser()?.let { builder.header("uid", it.id).header("token", it.token) }
        return chain.proceed(builder.build())
    }
}
