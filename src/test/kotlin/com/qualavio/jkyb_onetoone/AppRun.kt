package com.qualavio.jkyb_onetoone

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import stub.server.StubServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Runs the app under Robolectric against the backend stand-in, as a user would: the start command and the job tests
 * share it. The server listens on this machine; the app is pointed at it by the jkyb.server.url setting.
 */
class AppRun(echo: Boolean = false) {
    private val out = ByteArrayOutputStream()
    private val http by lazy { OkHttpClient() }
    // the app keeps the server address it read first, so later runs in the same JVM take the same port
    val server: StubServer = StubServer(System.getProperty("jkyb.server.url")?.let { java.net.URI(it).port } ?: 0, PrintStream(if (echo) Tee(out, System.out) else out, true, "UTF-8")).start()

    init {
        System.setProperty("jkyb.server.url", server.baseUrl())
        grant()
    }

    /** The app's API client keeps the first server address it was given: a test class may share one run and grant anew. */
    fun grant() {
        // The user has granted what the app asks for (camera, microphone, location, storage, phone state).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun stop() = server.stop()

    /** The code the SMS gateway delivered to this number last. */
    fun smsCode(mobile: String) =
        Regex("""\[SMS] $mobile 验证码 (\d+)""").findAll(out.toString("UTF-8")).last().groupValues[1]

    /** A form post to the backend as a client other than the app: [action] may carry its own query. */
    fun post(action: String, vararg params: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        http.newCall(Request.Builder().url(server.baseUrl() + action).post(form).build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /** A post of [body] (a form, or JSON if [json]) to the backend; [action] may carry its own query (uid and token). */
    fun postBody(action: String, body: String = "", json: Boolean = false): JsonObject {
        val req = HttpRequest.newBuilder(URI(server.baseUrl() + action))
            .header("Content-Type", if (json) "application/json" else "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        return JsonParser.parseString(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    /** The bytes the backend serves at [url]. */
    fun fetch(url: String): ByteArray =
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body()

    /** A short clip on the phone: bytes of its own, and the first frame and length the phone reads from it. */
    fun video(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        writeBytes("clip $name".toByteArray() + ByteArray(64))
        val source = DataSource.toDataSource(absolutePath)
        for (t in listOf(0L, 2_500_000L)) ShadowMediaMetadataRetriever.addFrame(source, t, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888))
        mapOf(MediaMetadataRetriever.METADATA_KEY_DURATION to "5000", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "64",
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "48").forEach { (k, v) -> ShadowMediaMetadataRetriever.addMetadata(source, k, v) }
    }

    /** Another user signs in by phone (code from the SMS gateway) outside the app: the user's data (id, token, user_sign). */
    fun login(mobile: String): JsonObject {
        post("login_api/code", "mobile" to mobile)
        return post("login_api/do_login", "mobile" to mobile, "code" to smsCode(mobile)).getAsJsonObject("data")
    }

    /** That user on a second IM client: signs in and returns its IM token. */
    fun imLogin(user: JsonObject) =
        post("im/login", "userID" to user["id"].asString, "userSig" to user["user_sign"].asString)["data"].asJsonObject["token"].asString

    /** The IM sign-in that the sign-in screen makes for [user]: true once it succeeded. */
    fun imSignIn(user: UserModel): Boolean {
        var ok: Boolean? = null
        TUIKit.login(user.id, user.user_sign, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) { ok = true }
            override fun onError(module: String?, errCode: Int, errMsg: String?) { ok = false }
        })
        runUntil { ok != null }
        return ok == true
    }

    /** [user] as the sign-in screen leaves the app: the SDKs the splash consent starts, the cached user, the app's user and config, IM. */
    fun signedIn(user: UserModel) {
        App.instance.initOtherSDK()
        CacheUtil.setUser(user)
        val share = App.instance.getAppViewModelProvider()[AppViewModel::class.java]
        share.userinfo.value = user
        share.getConfig_2()
        assertEquals(true, imSignIn(user))
        runUntil { share.config.value != null }
    }

    /** Lets the main looper run, with real time passing for network replies and timers, until [done] or [ms] is over. */
    fun runUntil(ms: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Launches the activity that [from] started last, if any. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T? {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: return null
        if (intent.component?.className != type.name) return null
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Saves what the screen shows (the activity and a dialog over it) as target/screens/<name>.png. */
    fun shot(activity: Activity, name: String): File {
        val views = listOfNotNull<View>(activity.window.decorView, shownDialog()?.window?.decorView)
        val root = views.first()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (v in views) {
            canvas.save()
            canvas.translate(((root.width - v.width) / 2).toFloat(), ((root.height - v.height) / 2).toFloat())
            v.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private companion object { var port = 0 }

    private class Tee(val a: OutputStream, val b: OutputStream) : OutputStream() {
        override fun write(c: Int) { a.write(c); b.write(c) }
        override fun write(buf: ByteArray, off: Int, len: Int) { a.write(buf, off, len); b.write(buf, off, len) }
    }
}

/** The text view under [root] that shows [text]. */
fun find(root: View, text: String): TextView? = when {
    root is TextView && root.isShown && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
    else -> null
}

/** The view under [v] with [id] that shows: a screen left under another keeps its views, hidden. */
@Suppress("UNCHECKED_CAST")
fun <T : View> shown(v: View, id: Int): T? = when {
    v.id == id && v.isShown -> v as T
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shown<T>(v.getChildAt(it), id) }
    else -> null
}

/** The text view under [v] with [text], shown or not. */
fun textView(v: View, text: String): View? = when {
    v is TextView && v.text.toString() == text -> v
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
    else -> null
}

/** The texts that show under [v]. */
fun texts(v: View?): List<String> = when (v) {
    is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The list (R.id.recyclerView) that shows under [root]. */
fun findList(root: View): RecyclerView? = when {
    root is RecyclerView && root.id == R.id.recyclerView && root.isShown -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findList(root.getChildAt(it)) }
    else -> null
}

/** The fragments of [fm] and, after each, those it holds, at any depth. */
fun frags(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + frags(it.childFragmentManager) }
