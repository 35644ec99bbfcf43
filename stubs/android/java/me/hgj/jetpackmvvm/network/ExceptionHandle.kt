// Stand-in for the JetpackMvvm library: turns any failure of a request into an AppException with a code and message.
package me.hgj.jetpackmvvm.network

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException
import javax.net.ssl.SSLException

object ExceptionHandle {
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val SSL_ERROR = 1004
    const val TIMEOUT_ERROR = 1006

    fun handleException(e: Throwable?): AppException {
        if (e is AppException) return e
        val log = e?.message
        return when (e) {
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                AppException(PARSE_ERROR, "解析错误，请稍后再试", log, e)
            is InterruptedIOException -> AppException(TIMEOUT_ERROR, "网络连接超时，请稍后重试", log, e)
            is SSLException -> AppException(SSL_ERROR, "证书出错，请稍后再试", log, e)
            is IOException, is HttpException -> AppException(NETWORK_ERROR, "网络连接错误，请稍后重试", log, e)
            else -> AppException(UNKNOWN, "请求失败，请稍后再试", log, e)
        }
    }
}
