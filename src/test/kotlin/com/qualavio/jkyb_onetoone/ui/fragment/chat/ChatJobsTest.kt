/*
 * Drives the chat features of MainActivity under Robolectric, with the man signed in on the app
 * and a second account acting from the server side through im/send and im/history posts. openMain
 * logs the man in, caches him and builds the activity; the woman is logged in through AppRun and
 * given an IM token, and what she posts must then show in the app, while what the man types must
 * reach her history. Helpers wait for on-screen text, climb to the nearest clickable ancestor and
 * read the current destination from the main NavHostFragment. stop tears down the activity and
 * logs IM out before stopping the run, so one test's open chat does not reach the next.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.texts
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.tencent.qcloud.tim.uikit.R as UiR
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The chat jobs as the program reaches them: a man signed in on the main screen, the other side a woman over the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    private val run = AppRun()
    /**
     * Plain HTTP client used to fetch the image URL the server reports.
     */
    private val http = OkHttpClient()
    private lateinit var main: MainActivity

    private lateinit var screen: ActivityController<MainActivity>

    /** The app leaves as a user closes it: the chat it had open ends (the IM/TUIKit stand-ins keep the open chat in statics). */
    @After
    fun stop() {
        // The controller exists only once openMain has run.
        if (::screen.isInitialized) screen.pause().stop().destroy()
        // Logs the IM session out, with no callback.
        V2TIMManager.getInstance().logout(null)
        run.runUntil(500)
        run.stop()
    }

    /** Signs [mobile] in as the sign-in screen leaves it (cached user, app state, IM) and opens the main screen. */
    private fun openMain(mobile: String): UserModel {
        // run.login gives the user JSON, parsed into UserModel for signedIn and for the id and
        // token that tests read later.
        val user = Gson().fromJson(run.login(mobile), UserModel::class.java)
        run.signedIn(user)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        // One second lets the start-up requests finish; then the first dialog, if any, is closed.
        run.runUntil(1_000)
        run.shownDialog()?.dismiss()
        return user
    }

    /**
     * Used to navigate and to check the current destination id.
     */
    private fun nav() = (main.supportFragmentManager.findFragmentById(R.id.main_host_fragment) as NavHostFragment).navController

    /**
     * Waits up to ms for any on-screen text to contain text and returns whether it appeared.
     */
    private fun shows(text: String, ms: Long = 10_000) = run.runUntil(ms) { texts(main.window.decorView).any { text in it } }

    /** From the woman's page, the user page's own chat button. */
    private fun openChatFromUserPage(other: JsonObject) {
        // Navigates straight to her page with her id as target_user_id, then uses that page's own
        // chat button.
        nav().navigate(R.id.user_home_page_fragment, android.os.Bundle().apply { putString("target_user_id", other["id"].asString) })
        assertTrue(run.runUntil { main.findViewById<View>(R.id.btn_chat) != null })
        main.findViewById<View>(R.id.btn_chat).performClick()
        // Ready once the destination is the chat fragment and its send button exists; the extra
        // second lets the chat load.
        assertTrue(run.runUntil { nav().currentDestination?.id == R.id.chart_fragment && main.findViewById<View>(R.id.chat_send_btn) != null })
        run.runUntil(1_000)
    }

    /**
     * Fills the input and presses send; whether the message went out is checked by the caller.
     */
    private fun type(text: String) {
        main.findViewById<EditText>(R.id.chat_message_input).setText(text)
        main.findViewById<View>(R.id.chat_send_btn).performClick()
    }

    private fun tap(text: String) {
        assertTrue("no \"$text\" on screen", run.runUntil { viewWithText(main.window.decorView, text) != null })
        var v: View = viewWithText(main.window.decorView, text)!!
        // Climbs from the matching text to the first ancestor with a click listener; the text must
        // sit inside one.
        while (!v.hasOnClickListeners()) v = v.parent as View // the row or card that takes the click
        v.performClick()
    }

    private fun viewWithText(v: View, text: String): View? = when {
        // Matches only text views that are shown and have a visible area, so hidden copies of the
        // same text are passed over; the search is depth-first and stops at the first match.
        v is TextView && v.isShown && v.getGlobalVisibleRect(Rect()) && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { viewWithText(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * The man's id from the cache, used as receiver and as the peer in history queries.
     */
    private fun me() = CacheUtil.getUser()!!.id

    /**
     * Posts her text message (elemType 1) to the man and asserts the server took it with code 1.
     */
    private fun send(token: String, text: String) =
        assertEquals(1, run.post("im/send", "im_token" to token, "receiver" to me(), "elemType" to "1", "text" to text)["code"].asInt)

    /**
     * The same for a custom message (elemType 2) carrying a JSON data string.
     */
    private fun sendCustom(token: String, data: String) =
        assertEquals(1, run.post("im/send", "im_token" to token, "receiver" to me(), "elemType" to "2", "data" to data)["code"].asInt)

    private fun openMessagesTab() {
        val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
        // Index 3 is the messages tab; it is ready once the conversation layout exists.
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        assertTrue(run.runUntil { main.findViewById<View>(R.id.conversation_layout) != null })
    }

    @Test
    fun messagesTab_herReplyUnreadAndSystemNotice() {
        openMain("13800000003")
        val token = run.imLogin(run.login("13800000001"))
        send(token, "在吗")
        openMessagesTab()
        // The conversation layout's first child is the list; row reads a text view from its first
        // row.
        val list = main.findViewById<ConversationLayout>(R.id.conversation_layout).getChildAt(0) as RecyclerView
        val row = { id: Int -> list.getChildAt(0)?.findViewById<TextView>(id)?.text?.toString() }
        // Her message must be the first row's last message, with one unread.
        assertTrue(run.runUntil { row(UiR.id.conversation_last_msg) == "在吗" && row(UiR.id.conversation_unread) == "1" })
        // Opening the 系统 conversation must show the welcome notice.
        tap("系统")
        assertTrue(shows("欢迎来到这里"))
    }

    @Test
    fun intimateFriends_openAChat() {
        openMain("13800000003")
        val her = run.login("13800000001")
        send(run.imLogin(her), "认识一下")
        openMessagesTab()
        tap("密友")
        // Her nickname from the login reply marks her row in the friends list.
        tap(her["user_nickname"].asString)
        assertTrue(run.runUntil { nav().currentDestination?.id == R.id.chart_fragment && main.findViewById<View>(R.id.chat_send_btn) != null })
        assertTrue(shows("认识一下"))
    }

    @Test
    fun sendMyLocation_openHers() {
        openMain("13800000003")
        val her = run.login("13800000001")
        openChatFromUserPage(her)
        main.findViewById<View>(R.id.chat_more_btn).performClick()
        tap(main.getString(R.string.text_custom_action_location))
        assertTrue(run.runUntil { nav().currentDestination?.id == R.id.location_select_fragment })
        // Waits until the location list has at least one entry before saving.
        assertTrue(run.runUntil { (main.findViewById<ListView>(R.id.listView)?.adapter?.count ?: 0) > 0 })
        run.runUntil(600)
        main.findViewById<View>(R.id.re_baocun).performClick()
        assertTrue(run.runUntil { nav().currentDestination?.id == R.id.chart_fragment })
        val token = run.imLogin(her)
        // Her history must hold a custom message whose data contains CoiceMap, the location type
        // the app sent.
        assertTrue(run.runUntil {
            run.post("im/history", "im_token" to token, "userID" to me(), "before" to "0", "count" to "5")
                .getAsJsonArray("data").any { it.asJsonObject["data"]?.asString?.contains("CoiceMap") == true }
        })
        // She sends a location of the same type; tapping its text opens the location view.
        sendCustom(token, """{"version":1,"type":"CoiceMap","text":"颐和园","latitude":"39.9999","longitude":"116.2755","address":"北京市海淀区新建宫门路19号"}""")
        run.runUntil(600)
        tap("颐和园")
        assertTrue(run.runUntil { nav().currentDestination?.id == R.id.location_show_fragment })
        assertTrue(shows("颐和园"))
    }

    @Test
    fun systemTipInChat_goesToTheMissionPage() {
        openMain("13800000003")
        val her = run.login("13800000001")
        openChatFromUserPage(her)
        // An IsTask custom message shows its sender text as a tip with a link to the mission page.
        sendCustom(run.imLogin(her), """{"version":1,"type":"IsTask","text":"","sender":{"text":"完成任务可领金币"}}""")
        assertTrue(shows("完成任务可领金币"))
        main.findViewById<View>(R.id.toAssignment).performClick()
        assertTrue(run.runUntil { nav().currentDestination?.id == R.id.mission_fragment })
    }

    @Test
    fun chatFromUserPage_messageReachesHer_herReplyShowsThereAndInTheList() {
        openMain("13800000003")
        val her = run.login("13800000001")
        openChatFromUserPage(her)
        // The chat opens with the free-chat notice.
        assertTrue(shows("免费聊天剩余"))
        type("你好呀")
        val token = run.imLogin(her)
        assertTrue(run.runUntil {
            run.post("im/history", "im_token" to token, "userID" to main.let { CacheUtil.getUser()!!.id }, "before" to "0", "count" to "5")
                .getAsJsonArray("data").any { it.asJsonObject["text"]?.asString == "你好呀" }
        })
        run.post("im/send", "im_token" to token, "receiver" to CacheUtil.getUser()!!.id, "elemType" to "1", "text" to "你好，在的")
        assertTrue(shows("你好，在的"))
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); run.runUntil(600) } // chat, her page, back to the main screen
        openMessagesTab()
        assertTrue(shows("你好，在的"))
    }

    @Test
    fun sensitiveWordRefused_afterTheFreeTimeEachMessageCostsCoins_withoutCoinsNoneGoesOut() {
        val state = run.server.state()
        // Free chat seconds are set to 0 before the screen opens, so every message is charged from
        // the first.
        state.config.addProperty("private_chat_free_seconds", "0")
        openMain("13800000003")
        // The man's server record gets 7 coins; the same object is read below, so the balances
        // checked are the server's own.
        val man = state.byMobile("13800000003").apply { addProperty("coin", 7) }
        val her = run.login("13800000001")
        openChatFromUserPage(her)
        type("你个笨蛋")
        // A message with a sensitive word is stopped with this toast and never reaches her
        // history.
        assertTrue(run.runUntil { ShadowToast.getTextOfLatestToast() == "请勿发送\"笨蛋\"属于敏感词汇!" })
        type("第一条")
        val token = run.imLogin(her)
        val got = { text: String -> run.post("im/history", "im_token" to token, "userID" to me(), "before" to "0", "count" to "5")
            .getAsJsonArray("data").any { it.asJsonObject["text"]?.asString == text } }
        assertTrue(run.runUntil { got("第一条") })
        assertFalse(got("你个笨蛋"))
        // The one paid message took 5 coins: 7 − 5 = 2.
        assertEquals(2, man["coin"].asInt)
        type("第二条")
        // With 2 coins left the next message is refused for lack of balance, and the balance stays
        // at 2.
        assertTrue(run.runUntil { ShadowToast.getTextOfLatestToast() == "余额不足，请先充值" })
        assertFalse(got("第二条"))
        assertEquals(2, man["coin"].asInt)
    }

    @Test
    fun followFromTheHeader_optionsMenuOpensHerPage() {
        val me = openMain("13800000003")
        val her = run.login("13800000001")
        openChatFromUserPage(her)
        // The follow control is found by its content description; single() fails if there is none
        // or more than one.
        val follow = ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "关注", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        follow.performClick()
        // It hides once the follow goes through; the server's follow list then holds only her.
        assertTrue(run.runUntil { !follow.isShown })
        val follows = run.post("bus_api/get_follow_list?uid=${me.id}&token=${me.token}", "page" to "1")["data"].asJsonArray
        assertEquals(her["id"].asString, follows.single().asJsonObject["id"].asString)
        main.findViewById<View>(UiR.id.page_title_right_icon).performClick()
        // The options menu opens as a popup window; its btn_zhuye entry leads to her page.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.btn_zhuye).performClick()
        assertTrue(run.runUntil { nav().currentDestination?.id == R.id.user_home_page_fragment })
    }

    @Test
    fun blockFromTheOptionsMenu_herMessagesAreRefused() {
        openMain("13800000003")
        val her = run.login("13800000001")
        val token = run.imLogin(her)
        openChatFromUserPage(her)
        main.findViewById<View>(UiR.id.page_title_right_icon).performClick()
        // Blocks her from the options popup, then confirms in the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.btn_black).performClick()
        assertTrue(run.runUntil { run.shownDialog() != null })
        run.shownDialog()!!.findViewById<View>(R.id.btn_confirm).performClick()
        // Once she is blocked, her sends to the man get code 20007 from the server.
        assertTrue(run.runUntil { run.post("im/send", "im_token" to token, "receiver" to me(), "elemType" to "1", "text" to "在吗")["code"].asInt == 20007 })
    }

    @Test
    fun picture_pickedPhotoReachesHerAndShowsInTheChat() {
        openMain("13800000003")
        val her = run.login("13800000001")
        openChatFromUserPage(her)
        main.findViewById<View>(R.id.chat_more_btn).performClick()
        tap("图片")
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // An 8×8 PNG written to the cache directory is handed back as the picked file.
        val photo = File(main.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val token = run.imLogin(her)
        var url: String? = null
        assertTrue(run.runUntil {
            // Keeps the url of the first image message (elemType 3) in her history, null until one
            // arrives.
            url = run.post("im/history", "im_token" to token, "userID" to me(), "before" to "0", "count" to "5").getAsJsonArray("data")
                .map { it.asJsonObject }.firstOrNull { it["elemType"].asInt == 3 }?.get("url")?.asString
            url != null
        })
        // The bytes served at that url must equal the picked file.
        http.newCall(Request.Builder().url(url!!).build()).execute().use { assertTrue(it.body!!.bytes().contentEquals(photo.readBytes())) }
        val list = main.findViewById<ViewGroup>(UiR.id.chat_message_layout).getChildAt(0) as RecyclerView
        assertTrue(run.runUntil {
            // The newest row's content area must hold an ImageView whose drawable has loaded.
            val row = list.getChildAt(list.childCount - 1)?.findViewById<ViewGroup>(UiR.id.msg_content_fl)
            (row?.getChildAt(0) as? ImageView)?.drawable != null
        })
    }
}
