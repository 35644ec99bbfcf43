/*
 * Drives the app in Robolectric the way a user would. startToMe goes from the launcher through the
 * splash screen to the main screen's Me tab, signing in by phone and SMS code when the splash
 * hands over to the login screen. textView and tap find shown text, looking in a showing dialog
 * before the activity, and click the nearest clickable ancestor. destination reads the main nav
 * graph's current screen. api calls the test backend over HTTP as the cached user. Every step
 * waits on AppRun through runUntil, so the helpers run one after another on the test thread.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.find
import com.qualavio.jkyb_onetoone.shown
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.ui.activity.LoginActivity
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.net.URLEncoder

/** Starts the program from its launcher (signing in by phone when no one is signed in) and opens the Me tab. */
fun AppRun.startToMe(mobile: String): MainActivity {
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    // The splash may first show a dialog, which the next line confirms, or go straight to another
    // activity; waiting for either keeps the click from running before the dialog exists.
    runUntil { shownDialog() != null || shadowOf(splash).peekNextStartedActivity() != null }
    shownDialog()?.findViewById<Button>(R.id.btn_confirm)?.performClick()
    runUntil { shadowOf(splash).peekNextStartedActivity() != null }
    // The class of the started activity chooses the path: MainActivity means a user is already
    // cached, and anything else is followed as the login screen.
    val signedIn = shadowOf(splash).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
    val main = if (signedIn) follow(splash, MainActivity::class.java)!! else {
        val login = follow(splash, LoginActivity::class.java) ?: error("the splash screen opened nothing")
        runUntil(600)
        login.findViewById<View>(R.id.tv_cellphone_number).performClick()
        runUntil { login.findViewById<View>(R.id.btn_login) != null }
        runUntil(600)   // the app ignores a second navigation within 500 ms
        shown<EditText>(login.window.decorView, R.id.et_phone_number)!!.setText(mobile)
        login.findViewById<Button>(R.id.btn_login).performClick()
        runUntil { login.findViewById<View>(R.id.splitEdit3) != null }
        runUntil(600)
        // Filling the split code field with the code AppRun gives for this number completes
        // sign-in; the next wait allows up to 20 seconds for the login screen to start another
        // activity.
        login.findViewById<EditText>(R.id.splitEdit3).setText(smsCode(mobile))
        runUntil(20_000) { shadowOf(login).peekNextStartedActivity() != null }
        follow(login, MainActivity::class.java) ?: error("signing in opened no main screen")
    }
    runUntil(1_000)
    shownDialog()?.dismiss()
    val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
    // Menu index 4 is the fifth tab, the Me tab; setting selectedItemId switches tabs as a tap
    // would.
    tabs.selectedItemId = tabs.menu.getItem(4).itemId
    runUntil(1_500)
    return main
}

/** The view showing [text] on the screen (dialogs first). */
fun AppRun.textView(activity: Activity, text: String): TextView? =
    shownDialog()?.window?.decorView?.let { find(it, text) } ?: find(activity.window.decorView, text)

/** Taps what shows [text] as the user would (the view itself or the row holding it), then waits at a user's pace. */
fun AppRun.tap(activity: Activity, text: String, ms: Long = 1_500) {
    runUntil(5_000) { textView(activity, text) != null }
    var v: View? = textView(activity, text) ?: error("nothing shows \"$text\"")
    // Text inside a clickable row still taps the row, because the loop climbs to the first
    // ancestor with a click listener; reaching the top with none leads to the error below.
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: error("\"$text\" takes no tap")).performClick()
    runUntil(ms)
}

/**
 * Null when the nav controller has no current destination.
 */
fun MainActivity.destination() = Navigation.findNavController(this, R.id.main_host_fragment).currentDestination?.id

/** A call to the backend as the signed-in user. */
fun AppRun.api(path: String, vararg params: Pair<String, String>): JsonObject {
    // Needs a cached user; the !! throws when none is cached.
    val u = CacheUtil.getUser()!!
    // uid and token follow the caller's pairs, and only the values are URL-encoded: api("p",
    // "page" to "1") sends page=1&uid=<id>&token=<token>.
    val q = (params.toList() + listOf("uid" to u.id, "token" to u.token)).joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
    // The whole response body is read and must parse as a JSON object, otherwise this throws.
    return JsonParser.parseString(URI(server.baseUrl() + path + "?" + q).toURL().readText()).asJsonObject
}
