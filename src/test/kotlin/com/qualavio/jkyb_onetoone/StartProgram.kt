package com.qualavio.jkyb_onetoone

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.ui.activity.LoginActivity
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README: ./build.sh start): the backend stand-in on this machine, the app from its launcher
 * activity under Robolectric, a screenshot of each screen that opens (target/screens). A first run shows the
 * consent notice; the user agrees, signs in by phone with the code the stand-in's SMS gateway printed, and opens
 * each tab of the main screen. Not a test (surefire leaves it out by its name).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartProgram {

    @Test
    fun start() {
        val mobile = System.getProperty("jkyb.start.mobile", "13800000003")
        val run = AppRun(echo = true)
        try {
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
            run.runUntil { run.shownDialog() != null || shadowOf(splash).peekNextStartedActivity() != null }
            run.shot(splash, "01-splash")
            run.shownDialog()?.findViewById<Button>(R.id.btn_confirm)?.performClick()
            run.runUntil { shadowOf(splash).peekNextStartedActivity() != null }
            val login = run.follow(splash, LoginActivity::class.java) ?: error("the splash screen opened no sign-in screen")
            run.runUntil(2_000)
            run.shot(login, "02-sign-in")

            login.findViewById<View>(R.id.tv_cellphone_number).performClick()
            run.runUntil { login.findViewById<View>(R.id.btn_login) != null }
            shown<EditText>(login.window.decorView, R.id.et_phone_number)!!.setText(mobile)
            run.runUntil(500)
            run.shot(login, "03-phone-number")
            login.findViewById<Button>(R.id.btn_login).performClick()
            run.runUntil { login.findViewById<View>(R.id.splitEdit3) != null }
            run.shot(login, "04-verify-code")
            login.findViewById<EditText>(R.id.splitEdit3).setText(run.smsCode(mobile))
            run.runUntil(20_000) { shadowOf(login).peekNextStartedActivity() != null }
            val main = run.follow(login, MainActivity::class.java) ?: error("signing in opened no main screen")
            run.runUntil(3_000)
            run.shot(main, "05-main")
            run.shownDialog()?.dismiss()
            val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
            for ((i, name) in listOf("home", "dynamics", "videos", "messages", "me").withIndex()) {
                tabs.selectedItemId = tabs.menu.getItem(i).itemId
                run.runUntil(3_000)
                run.shot(main, "06-tab-${i + 1}-$name")
            }
            println("screens saved in target/screens")
        } finally {
            run.stop()
        }
    }
}
