package com.qualavio.jkyb_onetoone.app.chatHelper

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * Two users signed in on the backend stand-in exchange a message through the IM SDK and TUIKit stand-ins the app
 * calls (the app's own TUIKITHelper needs classes that are not in the build yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImMessageTest {
    private val sms = ByteArrayOutputStream()
    private lateinit var server: StubServer
    private val http = OkHttpClient()

    @Before
    fun start() {
        server = StubServer(0, PrintStream(sms, true, "UTF-8")).start()
        System.setProperty("jkyb.server.url", server.baseUrl())
        TUIKit.init(RuntimeEnvironment.getApplication(), 1400000001)
    }

    @After
    fun stop() = server.stop()

    private fun post(action: String, vararg params: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        http.newCall(Request.Builder().url(server.baseUrl() + action).post(form).build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /** Signs in by SMS code as the app does; returns the user with the IM signature the backend hands out. */
    private fun signIn(mobile: String): JsonObject {
        post("login_api/code", "mobile" to mobile)
        val code = Regex("""\[SMS] $mobile 验证码 (\d+)""").find(sms.toString("UTF-8"))!!.groupValues[1]
        return post("login_api/do_login", "mobile" to mobile, "code" to code).getAsJsonObject("data")
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun tuiLogin(user: JsonObject) {
        var ok: Boolean? = null
        TUIKit.login(user["id"].asString, user["user_sign"].asString, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) { ok = true }
            override fun onError(module: String?, errCode: Int, errMsg: String?) { ok = false }
        })
        waitFor("login") { ok != null }
        assertEquals(true, ok)
    }

    @Test
    fun messageReachesTheOtherUserAndShowsUnreadInConversations() {
        val a = signIn("13800000001")
        val b = signIn("13800000002")

        tuiLogin(a)
        var sent: V2TIMMessage? = null
        V2TIMManager.getInstance().sendC2CTextMessage("你好", b["id"].asString, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage) { sent = t }
            override fun onError(code: Int, desc: String?) = error("send failed: $code $desc")
        })
        waitFor("send") { sent != null }
        var out = false
        TUIKit.logout(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) { out = true }
            override fun onError(module: String?, errCode: Int, errMsg: String?) {}
        })
        waitFor("logout") { out }

        val received = mutableListOf<V2TIMMessage>()
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) { received += msg }
        })
        tuiLogin(b)
        waitFor("the message") { received.isNotEmpty() }
        assertEquals("你好", received[0].textElem.text)
        assertEquals(a["id"].asString, received[0].userID)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val conversations = ConversationLayout(activity, null)
        activity.setContentView(conversations)
        conversations.initDefault()
        val list = conversations.getChildAt(0) as RecyclerView
        waitFor("the conversation") { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals(a["user_nickname"].asString, row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("你好", row.findViewById<TextView>(R.id.conversation_last_msg).text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.conversation_unread).text.toString())
    }
}
