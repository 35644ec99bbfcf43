/*
 * Exercises home, nearby, search, filter, the greeting sheet, leaderboards, the video feed,
 * settings and the daily sign on MainActivity under Robolectric at a fixed 360x720 dp screen.
 * signIn calls the login API directly, caches the user and a uid/token query string and
 * initialises the other SDKs; main then loads the server config into the shared AppViewModel
 * before building MainActivity, so signIn must come first. The AppRun and the users map live in
 * the companion, so one server and one set of logged-in accounts serve every test in the class,
 * and server state such as coins carries over from test to test. Checks read the server through
 * call and me, and read list contents from the fragments' adapters by reflection.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.view.KeyEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.BuildConfig
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.frags
import com.qualavio.jkyb_onetoone.textView
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.ConfigModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.dialogfragment.CenterOneKeyStrikeUpAConversationWithDialogFragment
import com.qualavio.jkyb_onetoone.ui.fragment.home.HomeNearFragment
import com.qualavio.jkyb_onetoone.ui.fragment.home.HomeRecommendFragment
import com.qualavio.jkyb_onetoone.ui.fragment.home.HomeReferralFragment
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import android.os.SystemClock
import android.view.MotionEvent
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.jkyb_onetoone.ui.fragment.videoonline.CoverVideoListFragment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import com.qualavio.jkyb_onetoone.ui.activity.VideoCallActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.LocalDate

/** Home and discovery from the main screen as signing in leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeJobsTest {
    /** One stand-in for the class: the app reads jkyb.server.url once per sandbox. */
    companion object {
        /**
         * Created on first use and shared by every test in the class.
         */
        private val run by lazy { AppRun() }
        /**
         * One UserModel per mobile number, so each number logs in on the server only once per
         * class and later tests reuse its token.
         */
        private val users = HashMap<String, UserModel>()
    }
    /**
     * Query string added to every call: empty before a sign-in, then ?uid=...&token=... for the
     * user signed in.
     */
    private var auth = ""
    /**
     * Kept so a test can recreate the activity through its controller.
     */
    private lateinit var screen: ActivityController<MainActivity>

    /** Lets replies still on their way reach this test's screens, not the next test's. */
    @After fun settle() { run.runUntil(1_500) }

    @Before fun grant() = run.grant()

    /**
     * Posts to the action with the auth string appended; call sites pass JSON text with json =
     * true and form pairs otherwise.
     */
    private fun call(action: String, body: String = "", json: Boolean = false): JsonObject = run.postBody(action + auth, body, json)

    /**
     * The current user's record from the server, read before and after an action to compare coin
     * balances.
     */
    private fun me() = call("bus_api/get_user_info")["data"].asJsonObject

    /** Signs in as the sign-in screen leaves the app (user cached, config and user shared). */
    private fun signIn(mobile: String): UserModel {
        val user = users.getOrPut(mobile) {
            // Cleared so the code and login requests go out without the previous user's uid and
            // token.
            auth = ""
            call("login_api/code", "mobile=$mobile")
            // Requests a code, then logs in with the code AppRun reports for the number; the
            // reply's data is parsed into UserModel.
            Gson().fromJson(call("login_api/do_login", """{"mobile":"$mobile","code":"${run.smsCode(mobile)}"}""", true)["data"], UserModel::class.java)
        }
        auth = "?uid=${user.id}&token=${user.token}"
        CacheUtil.setUser(user)
        CacheUtil.setIsLogin(true)
        App.instance.initOtherSDK()   // as the splash screen does once the user agreed
        return user
    }

    /**
     * The config block lets a test change the parsed ConfigModel (for example android_version)
     * before MainActivity reads it.
     */
    private fun main(config: ConfigModel.() -> Unit = {}): MainActivity {
        val shared = App.instance.appViewModelProvider[AppViewModel::class.java]
        // Both shared values are set before the activity is built, so its fragments find a user
        // and a config when they start.
        shared.userinfo.value = CacheUtil.getUser()
        shared.config.value = Gson().fromJson(call("app_api/config")["data"], ConfigModel::class.java).apply(config)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        return screen.get()
    }

    /**
     * The first fragment of type T among those frags returns for the activity's manager, or null.
     */
    private inline fun <reified T : Fragment> MainActivity.frag(): T? = frags(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /**
     * Collects every TextView's text under v, depth-first in child order; null and other views add
     * nothing.
     */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Dismisses every DialogFragment found, allowing state loss so the call does not throw after
     * state was saved.
     */
    private fun MainActivity.dismissDialogs() = frags(supportFragmentManager)
        .filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissAllowingStateLoss() }

    /** The users a home list's adapter holds, in order. */
    private fun names(f: Fragment?): List<String> = f?.javaClass?.declaredFields?.firstOrNull { it.name.startsWith("nearbyAdapter") }?.let {
        // Opens reflective access to the field before reading it.
        it.isAccessible = true
        ((it.get(f) as Lazy<*>).value as BaseQuickAdapter<*, *>).data.map { u -> (u as TargetUserInfo).user_nickname }
    } ?: emptyList()

    @Test
    fun recommendedUsersShowGoddessFirst() {
        signIn("13800000003")
        val main = main()
        // Waits for both users to load; the order is then fixed, 小雨 before 晚晴.
        run.runUntil { names(main.frag<HomeRecommendFragment>()).size == 2 }
        assertEquals(listOf("小雨", "晚晴"), names(main.frag<HomeRecommendFragment>()))
    }

    @Test
    fun nearbyTabListsByDistance() {
        signIn("13800000003")
        val main = main()
        main.dismissDialogs()
        // Two seconds let the app report its own location first, so the move below is the last
        // position the server sees.
        run.runUntil(2_000)
        // the user moved to Shanghai (after the app reported its own first fix)
        call("user_api/refresh_city", """{"province":"上海市","city":"上海市","lat":31.2,"lng":121.5,"district":""}""", true)
        // The nearby tab is found by its visible text.
        textView(main.frag<HomeFragment>()!!.requireView(), "附近")!!.performClick()
        run.runUntil { names(main.frag<HomeNearFragment>()).size == 2 }
        // The order is the reverse of the recommend list, ranked by distance from the new
        // position.
        assertEquals(listOf("晚晴", "小雨"), names(main.frag<HomeNearFragment>()))
    }

    @Test
    fun signInOnStartPaysTheDay() {
        signIn("13800000003")
        val coins = me()["coin"].asInt
        val main = main()
        // Waits for the sign dialog, then one second more before clicking it.
        run.runUntil { run.shownDialog()?.findViewById<View>(R.id.btn_sign) != null }
        run.runUntil(1_000)
        run.shownDialog()!!.findViewById<View>(R.id.btn_sign).performClick()
        run.runUntil { me()["coin"].asInt > coins }
        // Signing pays exactly 5 coins, and the degree endpoint then reports is_sign 1.
        assertEquals(coins + 5, me()["coin"].asInt)
        assertEquals(1, call("bus_api/get_perfect_degree")["data"].asJsonObject["is_sign"].asInt)
    }

    @Test
    fun oneKeyGreetingGreetsTheBatch() {
        signIn("13800000004")
        // The day's sign is done through the API before the balance is read, so its bonus does not
        // enter the difference checked below.
        call("sign_in_api/do_sign")
        val coins = me()["coin"].asInt
        val main = main()
        run.runUntil { run.shownDialog()?.findViewById<View>(R.id.btn_strikeup) != null }
        run.runUntil(1_000)
        // With the whole batch checked, sending costs 4 coins: 2 per user for the two users in the
        // batch.
        run.shownDialog()!!.findViewById<View>(R.id.relative).performClick()
        run.runUntil { me()["coin"].asInt < coins }
        assertEquals(coins - 4, me()["coin"].asInt)
    }

    @Test
    fun oneKeyGreetingLeavesOutARowUncheckedAfterANewBatch() {
        signIn("13800000004")
        call("sign_in_api/do_sign")
        val coins = me()["coin"].asInt
        main()
        run.runUntil { run.shownDialog()?.findViewById<View>(R.id.btn_strikeup) != null }
        run.runUntil(1_000)
        val sheet = run.shownDialog()!!
        // Looked up again on each call because changing the batch rebinds the rows; this is the
        // check box of the first row.
        fun box() = sheet.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0).findViewById<CheckBox>(R.id.cb_select)
        // Unchecks a row of the first batch; after the change the new batch is all checked again,
        // so the second click unchecks one row of it.
        box().performClick()
        sheet.findViewById<View>(R.id.btn_change).performClick()
        run.runUntil(1_000)   // the new batch starts all checked
        box().performClick()
        sheet.findViewById<View>(R.id.relative).performClick()
        run.runUntil { me()["coin"].asInt < coins }
        run.runUntil(500)
        assertEquals(coins - 2, me()["coin"].asInt)   // one of the two greeted
    }

    @Test
    fun oneKeyGreetingSheetClosesWhenTheScreenIsRecreated() {   // turned, or restored after the process was stopped
        signIn("13800000004")
        call("sign_in_api/do_sign")
        main()
        run.runUntil { run.shownDialog()?.findViewById<View>(R.id.btn_strikeup) != null }
        // recreate destroys and rebuilds the activity as a configuration change does and returns
        // the new instance.
        val main = screen.recreate().get()
        // The list filling again shows the new activity is running before its fragments are
        // inspected.
        assertTrue(run.runUntil { names(main.frag<HomeRecommendFragment>()).size == 2 })
        // the copy the system re-creates has lost its listener: it closes rather than stay over the screen
        assertEquals(listOf<Fragment>(), frags(main.supportFragmentManager).filterIsInstance<CenterOneKeyStrikeUpAConversationWithDialogFragment>())
    }

    @Test
    fun searchFindsUsersAndKeepsHistory() {
        signIn("13800000003")
        val main = main()
        main.dismissDialogs()
        main.frag<HomeFragment>()!!.requireView().findViewById<View>(R.id.btn_search).performClick()
        run.runUntil { main.frag<SearchFragment>()?.view != null }
        val search = main.frag<SearchFragment>()!!.requireView()
        // The text is set and the Enter key is sent straight to the field, which starts the
        // search.
        search.findViewById<EditText>(R.id.edit_content_et).apply { setText("晚") }.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertTrue(texts(search).toString(), run.runUntil { "晚晴" in texts(search.findViewById(R.id.listview)) })
        // The first entry of the server's search history must be the keyword just used.
        assertEquals("晚", call("page_data_api/search_log")["data"].asJsonObject["list"].asJsonArray[0].asJsonObject["key_word"].asString)
    }

    @Test
    fun newerVersionDownloadsTheUpdate() {
        signIn("13800000003")
        // One above the build's own version code makes the app treat the config as a newer
        // version.
        val main = main { android_version = BuildConfig.VERSION_CODE + 1 }
        run.runUntil { main.frag<MainFragment>() != null }
        // The update dialog is picked out among all shown dialogs by its btn_sure, as others may
        // be open too.
        run.runUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.btn_sure) != null } }
        val update = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.btn_sure) != null }
        update.findViewById<View>(R.id.btn_sure).performClick()
        val done = update.findViewById<TextView>(R.id.btn_sure)
        // The button's text comes to contain 安装 once the download is done; the file then sits in
        // the main fragment's download path, named with the new version code.
        assertTrue(run.runUntil { done.text.contains("安装") })
        assertTrue(File(main.frag<MainFragment>()!!.downLoadApkPath, "apk_update_${BuildConfig.VERSION_CODE + 1}.apk").length() > 0)
    }

    /** The row at [position] of [list] once laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // Rows are laid out lazily, so this waits up to 5 s for a holder at that position.
        run.runUntil(5_000) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun recommendList(main: MainActivity) = main.frag<HomeRecommendFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun filterSheetNarrowsTheListByAge() {
        signIn("13800000003")
        val main = main()
        main.dismissDialogs()
        run.runUntil { names(main.frag<HomeRecommendFragment>()).size == 2 }
        main.frag<HomeFragment>()!!.requireView().findViewById<View>(R.id.btn_filtrate).performClick()
        run.runUntil { run.shownDialog()?.findViewById<View>(R.id.doubleseekbar) != null }
        val sheet = run.shownDialog()!!
        val bar = sheet.findViewById<View>(R.id.doubleseekbar)
        // r is 10 dp in pixels; the touch x maps an age from 18 to 45 (27 years) across the track
        // between r from each end. For 24.5 on a 200 px bar at density 2: 20 + 160 × 6.5 / 27 ≈
        // 58.5 px.
        val r = 10 * bar.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()   // the upper thumb dragged from 45 to 24
        // Pressing at 45 grabs the upper thumb; the move and the release both land at 24.5, which
        // the label shows as 24.
        for ((a, age) in listOf(MotionEvent.ACTION_DOWN to 45f, MotionEvent.ACTION_MOVE to 24.5f, MotionEvent.ACTION_UP to 24.5f))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, a, r + (bar.width - 2 * r) * (age - 18) / 27, bar.height / 2f, 0))
        assertEquals("18-24岁", sheet.findViewById<TextView>(R.id.tv_ages).text.toString())
        // After btn_cancel the list still narrows to 小雨 alone, so the range chosen is applied when
        // the sheet closes.
        sheet.findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(run.runUntil { names(main.frag<HomeRecommendFragment>()) == listOf("小雨") })
    }

    @Test
    fun sayHiFromTheListPaysTheUser() {   // from a recommended user's button
        signIn("13800000004")
        val coins = me()["coin"].asInt
        val main = main()
        main.dismissDialogs()
        run.runUntil { names(main.frag<HomeRecommendFragment>()).size == 2 }
        // Taps the say-hi button on the first recommended row; a toast and a 2-coin charge follow.
        row(recommendList(main), 0).findViewById<View>(R.id.btn_accost).performClick()
        assertTrue(run.runUntil { ShadowToast.getTextOfLatestToast() == "搭讪成功!" })
        assertEquals(coins - 2, me()["coin"].asInt)
    }

    @Test
    fun sayHiWithoutCoinsOffersRecharge() {   // refused (-100): the recharge prompt
        // This account cannot pay for a greeting, and the app answers the refusal by showing
        // MustRechargeDialogFragment.
        signIn("13800000001")
        val main = main()
        main.dismissDialogs()
        run.runUntil { names(main.frag<HomeRecommendFragment>()).size == 2 }
        row(recommendList(main), 0).findViewById<View>(R.id.btn_accost).performClick()
        assertTrue(run.runUntil { main.frag<com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment>()?.dialog?.isShowing == true })
    }

    @Test
    fun leaderBoardRanksWhatWasReceived() {   // charm board, then the wealth board of one entry (the giver) takes the podium
        signIn("13800000003")
        // One user is paid through do_one_ds and another given a gift before the screen opens, so
        // both boards have entries.
        call("bus_api/do_one_ds", "to_user_id=100001")
        call("deal_api/to_send_gift", "to_user_id=100002&gid=2&count=1&channel=")
        val main = main()
        main.dismissDialogs()
        run.runUntil(600)
        main.frag<HomeFragment>()!!.requireView().findViewById<View>(R.id.btn_leader_board).performClick()
        assertTrue(run.runUntil { "晚晴" in texts(main.frag<LeaderBoardFragment>()?.view) })
        main.frag<LeaderBoardFragment>()!!.requireView().findViewById<View>(R.id.fuhaobang).performClick()
        // Wealth rows end with two spaces and 富豪值; any such text means the wealth board has
        // loaded.
        assertTrue(run.runUntil { texts(main.frag<LeaderBoardFragment>()?.view).any { it.endsWith("  富豪值") } })
    }

    @Test
    fun videoFeedOffersGiftCallSayHiAndChat() {   // the videos tab lists cover videos; the full-screen feed from one (block/report: its options button stays hidden)
        val user = signIn("13800000003")
        assertTrue(run.imSignIn(user))
        val main = main()
        main.dismissDialogs()
        val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
        // Index 2 is the videos tab.
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        run.runUntil { "小雨" in texts(main.frag<HomeReferralFragment>()?.view) }
        run.runUntil(600)
        val covers = main.frag<HomeReferralFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        row(covers, 0).findViewById<View>(R.id.click_view).performClick()
        run.runUntil { main.frag<CoverVideoListFragment>()?.view != null }
        // The ViewPager2's first child is its RecyclerView; row 0 of it is the first full-screen
        // page.
        val page = row(main.frag<CoverVideoListFragment>()!!.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager2).getChildAt(0) as RecyclerView, 0)
        val nav = Navigation.findNavController(main, R.id.main_host_fragment)
        page.findViewById<View>(R.id.btn_send_gift).performClick()
        assertTrue(run.runUntil { run.shownDialog()?.findViewById<View>(R.id.banner_view) != null })
        run.shownDialog()!!.dismiss()
        page.findViewById<View>(R.id.btn_start_video_call).performClick()
        assertTrue(run.runUntil { run.shownDialog()?.findViewById<View>(R.id.btn_start_videocall) != null })
        // Only the first two characters are compared: the price without the text that follows it.
        assertEquals("30", run.shownDialog()!!.findViewById<TextView>(R.id.tv_price_videocall).text.take(2))   // the prices calls charge
        assertEquals("20", run.shownDialog()!!.findViewById<TextView>(R.id.tv_price_voicecall).text.take(2))
        run.shownDialog()!!.findViewById<View>(R.id.btn_start_videocall).performClick()
        assertTrue(run.runUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == VideoCallActivity::class.java.name })
        // The call dialog is cleared before the next step; the call screen was only started, never
        // followed.
        main.dismissDialogs()
        val coins = me()["coin"].asInt
        page.findViewById<View>(R.id.btn_start_strikeup).performClick()
        // Saying hi from the feed costs 2 coins, the same as from the list.
        assertTrue(run.runUntil { me()["coin"].asInt == coins - 2 })
        run.runUntil(600)
        page.findViewById<View>(R.id.btn_chat).performClick()
        // The chat button moves the main nav graph to the chat fragment.
        assertTrue(run.runUntil { nav.currentDestination?.id == R.id.chart_fragment })
    }

    @Test
    fun settingsPageChecksTheVersion() {   // Me → Settings → check for a new version
        signIn("13800000003")
        val main = main()
        main.dismissDialogs()
        val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
        // Index 4 is the Me tab.
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        run.runUntil(1_000)
        textView(main.window.decorView, "设置")!!.performClick()
        run.runUntil { main.frag<SettingFragment>()?.view != null }
        (textView(main.frag<SettingFragment>()!!.requireView(), "检查新版本")!!.parent as View).performClick()
        // The click went to the label's parent row, which holds the listener; with no newer
        // android_version in the config the check ends in this toast.
        assertTrue(run.runUntil { ShadowToast.showedToast("已经是最新版本了！") })
    }

    @Test
    fun signInListTracksTheStreak() {   // signed days first, a second sign the same day refused
        signIn("13800000002")
        // The first sign of the day returns code 1; a second one the same day returns 0.
        assertEquals(1, call("sign_in_api/do_sign")["code"].asInt)
        assertEquals(0, call("sign_in_api/do_sign")["code"].asInt)
        val days = call("sign_in_api/get_list")["data"].asJsonObject["list"].asJsonArray.map { it.asJsonObject }
        // Seven days are listed, only the first signed, and its date is today in ISO form
        // (yyyy-MM-dd).
        assertEquals(listOf(1, 0, 0, 0, 0, 0, 0), days.map { it["status"].asInt })
        assertEquals(LocalDate.now().toString(), days[0]["date"].asString)
    }
}
