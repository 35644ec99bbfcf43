package com.qualavio.jkyb_onetoone.ui.fragment.my.reward

import android.app.Activity
import android.view.View
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.ui.fragment.my.destination
import com.qualavio.jkyb_onetoone.ui.fragment.my.startToMe
import com.qualavio.jkyb_onetoone.ui.fragment.my.tap
import com.qualavio.jkyb_onetoone.ui.fragment.my.textView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Invitation and mission jobs (I1, I3-I5) from the Me tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MissionJobsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun `I4 I5 turning notices on finishes the task, its reward is claimed and the task shows done`() {
        val main = run.startToMe("13800000004")
        run.tap(main, "任务中心")
        assertEquals(R.id.mission_fragment, main.destination())
        assertNotNull(run.textView(main, "开启通知"))
        run.tap(main, "去开启")
        val settings = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)
        run.runUntil { run.shownDialog() != null }
        run.shownDialog()!!.findViewById<View>(R.id.btn_shear).performClick()
        run.runUntil(1_500)
        main.onBackPressedDispatcher.onBackPressed()
        run.runUntil(1_000)
        run.tap(main, "任务中心")
        assertNull(run.textView(main, "开启通知"))
    }

    @Test
    fun `I1 the invite page shows my invitations and offers the share sheet`() {
        val main = run.startToMe("13800000004")
        run.tap(main, "邀请码")
        assertEquals(R.id.invite_fragment, main.destination())
        assertNotNull(run.textView(main, "已邀请0人"))
        run.tap(main, "分享邀请链接")
        assertNotNull(run.textView(main, "朋友圈"))
    }

    @Test
    fun `I3 the phone-credit promotion shows its package and refuses a claim before buying`() {
        val main = run.startToMe("13800000004")
        run.tap(main, "邀请领话费")
        assertEquals(R.id.phone_bill_fragment, main.destination())
        val edits = ArrayList<View>()
        main.window.decorView.findViewsWithText(edits, "获得300", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, edits.size)
        (main.findViewById<android.view.ViewGroup>(android.R.id.content).touchables.first { it is android.widget.EditText } as android.widget.EditText)
            .setText("13900000000")
        run.tap(main, "领取")
        assertEquals("请先购买活动套餐", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
