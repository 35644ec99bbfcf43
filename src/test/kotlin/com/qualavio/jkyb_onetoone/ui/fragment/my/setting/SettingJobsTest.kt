package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.view.MotionEvent
import android.widget.CheckBox
import com.github.ihsg.patternlocker.PatternLockerView
import com.qualavio.jkyb_onetoone.ui.activity.LoginActivity
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.fragment.my.textView
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.ui.fragment.my.destination
import com.qualavio.jkyb_onetoone.ui.fragment.my.startToMe
import com.qualavio.jkyb_onetoone.ui.fragment.my.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings jobs (T1-T7) from the Me tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class SettingJobsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun `T1 a privacy switch stays changed after the app starts again`() {
        var main = run.startToMe("13800000003")
        run.tap(main, "设置")
        assertEquals(R.id.setting_fragment, main.destination())
        main.findViewById<CheckBox>(R.id.cb_near).performClick()
        run.runUntil(1_500)
        main = run.startToMe("13800000003")
        run.tap(main, "设置")
        assertTrue(main.findViewById<CheckBox>(R.id.cb_near).isChecked)
    }

    private fun signedOut(main: MainActivity) =
        run.runUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }

    @Test
    fun `T1 signing out returns to sign-in`() {
        val main = run.startToMe("13800000003")
        run.tap(main, "设置")
        run.tap(main, "退出登录")
        run.tap(main, "确认")
        assertTrue(signedOut(main))
    }

    /** Draws through the cells (row * 3 + column) of the 3x3 locker. */
    private fun draw(main: MainActivity, vararg cells: Int) {
        val v = main.findViewById<PatternLockerView>(R.id.patternLockerView)
        fun at(action: Int, c: Int) = MotionEvent.obtain(0, 0, action, v.width / 3f * (c % 3 + 0.5f), v.height / 3f * (c / 3 + 0.5f), 0)
        v.dispatchTouchEvent(at(MotionEvent.ACTION_DOWN, cells.first()))
        cells.forEach { v.dispatchTouchEvent(at(MotionEvent.ACTION_MOVE, it)) }
        v.dispatchTouchEvent(at(MotionEvent.ACTION_UP, cells.last()))
        run.runUntil(1_500)
    }

    @Test
    fun `T4 a pattern is set twice alike, and five wrong unlocks sign out`() {
        val main = run.startToMe("13800000003")
        run.tap(main, "设置")
        run.tap(main, "APP开锁图案")
        assertEquals(R.id.set_locker_fragment, main.destination())
        draw(main, 0, 1, 2, 5)
        draw(main, 0, 1, 2, 5)
        assertEquals(R.id.setting_fragment, main.destination())
        run.tap(main, "APP开锁图案")
        assertEquals(R.id.unlock_fragment, main.destination())
        repeat(5) { draw(main, 0, 3, 6, 7) }
        assertTrue(signedOut(main))
    }

    @Test
    fun `T5 T6 delete my account is applied for, about shows its pages`() {
        val main = run.startToMe("13800000003")
        run.tap(main, "设置")
        run.tap(main, "关于")
        assertEquals(R.id.about_fragment, main.destination())
        assertNotNull(run.textView(main, "联系客服"))
        main.onBackPressedDispatcher.onBackPressed()
        run.runUntil(1_000)
        run.tap(main, "注销账号")
        assertEquals(R.id.unsubscribe_fragment, main.destination())
        run.tap(main, "申请注销")
        assertNotNull(run.textView(main, "注销申请已提交"))
    }

    @Test
    fun `T2 T3 anti-harassment and notification settings open with my settings`() {
        val main = run.startToMe("13800000003")
        run.tap(main, "设置")
        run.tap(main, "消息通知")
        assertEquals(R.id.new_action_notify_fragment, main.destination())
        main.findViewById<CheckBox>(R.id.cb_3).performClick()
        run.runUntil(1_000)
        main.onBackPressedDispatcher.onBackPressed()
        run.runUntil(1_000)
        run.tap(main, "消息通知")
        assertTrue(main.findViewById<CheckBox>(R.id.cb_3).isChecked)
        main.onBackPressedDispatcher.onBackPressed()
        run.runUntil(1_000)
        run.tap(main, "防骚扰设置")
        assertEquals(R.id.anti_harassment_fragment, main.destination())
    }
}
