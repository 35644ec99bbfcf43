package com.qualavio.jkyb_onetoone.app.chatHelper

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.ext.addBlack
import com.qualavio.jkyb_onetoone.app.ext.sendGiftMessage
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.R as UiR
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Chat between two users through the app's own IM code (App.initOtherSDK, TUIKITHelper.loginTUI, the message helpers,
 * the Messages tab) and the IM part of the backend stand-in. User A runs the app; user B is another client that
 * speaks to the stand-in directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ImMessageTest {
    /**
     * JUnit builds a fresh instance for each test, so each test starts its own server here.
     */
    private val run = AppRun()
    /**
     * This client serves only user B's direct calls and shares nothing with the app's network
     * stack.
     */
    private val http = OkHttpClient()

    @After
    fun stop() {
        // The null callback ignores the result of the logout. The logout clears the SDK's login
        // user before the server stops.
        V2TIMManager.getInstance().logout(null)
        run.stop()
    }

    /**
     * The use block closes the response. The !! throws if the reply has no body, and the parsed
     * JSON is returned without checking its code.
     */
    private fun post(action: String, body: RequestBody): JsonElement =
        http.newCall(Request.Builder().url(run.server.baseUrl() + action).post(body).build()).execute().use {
            JsonParser.parseString(it.body!!.string())
        }

    private fun signIn(mobile: String): UserModel {
        post("login_api/code", FormBody.Builder().add("mobile", mobile).build())
        // The code must be requested first, because smsCode reads the last code the server printed
        // for this number.
        val reply = post("login_api/do_login", FormBody.Builder().add("mobile", mobile).add("code", run.smsCode(mobile)).build())
        return Gson().fromJson(reply.asJsonObject["data"], UserModel::class.java)
    }

    /** What user B's client sends to the IM stand-in; returns the whole reply. */
    private fun im(action: String, vararg params: Pair<String, Any>): JsonObject {
        // Each value is turned into a string, so ("elemType" to 1, "after" to 0) becomes
        // {"elemType":"1","after":"0"}.
        val body = JsonObject().apply { params.forEach { (k, v) -> addProperty(k, v.toString()) } }
        return post("im/$action", body.toString().toRequestBody("application/json".toMediaType())).asJsonObject
    }

    /**
     * The token returned here identifies B's session in the later send and pull calls.
     */
    private fun imLogin(user: UserModel) =
        im("login", "userID" to user.id, "userSig" to user.user_sign)["data"].asJsonObject["token"].asString

    /** A signs in as the program does after the server's sign-in: IM login, then the main screen opens. */
    private fun startAs(user: UserModel): MainActivity {
        // This leaves the same state that AppRun.signedIn sets up: the SDKs are started and the
        // user is cached and shared before loginTUI runs.
        App.instance.initOtherSDK()
        CacheUtil.setUser(user)
        App.instance.getAppViewModelProvider()[AppViewModel::class.java].userinfo.value = user
        // A bare activity serves as the screen that loginTUI starts the next activity from. Its
        // started intents are then read through its shadow.
        val login = Robolectric.buildActivity(Activity::class.java).setup().get()
        TUIKITHelper.getInstance().loginTUI(login, false, user.id, user.user_sign, user.is_reg_perfect, user.is_binding_mobile)
        // The wait lasts up to the default 10 s. If loginTUI never starts an activity, the
        // assertion below fails on the SDK's login user.
        run.runUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(user.id, V2TIMManager.getInstance().loginUser)
        return run.follow(login, MainActivity::class.java) ?: error("IM login opened no main screen")
    }

    /**
     * A sends a gift through the app and B checks that it arrived. B then replies, and A's
     * Messages tab must show that reply with an unread count.
     */
    @Test
    fun aGiftReachesTheOtherUserAndAReplyShowsUnreadInTheMessagesTab() {
        val a = signIn("13800000003")
        val b = signIn("13800000001")
        val main = startAs(a)

        var sent: V2TIMMessage? = null
        // The arguments are traced below: "7" comes back as prop_id and the last "2" comes back as
        // count.
        sendGiftMessage(b.id, GiftInfoModel("7", "玫瑰", "10", "rose.png", "rose.svga", "2"), object : V2TIMValueCallback<V2TIMMessage?> {
            override fun onSuccess(t: V2TIMMessage?) { sent = t }
            override fun onError(code: Int, desc: String?) = error("gift not sent: $code $desc")
        })
        // runUntil returns false if neither callback fires within 10 s. An onError throws inside
        // the callback itself.
        assertTrue(run.runUntil { sent != null })

        val token = imLogin(b)
        // after=0 pulls everything B has received, so single() fails if anything besides the gift
        // reached B.
        val events = im("pull", "im_token" to token, "after" to 0)["data"].asJsonArray
        val gift = events.single().asJsonObject["message"].asJsonObject
        assertEquals(a.id, gift["sender"].asString)
        // The message's data field is itself a JSON string, so it is parsed a second time.
        val data = JsonParser.parseString(gift["data"].asString).asJsonObject
        assertEquals("23", data["type"].asString)
        assertEquals("7", data["prop_id"].asString)
        assertEquals("2", data["count"].asString)

        // The test expects code 1 for B's accepted text message.
        assertEquals(1, im("send", "im_token" to token, "receiver" to a.id, "elemType" to 1, "text" to "谢谢你的花")["code"].asInt)
        val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
        // Menu index 3 is the fourth tab, the one StartProgram names "messages".
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        // The conversation layout exists only once that tab's fragment has been shown, so the test
        // waits for it.
        assertTrue(run.runUntil { main.findViewById<View>(R.id.conversation_layout) != null })
        val list = main.findViewById<ConversationLayout>(R.id.conversation_layout).getChildAt(0) as RecyclerView
        // The lambda reads from the first row on screen. It returns null while the list has no
        // rows, so the wait simply keeps polling.
        val row = { id: Int -> list.getChildAt(0)?.findViewById<TextView>(id)?.text?.toString() }
        assertTrue(run.runUntil { row(UiR.id.conversation_last_msg) == "谢谢你的花" && row(UiR.id.conversation_unread) == "1" })
        assertEquals(b.user_nickname, row(UiR.id.tv_name))
    }

    /**
     * Returns 0 on success, the SDK's error code on failure, or null if neither callback arrives
     * within 10 s.
     */
    private fun sendGift(to: String): Int? {
        var result: Int? = null
        sendGiftMessage(to, GiftInfoModel("7", "玫瑰", "10", "rose.png", "rose.svga", "1"), object : V2TIMValueCallback<V2TIMMessage?> {
            override fun onSuccess(t: V2TIMMessage?) { result = 0 }
            override fun onError(code: Int, desc: String?) { result = code }
        })
        run.runUntil { result != null }
        return result
    }

    @Test
    fun aBlacklistedUsersMessageIsRefused() {
        val a = signIn("13800000003")
        val b = signIn("13800000001")
        startAs(a)
        // A fixed 1.5 s wait follows, rather than a condition, to let the block take effect.
        addBlack(b.id)
        run.runUntil(1_500)
        val token = imLogin(b)
        // B's text to A is expected to be refused with 20007. A's gift to B is expected to go
        // through (0), and B's pull then holds exactly that one message.
        assertEquals(20007, im("send", "im_token" to token, "receiver" to a.id, "elemType" to 1, "text" to "在吗")["code"].asInt)
        assertEquals(0, sendGift(b.id))
        assertEquals(1, im("pull", "im_token" to token, "after" to 0)["data"].asJsonArray.size())
    }

    @Test
    fun aSecondSignInElsewhereSignsTheAppOut() {
        val a = signIn("13800000003")
        val b = signIn("13800000001")
        startAs(a)
        // A second IM sign-in for A, from B's kind of client, is expected to clear the app's login
        // user within 5 s. A later send is then expected to fail with 6014.
        imLogin(a)
        assertTrue(run.runUntil(5_000) { V2TIMManager.getInstance().loginUser == null })
        assertEquals(6014, sendGift(b.id))
    }
}
