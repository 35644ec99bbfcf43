/*
 * Opens the settings screens from the Me tab and checks that each change reaches the server,
 * reading the values back through the privacy-settings call. Tests start an account on the Me tab,
 * tap into settings and change a switch, picker or pattern. They then poll with runUntil until the
 * server field or the next screen shows the change. Sign-out is detected as MainActivity starting
 * LoginActivity.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.os.Looper
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.NumberPicker
import android.view.View
import android.view.ViewGroup
import com.github.ihsg.patternlocker.PatternLockerView
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.ui.activity.LoginActivity
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.activity.WebViewActivity
import com.qualavio.jkyb_onetoone.ui.fragment.my.api
import com.qualavio.jkyb_onetoone.ui.fragment.my.destination
import com.qualavio.jkyb_onetoone.ui.fragment.my.startToMe
import com.qualavio.jkyb_onetoone.ui.fragment.my.tap
import com.qualavio.jkyb_onetoone.ui.fragment.my.textView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Settings from the Me tab as the program reaches them; feedback and the greeting presets have no route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class SettingJobsTest {
    private val run = AppRun()

    @After
    fun stop() {
        run.runUntil(1_500)   // replies still on their way reach this test's screens, not the next test's
        run.stop()
    }

    /**
     * Starts the given account on the Me tab and taps into settings. Most tests use the default
     * account, while the privacy test picks another account so the call switch shows.
     */
    private fun settings(mobile: String = "13800000003"): MainActivity = run.startToMe(mobile).also { run.tap(it, "设置") }

    /**
     * Reads one integer field of the server's privacy settings, so saved values are checked at the
     * source rather than on the checkbox.
     */
    private fun private(key: String) = run.api("user_api/get_private_set").getAsJsonObject("data")[key].asInt

    /**
     * Returns what runUntil returns, so tests can assert that LoginActivity was started from this
     * activity.
     */
    private fun signedOut(main: MainActivity) =
        run.runUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }

    @Test
    fun privacySwitchStaysChangedAfterTheAppStartsAgain() {   // 子墨, not a VIP: the call switch shows too
        // Each checkbox click sends its own save, so both server fields are awaited together
        // before the app is started again.
        var main = settings("13800000004")
        assertEquals(R.id.setting_fragment, main.destination())
        main.findViewById<CheckBox>(R.id.cb_near).performClick()
        main.findViewById<CheckBox>(R.id.cb_voice_switch).performClick()
        run.runUntil(3_000) { private("is_open_hide_nearby") == 1 && private("is_open_lianmai") == 1 }
        assertEquals(1, private("is_open_hide_nearby"))
        // Finishing and starting again makes the checkboxes come from a fresh load of the server's
        // settings, not from the old views.
        main.finish()
        main = settings("13800000004")
        run.runUntil(3_000) { main.findViewById<CheckBox>(R.id.cb_near).isChecked && main.findViewById<CheckBox>(R.id.cb_voice_switch).isChecked }
        assertTrue(main.findViewById<CheckBox>(R.id.cb_near).isChecked)
        assertTrue(main.findViewById<CheckBox>(R.id.cb_voice_switch).isChecked)
    }

    @Test
    fun doNotDisturbSwitchIsSavedUnderItsOwnName() {
        val main = settings()
        main.findViewById<CheckBox>(R.id.cb_do_not_disturb).performClick()
        run.runUntil(3_000) { private("is_open_do_not_disturb") == 1 }
        assertEquals(1, private("is_open_do_not_disturb"))
        assertEquals(0, private("is_open_lianmai"))   // the call switch stays as it was
    }

    @Test
    fun signingOutReturnsToSignIn() {
        val main = settings()
        run.tap(main, "退出登录")
        run.tap(main, "确认")
        assertTrue(signedOut(main))
        // Signing out also clears the cached user, not only the screen.
        assertNull(CacheUtil.getUser())
    }

    @Test
    fun myVideoPriceIsSetFromThePicker() {
        val main = settings()
        run.tap(main, "防骚扰设置")
        assertEquals(R.id.anti_harassment_fragment, main.destination())
        run.tap(main, "视频通话价格")
        // Searches the whole window depth-first for the first NumberPicker and returns null if
        // there is none, which the !! below turns into a failure.
        fun wheel(v: View): NumberPicker? = v as? NumberPicker ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheel(g.getChildAt(it)) } }
        wheel(main.window.decorView)!!.value = 2   // 20 a minute
        main.findViewById<View>(R.id.btn_cancel).performClick()   // the bar's "确定" as this picker sets it up
        run.runUntil(3_000) { private("custom_video_charging_coin") == 20 }
        assertEquals(20, private("custom_video_charging_coin"))
    }

    @Test
    fun likeNoticesSwitchIsSaved() {
        val main = settings()
        run.tap(main, "消息通知")
        assertEquals(R.id.new_action_notify_fragment, main.destination())
        val like = main.findViewById<CheckBox>(R.id.cb_3)
        // The starting value is read first because the click only flips the switch. The server is
        // then expected to match whatever the checkbox ended as; for example, 0 becomes 1 when the
        // click checks it.
        val was = private("is_open_like_msg")
        like.performClick()
        run.runUntil(3_000) { private("is_open_like_msg") != was }
        assertEquals(if (like.isChecked) 1 else 0, private("is_open_like_msg"))
    }

    /** Draws through the cells (row * 3 + column) of the 3x3 locker and lets it clear. */
    private fun draw(main: MainActivity, vararg cells: Int) {
        val v = main.findViewById<PatternLockerView>(R.id.patternLockerView)
        // Builds an event at the centre of cell c, in column c % 3 and row c / 3. Cell 5 lands at
        // 2.5 thirds of the width and 1.5 thirds of the height.
        fun at(action: Int, c: Int) = MotionEvent.obtain(0, 0, action, v.width / 3f * (c % 3 + 0.5f), v.height / 3f * (c / 3 + 0.5f), 0)
        // DOWN on the first cell, a MOVE through every cell including the first, then UP on the
        // last make one continuous stroke.
        v.dispatchTouchEvent(at(MotionEvent.ACTION_DOWN, cells.first()))
        cells.forEach { v.dispatchTouchEvent(at(MotionEvent.ACTION_MOVE, it)) }
        v.dispatchTouchEvent(at(MotionEvent.ACTION_UP, cells.last()))
        // the drawing stays for the locker's freeze time (on the looper's clock, which runUntil does not move), then clears
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(v.freezeDuration))
        // The run's own clock then gets 600 ms for whatever the finished pattern triggers.
        run.runUntil(600)
    }

    @Test
    fun patternSetTwiceAlike_fiveWrongUnlocksSignOut() {
        val main = settings()
        run.tap(main, "APP开锁图案")
        assertEquals(R.id.set_locker_fragment, main.destination())
        // The same pattern drawn twice confirms it. Cells 0, 1, 2, 5 run along the top row, then
        // down to the middle right.
        draw(main, 0, 1, 2, 5)
        draw(main, 0, 1, 2, 5)
        assertEquals(R.id.setting_fragment, main.destination())
        run.tap(main, "APP开锁图案")
        // With a pattern saved, the same setting opens the unlock screen instead of the setter.
        assertEquals(R.id.unlock_fragment, main.destination())
        // Five draws of a different pattern (0, 3, 6, 7: down the left column, then right along
        // the bottom) must end in sign-out.
        repeat(5) { draw(main, 0, 3, 6, 7) }
        assertTrue(signedOut(main))
    }

    @Test
    fun deleteMyAccountIsAppliedFor() {
        val main = settings()
        run.tap(main, "注销账号")
        assertEquals(R.id.unsubscribe_fragment, main.destination())
        run.tap(main, "申请注销")
        assertNotNull(run.textView(main, "注销申请已提交"))
    }

    @Test
    fun aboutOpensTheAgreementPage() {
        val main = settings()
        run.tap(main, "关于")
        assertEquals(R.id.about_fragment, main.destination())
        run.tap(main, "用户协议")
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
    }
}
