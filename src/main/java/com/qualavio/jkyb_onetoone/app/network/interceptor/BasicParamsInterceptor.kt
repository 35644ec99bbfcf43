/*
 * Without a cached user, the request passes through untouched. For a form body, the form is
 * rebuilt: existing pairs are copied in encoded form so they are not encoded twice, then uid and
 * token are appended. Any other request, including JSON or multipart POSTs, gets the missing
 * values as query parameters.
 */
package com.qualavio.jkyb_onetoone.app.network.interceptor

import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共参数：登录后每个请求带上 uid 和 token。表单 POST 加在表单里，其余请求加在 URL 参数里；
 * 请求自己已有的同名参数（如一键登录的 token）不覆盖。
 */
class BasicParamsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val user = CacheUtil.getUser() ?: return chain.proceed(request)
        val params = mapOf("uid" to user.id, "token" to user.token)
        val body = request.body
        if (body is FormBody) {
            // These are decoded names, so they compare directly with the plain keys uid and token.
            val names = (0 until body.size).map { body.name(it) }
            val form = FormBody.Builder()
            for (i in 0 until body.size) form.addEncoded(body.encodedName(i), body.encodedValue(i))
            // form.add encodes the new values, unlike addEncoded above.
            params.filterKeys { it !in names }.forEach { (k, v) -> form.add(k, v) }
            return chain.proceed(request.newBuilder().method(request.method, form.build()).build())
        }
        val url = request.url.newBuilder()
        // For example, a URL that already has token=abc gets only uid added.
        params.filterKeys { request.url.queryParameter(it) == null }.forEach { (k, v) -> url.addQueryParameter(k, v) }
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }
}
