package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.widget.CheckBox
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
}
