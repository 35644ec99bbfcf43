/*
 * Plays one-to-one voice and video calls under Robolectric. The app runs as one account on
 * MainActivity, while a Peer acts as the other party only through run.post requests: it logs in,
 * sends and pulls IM messages, replies to calls, and joins or leaves the RTC channel. An outgoing
 * call goes through signIn, openCallSheet and startCall; startCall returns the channel read from
 * the invitation the peer received, and the peer then replies and joins so that the call screen
 * starts its timer. Incoming calls reverse these roles. tick() advances looper time to reach
 * minute marks, and the tests check both screens and backend state such as coins and reply codes.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.findList
import com.qualavio.jkyb_onetoone.textView
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.activity.VideoCallActivity
import com.qualavio.jkyb_onetoone.ui.activity.VoiceCallActivity
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment
import org.junit.After
import org.junit.Before
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit

/**
 * Calls between a user of the app (signed in as the sign-in screen leaves the app) and another user played by requests to the backend
 * stand-in as that user: IM messages for invitations and hang-ups, video_call_api for replies, rtc/join and rtc/leave for the channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CallJobsTest {
    companion object {
        /** One backend for the class: the app's network client keeps the address it was first given. */
        private var shared: AppRun? = null

        /**
         * Stops the shared AppRun once, after the last test of the class.
         */
        @AfterClass @JvmStatic
        fun stop() { shared?.stop() }
    }

    /**
     * The first test instance creates the shared AppRun; later instances reuse it and call grant()
     * on the existing instance.
     */
    private val run = shared?.also { it.grant() } ?: AppRun().also { shared = it }

    // an install-time permission the RTC library's manifest asks for (library manifests are not merged here)
    @Before fun audioSettings() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS)

    /** Lets replies still on their way reach this test's screens, not the next test's. */
    @After fun settle() { run.runUntil(1_500) }

    /** The other party: signed in to the backend and IM as [mobile]. */
    private inner class Peer(mobile: String) {
        val user: JsonObject
        val id: String
        private val im: String

        /**
         * Logs in to the backend and to IM at construction, so each Peer() costs a login; signIn
         * builds one just to get the user object.
         */
        init {
            user = run.login(mobile)
            id = user["id"].asString
            im = run.imLogin(user)
        }

        /**
         * Posts action with this user's uid and token placed before the given params.
         */
        fun api(action: String, vararg params: Pair<String, String>) =
            run.post(action, "uid" to id, "token" to user["token"].asString, *params)

        /**
         * Sends a custom IM element (elemType 2) whose data is a JSON string with version 4, type,
         * text and channel_id; the values are spliced in as they are, so they must not contain
         * quotes.
         */
        fun send(to: String, type: String, text: String, channel: String) = run.post("im/send", "im_token" to im,
            "receiver" to to, "elemType" to "2", "data" to """{"version":4,"type":"$type","text":"$text","channel_id":"$channel"}""")

        /** The call messages ({type, text, channel_id}) that reached this user so far. */
        fun calls(): List<JsonObject> = (run.post("im/pull", "im_token" to im, "after" to "0")["data"] as JsonArray)
            .map { it.asJsonObject }.filter { it["kind"].asString == "message" }
            .mapNotNull { it["message"].asJsonObject["data"]?.asString }
            .map { JsonParser.parseString(it).asJsonObject }.filter { it.has("channel_id") }

        /** The text messages that reached this user so far. */
        fun texts(): List<String> = (run.post("im/pull", "im_token" to im, "after" to "0")["data"] as JsonArray)
            .map { it.asJsonObject }.filter { it["kind"].asString == "message" }.mapNotNull { it["message"].asJsonObject["text"]?.asString }

        /**
         * Joins or leaves channel on the backend's RTC side under this user's id.
         */
        fun rtc(action: String, channel: String) = run.post("rtc/$action", "channel" to channel, "uid" to id)
    }

    /** Signs [mobile] in as the sign-in screen leaves it (cached user, app state, IM) and opens the main screen. */
    private fun signIn(mobile: String): MainActivity {
        // Builds a Peer only to log in and convert its user to a UserModel; run.signedIn prepares
        // the app before MainActivity is built, and any dialog shown at start is dismissed.
        val user = Gson().fromJson(Peer(mobile).user, UserModel::class.java)
        run.signedIn(user)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run.runUntil(1_000)
        run.shownDialog()?.dismiss()
        return main
    }

    /** Opens a user's page from the main screen and taps its call button: the sheet with both prices. */
    private fun openCallSheet(main: MainActivity, userId: String): View {
        Navigation.findNavController(main, R.id.main_host_fragment)
            .navigate(R.id.action_main_to_user_home_page, Bundle().apply { putString("target_user_id", userId) })
        // Waits for the user page to show its call button, then 1.5 s more before clicking it.
        run.runUntil { main.findViewById<View>(R.id.btn_start_video_call) != null }
        run.runUntil(1_500)
        main.findViewById<View>(R.id.btn_start_video_call).performClick()
        var sheet: View? = null
        // Polls until a shown dialog contains the video-call button; that button's root view is
        // the sheet returned.
        run.runUntil { sheet = run.shownDialog()?.findViewById(R.id.btn_start_videocall); sheet != null }
        return sheet!!.rootView
    }

    /** Taps [button] on the call sheet: the channel of the invitation [her] gets, once the call screen is started. */
    private fun startCall(main: MainActivity, sheet: View, her: Peer, button: Int, text: String): String {
        // Counts the peer's earlier call messages so that only a new invitation with the expected
        // text matches; with 3 earlier messages, drop(3) looks only at later ones.
        val earlier = her.calls().size
        sheet.findViewById<View>(button).performClick()
        var invite: JsonObject? = null
        run.runUntil { invite = her.calls().drop(earlier).firstOrNull { it["text"].asString == text }; invite != null }
        // The call screen is only an intent started from main; callers build it with run.follow or
        // Robolectric.
        assertTrue(run.runUntil { shadowOf(main).peekNextStartedActivity() != null })
        return invite!!["channel_id"].asString
    }

    /** The fragment of [type] the activity shows, at any depth. */
    private fun <T : Fragment> shown(activity: androidx.fragment.app.FragmentActivity, type: Class<T>): T? {
        // Walks child fragment managers recursively, parents before their children, and returns
        // the first fragment of the type.
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments).firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
    }

    /**
     * Advances the main looper clock by the given seconds and runs due tasks, without waiting in
     * real time.
     */
    private fun tick(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    @Test
    fun callSheetShowsPricesAndAsksToRechargeWhenCoinsAreShort() {
        val her = Peer("13800000001")
        // Her video price is set to 50 through the private settings before the sheet opens.
        her.api("user_api/to_set_private", "name" to "custom_video_charging_coin", "type" to "50")   // her price, Settings → 防骚扰
        val main = signIn("13800000004") // 25 coins
        val sheet = openCallSheet(main, "100001")
        // take(2) compares only the first two characters of the price text.
        assertEquals("50", sheet.findViewById<TextView>(R.id.tv_price_videocall).text.take(2))
        // Her video price changes to 30 while the sheet is open; the voice price checked next must
        // start with 20.
        her.api("user_api/to_set_private", "name" to "custom_video_charging_coin", "type" to "30")
        assertTrue(sheet.findViewById<TextView>(R.id.tv_price_voicecall).text.startsWith("20"))
        // With 25 coins against a 50 price, starting the call opens the must-recharge dialog, and
        // no activity is started.
        sheet.findViewById<View>(R.id.btn_start_videocall).performClick()
        assertTrue(run.runUntil { shown(main, MustRechargeDialogFragment::class.java) != null })
        assertEquals(null, shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun videoCallConnectsRunsHangsUpAndShowsItsSummary() {
        val her = Peer("13800000001")
        val main = signIn("13800000003") // 600 coins, calls at 30 a minute
        val sheet = openCallSheet(main, "100001")
        val channel = startCall(main, sheet, her, R.id.btn_start_videocall, "发起视频邀请")
        val call = run.follow(main, VideoCallActivity::class.java)!!
        run.runUntil(1_000)
        assertTrue(shown(call, VideoCallLoadingFragment::class.java) != null)

        // type 1 accepts the call; code 1 means success, while the declined case expects 0.
        assertEquals(1, her.api("video_call_api/reply_video_call_0907", "channel" to channel, "type" to "1")["code"].asInt)
        her.rtc("join", channel)
        // timercount >= 0 shows that the call fragment has started counting.
        assertTrue(run.runUntil { shown(call, VideoCallFragment::class.java)?.timercount?.let { it >= 0 } == true })
        run.runUntil(1_500)
        // text chat during the call reaches her over IM
        call.findViewById<EditText>(R.id.editInput).setText("看得见我吗")
        textView(call.window.decorView, "发送")!!.performClick()
        assertTrue(run.runUntil { her.texts().contains("看得见我吗") })
        // the menu mutes the microphone
        call.findViewById<View>(R.id.btnShowMenu).performClick()
        val muted = shown(call, VideoCallFragment::class.java)!!.mViewModel.isNoVoice.value
        // The menu is a window added through the window manager, not a dialog, so it is searched
        // among ShadowWindowManagerImpl's views.
        val menu = (shadowOf(call.windowManager) as ShadowWindowManagerImpl).views.firstNotNullOf { it.findViewById<View>(R.id._MacSwitch) }
        menu.performClick()
        // The switch flips the mute flag: the expected value is the opposite of the earlier one,
        // with null counted as not muted.
        assertEquals(muted != true, shown(call, VideoCallFragment::class.java)!!.mViewModel.isNoVoice.value)
        // a gift from the call's gift sheet counts towards the call
        textView(call.window.decorView, "礼物")!!.performClick()
        var gifts: RecyclerView? = null
        // Polls until the gift dialog's banner holds a list whose first item is bound.
        assertTrue(run.runUntil { gifts = run.shownDialog()?.findViewById<View>(R.id.banner_view)?.let { findList(it) }; gifts?.findViewHolderForAdapterPosition(0) != null })
        val giftSheet = run.shownDialog()!!
        // Waits up to 2 s for the balance to read 600, without asserting it.
        run.runUntil(2_000) { giftSheet.findViewById<TextView>(R.id.tv_my_diamond).text == "600" }
        gifts!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.runUntil(500)
        giftSheet.findViewById<View>(R.id.tv_send).performClick()
        run.runUntil(3_000) { run.shownDialog() == null }
        // 65 s of looper time is one minute plus 5 s, so the duration reads 00:01:0x.
        tick(65)
        call.findViewById<View>(R.id.btn_hang_up).performClick()
        assertTrue(run.runUntil { shown(call, SettlementFragment::class.java) != null })
        run.runUntil(2_000)
        val summary = call.window.decorView
        assertTrue(summary.findViewById<TextView>(R.id.tvLongTime).text.contains("00:01:0"))
        // one started minute at 30 coins, charged when the call ended
        assertTrue(run.runUntil { summary.findViewById<TextView>(R.id.tvVideoCount).text.contains("30") })
        // The gift counts 10 and the call 30, so the total coin cost is 40.
        assertEquals("10", summary.findViewById<TextView>(R.id.tvGiftCount).text.toString())
        assertEquals("40", summary.findViewById<TextView>(R.id.tvCoin).text.toString())
        her.rtc("leave", channel)
    }

    @Test
    fun incomingVideoCallRingsInMainAndIsDeclinedThenAnswered() {
        val him = Peer("13800000003")
        val main = signIn("13800000001")
        val banner = main.findViewById<View>(R.id.liNewVideoCall)
        // The caller gets a channel from the backend, then sends the invitation over IM; the main
        // screen's banner must appear.
        fun invite(): String {
            val channel = him.api("video_call_api/video_call_1215", "id" to "100001")["data"].asJsonObject["channel_id"].asString
            him.send("100001", "VideoCall", "发起视频邀请", channel)
            assertTrue(run.runUntil { banner.visibility == View.VISIBLE })
            return channel
        }
        val first = invite()
        main.findViewById<View>(R.id.btn_hangUp).performClick()
        // Declining sends the peer a reply message on the same channel and hides the banner.
        assertTrue(run.runUntil { him.calls().any { it["channel_id"].asString == first && it["text"].asString == "已拒接" } })
        assertEquals(View.GONE, banner.visibility)
        // a declined call can no longer be answered
        assertEquals(0, him.api("video_call_api/reply_video_call_0907", "channel" to first, "type" to "1")["code"].asInt)

        // A fresh invitation after the decline; connecting starts VideoCallActivity from main.
        val second = invite()
        main.findViewById<View>(R.id.btn_connect).performClick()
        assertTrue(run.runUntil { shadowOf(main).peekNextStartedActivity() != null })
        val call = run.follow(main, VideoCallActivity::class.java)!!
        him.rtc("join", second)
        assertTrue(run.runUntil { shown(call, VideoCallFragment::class.java)?.timercount != null })
        assertEquals(View.GONE, banner.visibility)
        him.rtc("leave", second)
    }

    @Test
    fun voiceCallIsChargedByTheMinuteUntilTheCoinsRunOut() {
        val her = Peer("13800000001")
        val main = signIn("13800000004") // 25 coins, voice at 20 a minute
        val sheet = openCallSheet(main, "100001")
        val channel = startCall(main, sheet, her, R.id.btn_start_voicecall, "发起语音邀请")
        val call = run.follow(main, VoiceCallActivity::class.java)!!
        assertEquals(1, her.api("video_call_api/reply_video_call_0907", "channel" to channel, "type" to "1")["code"].asInt)
        her.rtc("join", channel)
        assertTrue(run.runUntil { call.findViewById<View>(R.id.tv_time_view)?.visibility == View.VISIBLE })
        tick(1)
        // the first minute leaves 5 coins: less than a minute, so the recharge sheet opens
        assertTrue(run.runUntil { shown(call, BottomRechargeDialogFragment::class.java) != null })
        tick(59)
        // the next minute cannot be paid: the call ends and shows what it cost
        assertTrue(run.runUntil { shown(call, SettlementFragment::class.java) != null })
        // The summary shows the one paid minute of 20.
        assertTrue(run.runUntil { call.window.decorView.findViewById<TextView>(R.id.tvVideoCount).text.contains("20") })
        her.rtc("leave", channel)
    }

    @Test
    fun voiceCallSheLeavesInItsFirstSecondStopsChargingOnceClosed() {
        val her = Peer("13800000001")
        val main = signIn("13800000003")
        val me = CacheUtil.getUser()!!
        // Balance read from the wallet endpoint as the signed-in user, independent of the UI.
        fun coins() = run.post("withdrawal_api/get_wallet", "uid" to me.id, "token" to me.token)["data"].asJsonObject["coin"].asInt
        val sheet = openCallSheet(main, "100001")
        val channel = startCall(main, sheet, her, R.id.btn_start_voicecall, "发起语音邀请")
        // Builds the voice screen from the started intent with its own controller, so the test can
        // later pause, stop and destroy it.
        val screen = Robolectric.buildActivity(VoiceCallActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val call = screen.get()
        assertEquals(1, her.api("video_call_api/reply_video_call_0907", "channel" to channel, "type" to "1")["code"].asInt)
        val before = coins()
        her.rtc("join", channel)
        assertTrue(run.runUntil { call.findViewById<View>(R.id.tv_time_view)?.visibility == View.VISIBLE })
        // 100 ms of looper time lets the first charge go out.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        assertTrue(run.runUntil { coins() < before })   // the first minute
        val charged = coins()
        her.rtc("leave", channel)
        run.runUntil(1_500)   // the engine sees her go
        // Another 250 ms lets the screen react to her leaving by finishing.
        shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS)
        assertTrue(call.isFinishing)
        // After teardown, 125 s of looper time passes more than two minute marks, and the balance
        // must stay unchanged.
        screen.pause().stop().destroy()
        tick(125)
        run.runUntil(1_500)
        assertEquals(charged, coins())
    }

    @Test
    fun incomingVoiceCallOpensTheVoiceScreenIsAnsweredAndShowsHerEarnings() {
        val him = Peer("13800000003")
        signIn("13800000001")
        // call_type 1 asks the backend for a voice call; the message type string is sent exactly
        // as written.
        val channel = him.api("video_call_api/video_call_1215", "id" to "100001", "call_type" to "1")["data"].asJsonObject["channel_id"].asString
        him.rtc("join", channel)
        him.send("100001", "CoiceCall", "发起语音邀请", channel)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // An incoming voice call starts VoiceCallActivity outside main, so the application shadow
        // holds its intent.
        assertTrue(run.runUntil { app.peekNextStartedActivity()?.component?.className == VoiceCallActivity::class.java.name })
        val call = Robolectric.buildActivity(VoiceCallActivity::class.java, app.nextStartedActivity).setup().get()
        assertTrue(run.runUntil { call.findViewById<View>(R.id.btn_answer)?.isShown == true })
        call.findViewById<View>(R.id.btn_answer).performClick()
        assertTrue(run.runUntil { call.findViewById<View>(R.id.tv_time_view)?.visibility == View.VISIBLE })
        tick(5)
        him.rtc("leave", channel)
        // Each poll advances the looper by 250 ms so that delayed handlers run.
        assertTrue(run.runUntil { shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS); shown(call, SettlementFragment::class.java) != null })
        run.runUntil(1_500)
        assertEquals("通话收益", call.findViewById<TextView>(R.id.tv_video_name).text.toString())
        assertTrue(Regex("00:00:[0-5][0-9]").containsMatchIn(call.findViewById<TextView>(R.id.tvLongTime).text))   // talked for seconds
    }

    @Test
    fun incomingVoiceCallIsAnsweredOnceTheMicrophoneIsGranted() {
        val him = Peer("13800000003")
        signIn("13800000001")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The permission is denied before the call arrives; the request is then answered by hand
        // through onRequestPermissionsResult after it is granted.
        app.denyPermissions(Manifest.permission.RECORD_AUDIO)   // not yet granted when the call comes in
        val channel = him.api("video_call_api/video_call_1215", "id" to "100001", "call_type" to "1")["data"].asJsonObject["channel_id"].asString
        him.rtc("join", channel)
        him.send("100001", "CoiceCall", "发起语音邀请", channel)
        assertTrue(run.runUntil { app.peekNextStartedActivity()?.component?.className == VoiceCallActivity::class.java.name })
        val call = Robolectric.buildActivity(VoiceCallActivity::class.java, app.nextStartedActivity).setup().get()
        val asked = shadowOf(call).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        app.grantPermissions(Manifest.permission.RECORD_AUDIO)
        call.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(run.runUntil { call.findViewById<View>(R.id.btn_answer)?.isShown == true })
        call.findViewById<View>(R.id.btn_answer).performClick()
        assertTrue(run.runUntil { call.findViewById<View>(R.id.tv_time_view)?.visibility == View.VISIBLE })
    }
}
