package com.qualavio.jkyb_onetoone.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.view.KeyEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.BuildConfig
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.ConfigModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.fragment.home.HomeNearFragment
import com.qualavio.jkyb_onetoone.ui.fragment.home.HomeRecommendFragment
import com.qualavio.jkyb_onetoone.ui.fragment.home.HomeReferralFragment
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import android.Manifest
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.LocalDate

/** Home and discovery (issue 7): jobs H2-H8, H10 and H12 from the main screen as signing in leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeJobsTest {
    /** One stand-in for the class: the app reads jkyb.server.url once per sandbox. */
    companion object {
        private val run by lazy { AppRun() }
        private val users = HashMap<String, UserModel>()
    }
    private var auth = ""

    /** Lets replies still on their way reach this test's screens, not the next test's. */
    @After fun settle() { run.runUntil(1_500) }

    @Before fun grant() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun call(action: String, body: String = "", json: Boolean = false): JsonObject {
        val req = HttpRequest.newBuilder(URI(run.server.baseUrl() + action + auth))
            .header("Content-Type", if (json) "application/json" else "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    private fun me() = call("bus_api/get_user_info")["data"].asJsonObject

    /** Signs in as the sign-in screen leaves the app (user cached, config and user shared). */
    private fun signIn(mobile: String): UserModel {
        val user = users.getOrPut(mobile) {
            auth = ""
            call("login_api/code", "mobile=$mobile")
            Gson().fromJson(call("login_api/do_login", """{"mobile":"$mobile","code":"${run.smsCode(mobile)}"}""", true)["data"], UserModel::class.java)
        }
        auth = "?uid=${user.id}&token=${user.token}"
        CacheUtil.setUser(user)
        CacheUtil.setIsLogin(true)
        App.instance.initOtherSDK()   // as the splash screen does once the user agreed
        return user
    }

    private fun main(config: ConfigModel.() -> Unit = {}): MainActivity {
        val shared = App.instance.appViewModelProvider[AppViewModel::class.java]
        shared.userinfo.value = CacheUtil.getUser()
        shared.config.value = Gson().fromJson(call("app_api/config")["data"], ConfigModel::class.java).apply(config)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun frags(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + frags(it.childFragmentManager) }
    private inline fun <reified T : Fragment> MainActivity.frag(): T? = frags(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun textView(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }

    private fun MainActivity.dismissDialogs() = frags(supportFragmentManager)
        .filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissAllowingStateLoss() }

    /** The users a home list's adapter holds, in order. */
    private fun names(f: Fragment?): List<String> = f?.javaClass?.declaredFields?.firstOrNull { it.name.startsWith("nearbyAdapter") }?.let {
        it.isAccessible = true
        ((it.get(f) as Lazy<*>).value as BaseQuickAdapter<*, *>).data.map { u -> (u as TargetUserInfo).user_nickname }
    } ?: emptyList()

    @Test
    fun recommendedUsersShowGoddessFirst() {   // H2
        signIn("13800000003")
        val main = main()
        run.runUntil { names(main.frag<HomeRecommendFragment>()).size == 2 }
        assertEquals(listOf("小雨", "晚晴"), names(main.frag<HomeRecommendFragment>()))
    }

    @Test
    fun sayHiSpendsCoinsAndRefusesWithoutThem() {   // H5: the price moves to the other user; -100 when short
        signIn("13800000001")
        assertEquals(-100, call("bus_api/do_one_ds", "to_user_id=100003")["code"].asInt)
        signIn("13800000004")
        val coins = me()["coin"].asInt
        assertEquals(1, call("bus_api/do_one_ds", "to_user_id=100001")["code"].asInt)
        assertEquals(coins - 2, me()["coin"].asInt)
    }

    @Test
    fun nearbyTabListsByDistance() {   // H3
        signIn("13800000003")
        val main = main()
        main.dismissDialogs()
        run.runUntil(2_000)
        // the user moved to Shanghai (after the app reported its own first fix)
        call("user_api/refresh_city", """{"province":"上海市","city":"上海市","lat":31.2,"lng":121.5,"district":""}""", true)
        textView(main.frag<HomeFragment>()!!.requireView(), "附近")!!.performClick()
        run.runUntil { names(main.frag<HomeNearFragment>()).size == 2 }
        assertEquals(listOf("晚晴", "小雨"), names(main.frag<HomeNearFragment>()))
    }

    @Test
    fun signInOnStartPaysTheDay() {   // H7
        signIn("13800000003")
        val coins = me()["coin"].asInt
        val main = main()
        run.runUntil { run.shownDialog()?.findViewById<View>(R.id.btn_sign) != null }
        run.runUntil(1_000)
        run.shownDialog()!!.findViewById<View>(R.id.btn_sign).performClick()
        run.runUntil { me()["coin"].asInt > coins }
        assertEquals(coins + 5, me()["coin"].asInt)
        assertEquals(1, call("bus_api/get_perfect_degree")["data"].asJsonObject["is_sign"].asInt)
    }

    @Test
    fun oneKeyGreetingGreetsTheBatch() {   // H6
        signIn("13800000004")
        call("sign_in_api/do_sign")
        val coins = me()["coin"].asInt
        val main = main()
        run.runUntil { run.shownDialog()?.findViewById<View>(R.id.btn_strikeup) != null }
        run.runUntil(1_000)
        run.shownDialog()!!.findViewById<View>(R.id.relative).performClick()
        run.runUntil { me()["coin"].asInt < coins }
        assertEquals(coins - 4, me()["coin"].asInt)
    }

    @Test
    fun searchFindsUsersAndKeepsHistory() {   // H8
        signIn("13800000003")
        val main = main()
        main.dismissDialogs()
        main.frag<HomeFragment>()!!.requireView().findViewById<View>(R.id.btn_search).performClick()
        run.runUntil { main.frag<SearchFragment>()?.view != null }
        val search = main.frag<SearchFragment>()!!.requireView()
        search.findViewById<EditText>(R.id.edit_content_et).apply { setText("晚") }.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertTrue(texts(search).toString(), run.runUntil { "晚晴" in texts(search.findViewById(R.id.listview)) })
        assertEquals("晚", call("page_data_api/search_log")["data"].asJsonObject["list"].asJsonArray[0].asJsonObject["key_word"].asString)
    }

    @Test
    fun videosTabListsCoverVideos() {   // H10
        signIn("13800000003")
        val main = main()
        main.dismissDialogs()
        val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        assertTrue(texts(main.frag<HomeReferralFragment>()?.view).toString(), run.runUntil { "小雨" in texts(main.frag<HomeReferralFragment>()?.view) })
    }

    @Test
    fun newerVersionDownloadsTheUpdate() {   // H12
        signIn("13800000003")
        val main = main { android_version = BuildConfig.VERSION_CODE + 1 }
        run.runUntil { main.frag<MainFragment>() != null }
        run.runUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.btn_sure) != null } }
        val update = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.btn_sure) != null }
        update.findViewById<View>(R.id.btn_sure).performClick()
        val done = update.findViewById<TextView>(R.id.btn_sure)
        assertTrue(run.runUntil { done.text.contains("安装") })
        assertTrue(File(main.frag<MainFragment>()!!.downLoadApkPath, "apk_update_${BuildConfig.VERSION_CODE + 1}.apk").length() > 0)
    }

    @Test
    fun signInListTracksTheStreak() {   // H7 rule: signed days first, a second sign the same day refused
        signIn("13800000002")
        assertEquals(1, call("sign_in_api/do_sign")["code"].asInt)
        assertEquals(0, call("sign_in_api/do_sign")["code"].asInt)
        val days = call("sign_in_api/get_list")["data"].asJsonObject["list"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf(1, 0, 0, 0, 0, 0, 0), days.map { it["status"].asInt })
        assertEquals(LocalDate.now().toString(), days[0]["date"].asString)
    }
}
