/*
 * Drives the Me tab's mission centre, invite page and phone-credit page through AppRun under
 * Robolectric, and checks each outcome on the server through run.api rather than on the screen
 * alone. Each test starts MainActivity on the Me tab for one test account, taps by visible text
 * and waits with runUntil for replies or dialogs. It then reads the wallet, task or package state
 * back from the server. The @After step lets late replies land before the run stops.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.reward

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.fragment.my.api
import com.qualavio.jkyb_onetoone.ui.fragment.my.destination
import com.qualavio.jkyb_onetoone.ui.fragment.my.startToMe
import com.qualavio.jkyb_onetoone.ui.fragment.my.tap
import com.qualavio.jkyb_onetoone.ui.fragment.my.textView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Invitations and missions from the Me tab; showing my invitation code and the invitation gate have no route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class MissionJobsTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own AppRun, stopped
     * in stop().
     */
    private val run = AppRun()

    @After
    fun stop() {
        run.runUntil(1_500)   // replies still on their way reach this test's screens, not the next test's
        run.stop()
    }

    /**
     * Reads the account's coin balance from the server's wallet reply. Tests compare it before and
     * after an action, so a change made only on screen cannot pass.
     */
    private fun coin() = run.api("withdrawal_api/get_wallet").getAsJsonObject("data")["coin"].asInt

    /**
     * Leaves the current screen through the activity's back dispatcher, then gives navigation a
     * second to settle.
     */
    private fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        run.runUntil(1_000)
    }

    /** The go-button of the daily task [title] in the mission centre. */
    private fun dailyButton(main: MainActivity, title: String): View {
        // Waits up to five seconds for the daily list to bind rows, then takes the first attached
        // row whose title matches. If no laid-out row has that title, first throws
        // NoSuchElementException.
        val list = main.findViewById<RecyclerView>(R.id.recycler_daily)
        run.runUntil(5_000) { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.findViewById<android.widget.TextView>(R.id.tv_title).text == title }.findViewById(R.id.btn_action)
    }

    @Test
    fun dailySignInFromTheMissionCentreShowsDone() {
        val main = run.startToMe("13800000004")
        run.tap(main, "任务中心")
        assertEquals(R.id.mission_fragment, main.destination())
        dailyButton(main, "每日签到").performClick()
        // The sign-in dialog appears asynchronously after the click, so the test waits for one
        // holding the sign button before pressing it.
        run.runUntil(3_000) { run.shownDialog()?.findViewById<View>(R.id.btn_sign) != null }
        run.shownDialog()!!.findViewById<View>(R.id.btn_sign).performClick()
        run.runUntil(2_000)
        run.shownDialog()?.dismiss()
        // Leaving and tapping in again reloads the list, so the check below sees the server's
        // state rather than a row changed in place.
        back(main)
        run.tap(main, "任务中心")
        // A finished daily task keeps its row, but its button stops taking clicks.
        assertFalse(dailyButton(main, "每日签到").isClickable)
    }

    @Test
    fun noticesTaskRewardIsClaimedOnce() {
        val main = run.startToMe("13800000004")
        val before = coin()
        run.tap(main, "任务中心")
        run.tap(main, "去开启")   // the system's notification settings; the user turns notices on and comes back
        // Robolectric records the settings launch instead of opening it. Handing back RESULT_OK
        // for that same intent plays the user's return.
        val settings = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)
        run.runUntil(5_000) { run.shownDialog()?.findViewById<View>(R.id.btn_close) != null }
        run.shownDialog()!!.findViewById<View>(R.id.btn_close).performClick()   // 领取
        // The reward arrives through a network reply, so the test polls the wallet until the
        // balance moves, then expects exactly ten more coins.
        run.runUntil(3_000) { coin() != before }
        assertEquals(before + 10, coin())
        // Asking the server for task 5's reward a second time must not succeed, which is what
        // makes the claim one-off.
        assertNotEquals(1, run.api("task_api/get_reward", "id" to "5")["code"].asInt)
        back(main)
        run.tap(main, "任务中心")
        assertNull(run.textView(main, "开启通知"))   // a novice task done leaves the list
        assertEquals(before + 10, coin())
    }

    @Test
    fun inviteLinkIsSharedFromTheInvitePage() {
        val main = run.startToMe("13800000004")
        val before = coin()
        run.tap(main, "邀请码")
        assertEquals(R.id.invite_fragment, main.destination())
        run.tap(main, "分享邀请链接")
        run.tap(main, "微信")   // no WeChat on this device: the share reports an error and pays nothing
        // The share task is picked out of the daily list by its type number. The test expects
        // status 1 while the coin balance stays unchanged.
        val share = run.api("task_api/get_list").getAsJsonObject("data").getAsJsonArray("daily")
            .map { it.asJsonObject }.first { it["type"].asInt == 15 }
        assertEquals(1, share["status"].asInt)
        assertEquals(before, coin())
    }

    @Test
    fun phoneCreditPackageOrderStaysUnpaidAndNoClaimIsOffered() {
        val main = run.startToMe("13800000004")
        run.tap(main, "邀请领话费")
        assertEquals(R.id.phone_bill_fragment, main.destination())
        assertNull(run.textView(main, "领取"))   // claiming is offered once the package is bought
        run.tap(main, "购买活动套餐")
        val pay = run.shownDialog()!!
        val ways = pay.findViewById<RecyclerView>(R.id.rv_evaluations)
        // Payment ways load into the dialog's list, and the row at position 1 must be bound before
        // it can be clicked.
        run.runUntil(3_000) { ways.findViewHolderForAdapterPosition(1) != null }
        ways.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // WeChat Pay
        pay.findViewById<View>(R.id.btn_confirm).performClick()
        // With no WeChat client, the pay attempt ends in this toast. The server must still report
        // the package as not finished and refuse a credit claim.
        run.runUntil(5_000) { ShadowToast.getTextOfLatestToast() == "手机中没有安装微信客户端!" }
        assertEquals("手机中没有安装微信客户端!", ShadowToast.getTextOfLatestToast())
        assertEquals(0, run.api("bus_api/get_tell_money").getAsJsonObject("data")["is_finish"].asInt)
        assertNotEquals(1, run.api("bus_api/tell_money_receive", "mobile" to "13900000000")["code"].asInt)
    }
}
