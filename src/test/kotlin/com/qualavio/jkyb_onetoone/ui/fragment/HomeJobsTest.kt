package com.qualavio.jkyb_onetoone.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.ConfigModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HomeJobsTest {
    private val run = AppRun()

    @After fun stop() = run.stop()

    private fun post(action: String, body: String, json: Boolean = false): com.google.gson.JsonObject {
        val req = HttpRequest.newBuilder(URI(run.server.baseUrl() + action))
            .header("Content-Type", if (json) "application/json" else "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /** Signs in as the launcher path leaves the app (user cached, config and user shared), then opens the main screen. */
    private fun main(mobile: String): MainActivity {
        post("login_api/code", "mobile=$mobile")
        val data = post("login_api/do_login", """{"mobile":"$mobile","code":"${run.smsCode(mobile)}"}""", true)["data"]
        val user = Gson().fromJson(data, UserModel::class.java)
        CacheUtil.setUser(user)
        CacheUtil.setIsLogin(true)
        val shared = App.instance.appViewModelProvider[AppViewModel::class.java]
        shared.userinfo.value = user
        shared.config.value = Gson().fromJson(post("app_api/config", "")["data"], ConfigModel::class.java)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun dump(v: View, d: Int = 0) {
        if (v.visibility != View.VISIBLE) return
        val name = try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" }
        println("  ".repeat(d) + v.javaClass.simpleName + " " + name + ((v as? TextView)?.text?.let { " '$it'" } ?: "") +
            ((v as? RecyclerView)?.adapter?.let { " items=" + it.itemCount } ?: ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    @Test
    fun explore() {
        val main = main("13800000003")
        println("REPLY " + java.net.URI(run.server.baseUrl()).let { HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(run.server.baseUrl() + "bus_api/nearby_user?page=1&reference=1&uid=${CacheUtil.getUser()!!.id}&token=${CacheUtil.getUser()!!.token}")).build(), HttpResponse.BodyHandlers.ofString()).body() })
        run.runUntil(4000)
        println("dialog: " + run.shownDialog())
        dump(main.window.decorView)
        run.shownDialog()?.window?.decorView?.let { dump(it) }
        fun frags(fm: androidx.fragment.app.FragmentManager, d: Int) {
            for (f in fm.fragments) { if (f.javaClass.simpleName == "HomeRecommendFragment") println("DATA " + f.javaClass.declaredFields.filter { it.name.startsWith("nearbyAdapter") }.map { it.isAccessible = true; ((it.get(f) as Lazy<*>).value as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data })
                println("  ".repeat(d) + "F " + f.javaClass.simpleName + " resumed=" + f.isResumed + " visible=" + f.isVisible); frags(f.childFragmentManager, d + 1) }
        }
        frags(main.supportFragmentManager, 0)
    }
}
