package com.qualavio.jkyb_onetoone.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestErrorHandlerTest {

    /** The server's refusal text reaches the screen; a callback that throws is called again with the retry text. */
    @Test
    fun serverMessageThenRetryTextWhenCallbackThrows() {
        val shown = mutableListOf<String?>()
        GetSeeCountErrorHandler {
            shown += it
            if (shown.size == 1) throw IllegalStateException("toast failed")
        }.invoke(AppException(10001, "今日查看次数已用完"))
        assertEquals(listOf("今日查看次数已用完", "发送错误，请重试"), shown)
    }
}
