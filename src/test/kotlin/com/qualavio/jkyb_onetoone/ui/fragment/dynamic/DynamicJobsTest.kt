package com.qualavio.jkyb_onetoone.ui.fragment.dynamic

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.ConfigModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.fragment.DynamicViewPageItemFragment
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Dynamics (issue 8): jobs D1-D9 from the main screen's dynamics tab as signing in leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class DynamicJobsTest {
    companion object {
        private val run by lazy { AppRun() }
        private val users = HashMap<String, UserModel>()
    }
    private var auth = ""
    private lateinit var main: MainActivity

    @Before fun grant() = run.grant()
    @After fun settle() { run.runUntil(1_500) }

    private fun call(action: String, vararg params: Pair<String, Any>): JsonObject {
        val body = params.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
        val req = HttpRequest.newBuilder(URI(run.server.baseUrl() + action + auth))
            .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    private fun login(mobile: String): UserModel = users.getOrPut(mobile) {
        auth = ""
        call("login_api/code", "mobile" to mobile)
        val req = HttpRequest.newBuilder(URI(run.server.baseUrl() + "login_api/do_login")).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("""{"mobile":"$mobile","code":"${run.smsCode(mobile)}"}""")).build()
        Gson().fromJson(JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject["data"], UserModel::class.java)
    }.also { auth = "?uid=${it.id}&token=${it.token}" }

    /** Signs in as the sign-in screen leaves the app and opens the dynamics tab. */
    private fun dynamics(mobile: String): MainActivity {
        val user = login(mobile)
        CacheUtil.setUser(user)
        CacheUtil.setIsLogin(true)
        App.instance.initOtherSDK()
        val shared = App.instance.appViewModelProvider[AppViewModel::class.java]
        shared.userinfo.value = user
        shared.config.value = Gson().fromJson(call("app_api/config")["data"], ConfigModel::class.java)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run.runUntil(1_000)
        frags(main.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        run.shownDialog()?.dismiss()
        val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        run.runUntil(1_000)
        return main
    }

    private fun frags(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + frags(it.childFragmentManager) }
    private inline fun <reified T : Fragment> frag(): T? = frags(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    private fun shown(text: String) = run.runUntil(5_000) { texts(main.window.decorView).any { text in it } }
    private fun nav() = Navigation.findNavController(main, R.id.main_host_fragment)
    private fun at(dest: Int) = run.runUntil(5_000) { nav().currentDestination?.id == dest }

    private fun post(mobile: String, text: String, vararg extra: Pair<String, Any>): Int {
        login(mobile)
        assertEquals(1, call("bzone_api/add_dynamic_new", "msg_content" to text, "type" to 1, *extra)["code"].asInt)
        return call("bus_api/get_bzone_list", "to_user_id" to users[mobile]!!.id)["list"].asJsonArray[0].asJsonObject["id"].asInt
    }

    @Test
    fun d1_feedShowsPostedDynamics() {
        post("13800000001", "今天的晚霞真好看")
        dynamics("13800000003")
        assertTrue(texts(main.window.decorView).toString(), shown("今天的晚霞真好看"))
    }
}
