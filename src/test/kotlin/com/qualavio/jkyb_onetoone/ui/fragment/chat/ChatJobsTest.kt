package com.qualavio.jkyb_onetoone.ui.fragment.chat

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat jobs as the program reaches them: a man signed in on the main screen, the other side a woman over the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private val run = AppRun()
    private val http = OkHttpClient()
    private lateinit var main: MainActivity

    @After
    fun stop() = run.stop()

    private fun post(action: String, vararg params: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        http.newCall(Request.Builder().url(run.server.baseUrl() + action).post(form).build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    private fun login(mobile: String): JsonObject {
        post("login_api/code", "mobile" to mobile)
        return post("login_api/do_login", "mobile" to mobile, "code" to run.smsCode(mobile)).getAsJsonObject("data")
    }

    /** The other user on a second IM client: signs in and returns its IM token. */
    private fun imLogin(user: JsonObject) =
        post("im/login", "userID" to user["id"].asString, "userSig" to user["user_sign"].asString)["data"].asJsonObject["token"].asString

    /** Signs [mobile] in as the sign-in screen leaves it (cached user, app state, IM) and opens the main screen. */
    private fun openMain(mobile: String): UserModel {
        val user = Gson().fromJson(login(mobile), UserModel::class.java)
        App.instance.initOtherSDK() // what the consent on the splash screen starts
        CacheUtil.setUser(user)
        val share = (RuntimeEnvironment.getApplication() as App).getAppViewModelProvider()[AppViewModel::class.java]
        share.userinfo.value = user
        share.getConfig_2()
        var ok: Boolean? = null
        TUIKit.login(user.id, user.user_sign, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) { ok = true }
            override fun onError(module: String?, errCode: Int, errMsg: String?) { ok = false }
        })
        run.runUntil { ok != null && share.config.value != null }
        assertEquals(true, ok)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run.runUntil(1_000)
        run.shownDialog()?.dismiss()
        return user
    }

    private fun nav() = (main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment).navController

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else listOf()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    private fun shows(text: String, ms: Long = 10_000) = run.runUntil(ms) { texts(main.window.decorView).any { text in it } }

    /** From the woman's page, the user page's own chat button. */
    private fun openChatFromUserPage(other: JsonObject) {
        nav().navigate(R.id.user_home_page_fragment, android.os.Bundle().apply { putString("target_user_id", other["id"].asString) })
        assertTrue(run.runUntil { main.findViewById<View>(R.id.btn_chat) != null })
        main.findViewById<View>(R.id.btn_chat).performClick()
        assertTrue(run.runUntil { nav().currentDestination?.id == R.id.chart_fragment && main.findViewById<View>(R.id.chat_send_btn) != null })
        run.runUntil(1_000)
    }

    private fun type(text: String) {
        main.findViewById<EditText>(R.id.chat_message_input).setText(text)
        main.findViewById<View>(R.id.chat_send_btn).performClick()
    }

    @Test
    fun c3_chatFromUserPage_messageReachesHer_herReplyShows() {
        openMain("13800000003")
        val her = login("13800000001")
        openChatFromUserPage(her)
        assertTrue(shows("免费聊天剩余"))
        type("你好呀")
        val token = imLogin(her)
        assertTrue(run.runUntil {
            post("im/history", "im_token" to token, "userID" to main.let { CacheUtil.getUser()!!.id }, "before" to "0", "count" to "5")
                .getAsJsonArray("data").any { it.asJsonObject["text"]?.asString == "你好呀" }
        })
        post("im/send", "im_token" to token, "receiver" to CacheUtil.getUser()!!.id, "elemType" to "1", "text" to "你好，在的")
        assertTrue(shows("你好，在的"))
    }
}
