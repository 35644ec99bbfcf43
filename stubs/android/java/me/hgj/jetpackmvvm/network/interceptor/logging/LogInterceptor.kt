// Stand-in for the JetpackMvvm library: logs each request and its reply (bodies read from copies, never consumed).
package me.hgj.jetpackmvvm.network.interceptor.logging

import me.hgj.jetpackmvvm.util.LogUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer

class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        val sent = if (body != null && isText(body.contentType())) Buffer().also { body.writeTo(it) }.readUtf8() else ""
        LogUtils.debugInfo(TAG, "--> ${request.method} ${request.url}\n${request.headers}$sent")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val ms = (System.nanoTime() - start) / 1_000_000
        val received = if (isText(response.body?.contentType())) response.peekBody(MAX_LOGGED).string() else ""
        LogUtils.debugInfo(TAG, "<-- ${response.code} ${response.request.url} (${ms}ms)\n$received")
        return response
    }

    private fun isText(type: MediaType?) = type != null &&
        (type.type == "text" || type.subtype.contains("json") || type.subtype.contains("xml") ||
            type.subtype.contains("x-www-form-urlencoded"))

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_LOGGED = 1024L * 1024
    }
}
