package com.qualavio.jkyb_onetoone

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.PrintStream

/**
 * Runs the app under Robolectric against the backend stand-in, as a user would: the start command and the job tests
 * share it. The server listens on this machine; the app is pointed at it by the jkyb.server.url setting.
 */
class AppRun(echo: Boolean = false) {
    private val out = ByteArrayOutputStream()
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
