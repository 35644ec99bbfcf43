/*
 * Robolectric tests of the Me tab, user pages, albums, paid photos and verification flows, all run
 * against one backend that the whole class shares. A test signs in with login through the app's
 * API, hands the user to AppRun and builds MainActivity. Some tests first cache a different user
 * and set up server state through NetworkApi calls. The screens are driven by their visible text,
 * and the results are checked against the backend's stored records or API answers. Server state
 * carries over from test to test, so tests pick different users or undo their changes at the end.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my

import android.graphics.Bitmap
import android.hardware.Camera
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.find
import com.qualavio.jkyb_onetoone.shown
import com.qualavio.jkyb_onetoone.app.ext.getHoroscope
import com.qualavio.jkyb_onetoone.app.network.NetworkApi
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.data.model.bean.request.LoginRequestBean
import androidx.core.os.bundleOf
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import com.tencent.qcloud.tim.uikit.component.video.JCameraView
import com.zhihu.matisse.Matisse
import java.io.File

/** The user area, reached from the main screen's "Me" tab or a user page as the app navigates. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class UserJobsTest {
    companion object {
        // One backend for the class: the app's API client keeps the address it was first given.
        private val started = lazy { AppRun() }
        /**
         * Reading run for the first time starts the backend.
         */
        private val run by started

        /**
         * Runs after the last test; the isInitialized check avoids starting a backend only to stop
         * it.
         */
        @AfterClass @JvmStatic
        fun stop() { if (started.isInitialized()) run.stop() }
    }

    private lateinit var main: MainActivity
    /**
     * signIn sets both fields; screen is kept so a test can recreate the activity and take the new
     * instance from it.
     */
    private lateinit var screen: ActivityController<MainActivity>

    @Before
    fun grant() = run.grant()

    private val api = run.let { NetworkApi.service }   // after the backend is up and named

    /**
     * Requests a code, then posts a JSON login body carrying the code AppRun gives for the number,
     * and returns the user from the response; no screen is involved and nothing is cached, so
     * callers either pass the user to CacheUtil.setUser or go on through signIn.
     */
    private fun login(mobile: String): UserModel = runBlocking {
        api.sendVerifyCode(mobile)
        api.login(Gson().toJson(LoginRequestBean(mobile, run.smsCode(mobile), null, null, "uuid-1", "android", "35", "1.0", "brand", "model"))
            .toRequestBody("application/json;charset=UTF-8".toMediaType())).data
    }

    /** Signs in by phone through the app's API and opens the main screen, as the sign-in screen leaves it. */
    private fun signIn(mobile: String): MainActivity {
        val user = login(mobile)
        run.signedIn(user)
        CacheUtil.setFirst(user.is_reg_perfect != 1)   // as signing in leaves it for a finished profile
        // MainActivity is built only after the user is cached, so it starts signed in; setup takes
        // it to the resumed, visible state.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        run.runUntil(1_000)
        // A dialog the main screen shows at start is dismissed so it does not cover the tabs or
        // rows.
        run.shownDialog()?.dismiss()
        return main
    }

    /**
     * i is a bottom menu index: the tests use 2 for the videos tab and 4 for Me.
     */
    private fun tab(i: Int) {
        val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
        tabs.selectedItemId = tabs.menu.getItem(i).itemId
        run.runUntil(1_500)
    }

    private fun nav() = Navigation.findNavController(main, R.id.main_host_fragment)

    /**
     * Depth-first search that returns the first EditText whose hint equals hint exactly, or null.
     */
    private fun editText(root: View, hint: String): android.widget.EditText? {
        if (root is android.widget.EditText && root.hint?.toString() == hint) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) editText(root.getChildAt(i), hint)?.let { return it }
        return null
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString() + (if (v.isShown) "" else "(h)"))
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    /** The screen and the dialogs over it. */
    private fun roots() = listOf(main.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * Searches the activity first and then each showing dialog, and returns the first match.
     */
    private fun find(text: String) = roots().firstNotNullOfOrNull { find(it, text) }

    /**
     * Waits up to 5 seconds for the text to appear and returns whether it did.
     */
    private fun shown(text: String) = run.runUntil(5_000) { find(text) != null }

    /** Clicks the row that shows [text]. */
    private fun click(text: String) {
        var v: View = find(text) ?: error("no \"$text\" on screen")
        // Climbs to the nearest ancestor with a click listener; if there is none, the cast fails
        // once the parent is no longer a View.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        run.runUntil(1_000)
    }

    /** Clicks the list row that shows [text]. */
    private fun clickRow(text: String) {
        var v: View = find(text) ?: error("no \"$text\" on screen")
        // Stops at the RecyclerView's direct child, which is the whole row item, and clicks that
        // item.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        v.performClick()
        run.runUntil(1_000)
    }

    /** From the home tab's list, her avatar opens her page. */
    private fun openPage(name: String) {
        // The name must appear in the list on the main screen before the row can be clicked; the
        // tap must then land on the user page.
        assertEquals(true, shown(name))
        clickRow(name)
        assertEquals(true, at(R.id.user_home_page_fragment))
        run.runUntil(1_500)
    }

    /**
     * Returns true once the nav controller's current destination is dest, waiting up to 5 seconds.
     */
    private fun at(dest: Int) = run.runUntil(5_000) { nav().currentDestination?.id == dest }



    @Test
    fun meDashboardShowsMyProfile() {
        signIn("13800000003")
        tab(4)
        // The Me dashboard must show its edit button and the cached user's nickname.
        assertEquals(true, shown("编辑资料"))
        assertEquals(true, shown(CacheUtil.getUser()!!.user_nickname))
    }

    @Test
    fun faceVerificationPassesThroughTheIdentityService() {
        // The face service address is pointed at the test backend's endpoint through a system
        // property, set before signIn so it is in place for the whole flow.
        System.setProperty("jkyb.faceid.url", run.server.baseUrl() + "face_api/getfaceid")
        signIn("13800000003")
        tab(4)
        click("真人认证")
        assertEquals(true, at(R.id.faceid_prepare_fragment))
        run.runUntil(3_000)   // the signature and my avatar's picture arrive
        main.findViewById<View>(R.id.btn_start).performClick()
        // The pass is checked on the server: the signed-in user's stored is_real becomes 1.
        assertEquals(true, run.runUntil { run.server.state().users["100003"]!!["is_real"]?.asInt == 1 })
        assertEquals(true, shown("真人认证已通过"))
    }

    @Test
    fun userPageFromHomeListShowsHerProfile() {
        signIn("13800000003")
        openPage("小雨")
        assertEquals(true, shown("ID: 100001"))
    }

    @Test
    fun sixthPageOfTheDayIsRefusedToAManWithoutVip() {
        CacheUtil.setUser(login("13800000004"))
        // Opening pages uses up a free daily allowance, so five checkAuthority calls made as him
        // use it up; the page opened after signing in is the sixth.
        runBlocking { (listOf("100002") + (1..4).map { "20000$it" }).forEach { api.checkAuthority(it, 1) } }   // his 5 free pages today
        signIn("13800000004")
        openPage("小雨")
        assertEquals(true, shown("今天的查看次数已用完"))
        // Cancelling the refusal must lead back to the main screen, not leave the user page open.
        click("取消")
        assertEquals(true, at(R.id.main_fragment))
    }

    @Test
    fun followFromHerPage() {
        signIn("13800000003")
        openPage("晚晴")
        main.findViewById<View>(R.id.ll_follow).performClick()
        // The follow is checked through the API's follow list, which is read again until it holds
        // her id.
        assertEquals(true, run.runUntil { runBlocking { api.getFollowList(1, null, null, null, null, null).data }.any { it.id == "100002" } })
    }

    @Test
    fun blockFromHerPage() {
        signIn("13800000003")
        openPage("小雨")
        // The options button opens the menu that holds the block entry; the block is then
        // confirmed and checked in the blacklist.
        main.findViewById<View>(R.id.iv_options).performClick()
        run.runUntil(1_000)
        click("拉黑（屏蔽双方）")
        click("确认")
        assertEquals(true, run.runUntil { runBlocking { api.loadBlackList(1).data }.any { it.id == "100001" } })
    }

    @Test
    fun editProfileSavesMyIntroductionAndCoverVideo() {
        signIn("13800000002")
        tab(4)
        click("编辑资料")
        assertEquals(true, at(R.id.information_improve_fragment))
        run.runUntil(1_500)
        // The introduction field is found by its hint.
        val intro = editText(main.window.decorView, "介绍一下自己")!!
        intro.setText("周末爱爬山")
        val clip = run.video("me.mp4")
        // The file list is set before the tap, so the video tile receives this clip as the chosen
        // file.
        Matisse.files = listOf(clip.path)
        click("上传视频")   // the video tile
        main.findViewById<View>(R.id.re_baocun).performClick()
        // her is read once; the wait below relies on this record showing the later save of
        // introduce and video_url.
        val her = run.server.state().users["100002"]!!
        assertEquals(true, run.runUntil { her["introduce"]?.asString == "周末爱爬山" && her.has("video_url") })
        signIn("13800000003")   // a man's Videos tab plays her clip
        tab(2)
        // The clip's URL is read from the videos fragment's adapter data, and the test waits until
        // that list holds her entry.
        val videos = com.qualavio.jkyb_onetoone.frags(main.supportFragmentManager).filterIsInstance<com.qualavio.jkyb_onetoone.ui.fragment.home.HomeReferralFragment>().first()
        val url = { videos.adapter.data.firstOrNull { it.user_nickname == "晚晴" }?.video_url }
        assertEquals(true, run.runUntil { url() != null })
        // A byte-for-byte match shows that the file served is the one uploaded.
        assertEquals(clip.readBytes().toList(), run.fetch(url()!!).toList())
    }

    @Test
    fun birthdayShowsItsStarSign() {
        // Each pair of dates lies on the two sides of a sign boundary between the 22nd and the
        // 23rd: 08-22 gives the first sign, 08-23 and 09-22 share the second, and 09-23 gives the
        // third.
        val sign = { day: String -> getHoroscope(java.text.SimpleDateFormat("yyyy-MM-dd").parse(day)!!) }
        assertEquals(listOf("狮子座", "处女座", "处女座", "天秤座"), listOf("2000-08-22", "2000-08-23", "2000-09-22", "2000-09-23").map(sign))
    }

    @Test
    fun followsAndFansFromMe() {
        CacheUtil.setUser(login("13800000002"))
        // Following him as the other user first gives him one fan when he signs in.
        runBlocking { api.follow("100004") }
        signIn("13800000004")
        tab(4)
        click("关注/粉丝")
        assertEquals(true, at(R.id.footprint_fragment))
        // The label includes the count, so the click also checks that he has exactly one fan.
        click("粉丝 1")
        assertEquals(true, shown("晚晴"))
    }

    @Test
    fun visitorsOfMyPage() {
        CacheUtil.setUser(login("13800000004"))
        // Opening her page through the API as him records him as a visitor.
        runBlocking { api.getUserHomePageInfo("100002") }
        signIn("13800000002")
        tab(4)
        click("访客")
        assertEquals(true, at(R.id.visit_list_fragment))
        assertEquals(true, shown("子墨"))
    }

    /**
     * Reads the coin count straight from the backend's stored record for id, after a getUserInfo
     * call made as the cached user.
     */
    private fun coins(id: String): Int {
        runBlocking { api.getUserInfo() }   // the balance as the server keeps it
        return run.server.state().users[id]!!["coin"].asInt
    }

    @Test
    fun payToSeeHerRedPacketPhoto() {
        signIn("13800000004")
        val before = coins("100004")
        openPage("晚晴")
        // Child 0 is the first photo in the page's picture list.
        main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_pictures).getChildAt(0).performClick()
        assertEquals(true, at(R.id.pictures_preview_fragment))
        assertEquals(true, shown("发红包看照片"))
        click("支付解锁")
        // Unlocking must take exactly 10 coins from the payer's stored balance.
        assertEquals(true, run.runUntil { run.server.state().users["100004"]!!["coin"].asInt == before - 10 })
    }

    @Test
    fun redPacketPhotoIsStillPaidForAfterTheScreenIsRecreated() {   // turned, or restored after the process was stopped
        signIn("13800000003")   // not the payer of payToSeeHerRedPacketPhoto: the class shares one backend
        val before = coins("100003")
        openPage("晚晴")
        main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_pictures).getChildAt(0).performClick()
        assertEquals(true, at(R.id.pictures_preview_fragment))
        run.runUntil(700)
        // recreate destroys and rebuilds the activity, as a rotation does; main must be taken
        // again because the old instance is gone.
        main = screen.recreate().get()
        assertEquals(true, shown("发红包看照片"))
        click("支付解锁")
        assertEquals(true, run.runUntil { run.server.state().users["100003"]!!["coin"].asInt == before - 10 })
    }

    @Test
    fun burnAfterReadingPhotoLeftDuringItsCountdownIsBurned() {
        // The backend's stored photo is changed directly; the end of the test removes the mark and
        // restores the photo, so later tests see it unchanged.
        val photo = run.server.state().users["100001"]!!["img"].asJsonArray[0].asJsonObject
        photo.addProperty("burn_after_reading", 1)   // she marks her first photo burn-after-reading
        signIn("13800000003")
        openPage("小雨")
        main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_pictures).getChildAt(0).performClick()
        assertEquals(true, at(R.id.pictures_preview_fragment))
        assertEquals(true, shown("按住屏幕查看"))
        // The long press starts viewing, and the back press that follows leaves while the
        // countdown is still running.
        shown<View>(main.window.decorView, R.id.iv_picture)!!.performLongClick()
        main.onBackPressedDispatcher.onBackPressed()   // before the countdown ends
        assertEquals(true, at(R.id.user_home_page_fragment))
        run.runUntil(4_000)
        // if_burn 1 on her first picture shows that leaving early still burned it.
        assertEquals(1, runBlocking { api.getUserHomePageInfo("100001").data.pictures }.first().if_burn)
        photo.remove("burn_after_reading")
        CacheUtil.setUser(login("13800000001"))
        runBlocking { api.rebackAllBurnImg() }   // she restores it
    }

    @Test
    fun unlockHerPaidAlbum() {
        CacheUtil.setUser(login("13800000002"))
        runBlocking { api.set_album(2) }   // she keeps her album for paying viewers
        signIn("13800000003")
        val before = coins("100003")
        openPage("晚晴")
        val cfg = runBlocking { api.getConfig().data }
        // The button texts are built from the served config, so the test follows whatever price
        // and currency the server gives; the page's unlock button comes first, then the paid-album
        // option.
        click("解锁相册（${cfg.photo_unlock_coin} ${cfg.currency_name}），会员免费")
        click("解锁付费相册（${cfg.photo_unlock_coin}${cfg.currency_name}）")
        // The expected balance is the balance before unlocking minus the configured unlock price.
        assertEquals(true, run.runUntil { run.server.state().users["100003"]!!["coin"].asInt == before - cfg.photo_unlock_coin.toInt() })
    }

    @Test
    fun askToSeeHerAlbumWithMyPhoto() {
        CacheUtil.setUser(login("13800000002"))
        runBlocking { api.set_album(3) }   // she shows her album to those she agrees to
        signIn("13800000003")
        openPage("晚晴")
        val cfg = runBlocking { api.getConfig().data }
        click("解锁相册（${cfg.photo_unlock_coin} ${cfg.currency_name}），会员免费")
        assertEquals(true, shown("TA设置了限制，查看资料需要请求TA的同意"))
        // A 64x64 PNG written to the cache directory is the photo handed to the picker for the
        // request.
        Matisse.files = listOf(File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.path)
        click("选择照片")
        // Back as her, the test waits up to 10 seconds for the request from the signed-in user;
        // set_album(1) then resets her album setting for later tests.
        CacheUtil.setUser(login("13800000002"))
        assertEquals(true, run.runUntil(10_000) { runBlocking { api.getvisitApplyList(1).data }.any { it.to_user_id == "100003" } })
        runBlocking { api.set_album(1) }
    }

    @Test
    fun myAlbumTakesAVideoAndBecomesPaid() {
        CacheUtil.setUser(login("13800000004"))
        runBlocking { api.burnAfterReading("1", 1, "100001") }   // he burns one of her photos
        signIn("13800000001")
        tab(4)
        click("我的相册")
        assertEquals(true, at(R.id.my_pictures_fragment))
        val clip = run.video("hike.mp4")
        Matisse.files = listOf(clip.path)
        val grid = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_picture)
        val before = grid.adapter!!.itemCount
        // The add button is in the grid's first cell.
        grid.getChildAt(0).findViewById<View>(R.id.btn_add).performClick()
        assertEquals(true, shown("提交成功"))
        click("确定")
        assertEquals(true, run.runUntil { grid.adapter!!.itemCount == before + 1 })
        assertEquals(true, shown("公开"))
        click("公开")
        click("付费解锁")
        click("继续")
        // photo_open 2 is the paid mode, the same value that set_album(2) sets in other tests.
        assertEquals(true, run.runUntil { run.server.state().users["100001"]!!["photo_open"]?.asInt == 2 })
        click("已有1人焚毁了你的照片/视频")   // she restores them
        // burn_count 0 shows the restore went through.
        assertEquals(0, runBlocking { api.getUserCenterInfo("100001").data.burn_count })
        CacheUtil.setUser(login("13800000004"))   // he opens her album: her video's cover, and the clip itself
        // The new video is the last picture entry, and the test expects content_type 2 for it.
        val entry = runBlocking { api.getUserHomePageInfo("100001").data.pictures }.last()
        assertEquals(2, entry.content_type)
        // 0xFF 0xD8 are the bytes that start a JPEG, so the served cover must be a JPEG image.
        assertEquals(listOf(0xFF, 0xD8), run.fetch(entry.img!!).take(2).map { it.toInt() and 0xFF })
        assertEquals(clip.readBytes().toList(), run.fetch(entry.video_url!!).toList())
    }

    @Test
    fun recordedVideoGoesUnderReview() {
        val video = run.video("auth.mp4")   // the recording
        // Registers camera 0 so the recording screen has a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        run.server.state().users["100002"]!!.remove("auth_status")   // face-verified (is_real 1), no video sent
        signIn("13800000002")
        tab(4)
        click("真人认证")
        assertEquals(true, at(R.id.video_auth_prepare_fragment))
        main.findViewById<View>(R.id.btn_start).performClick()
        assertEquals(true, at(R.id.video_auth_fragment))
        assertEquals(true, shown("长按摄像"))
        // The clip is set before the long press, so the capture yields this file.
        JCameraView.video = video.absolutePath
        main.findViewById<View>(com.tencent.qcloud.tim.uikit.R.id.camera_capture).performLongClick()
        // auth_status 0 on the server marks the video as sent for review.
        assertEquals(true, run.runUntil(10_000) { run.server.state().users["100002"]!!["auth_status"]?.asInt == 0 })
        assertEquals(true, at(R.id.video_auth_prepare_fragment))   // sent: the app goes back to the page before
        // The find that does not wait returns null, which shows the recording screen has closed.
        assertEquals(null, find("长按摄像"))
        assertEquals(true, shown(main.getString(R.string.authing)))
    }

    @Test
    fun agreeToHerRequestFromTheChat() {
        CacheUtil.setUser(login("13800000004"))
        runBlocking { api.set_album(3) }   // his album needs his approval
        CacheUtil.setUser(login("13800000002"))
        runBlocking { api.toVisit("100004", "/files/u100002.png") }   // she asks with a photo of her
        signIn("13800000004")
        openPage("晚晴")
        main.findViewById<View>(R.id.btn_chat).performClick()
        assertEquals(true, at(R.id.chart_fragment))
        assertEquals(true, shown("晚晴请求查看你的相册"))   // her request's card in the chat
        click("晚晴请求查看你的相册")
        assertEquals(true, at(R.id.visit_apply_fragment))
        assertEquals(true, shown("晚晴请求查看你的相册"))
        assertEquals(false, runBlocking { api.getvisitApplyList(1).data }.single().sq_img.endsWith("/u100002.png"))   // a cover, not her photo
        shown<View>(main.window.decorView, R.id.iv_img)!!.performClick()   // her photo, seen once
        assertEquals(true, at(R.id.visit_apply_picture_preview_fragment))
        shown<View>(main.window.decorView, R.id.iv_picture)!!.performLongClick()
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(true, at(R.id.visit_apply_fragment))
        run.runUntil(1_000)
        // Viewing her photo once marks it as burned in the request: sq_img_burn becomes 1.
        assertEquals(1, runBlocking { api.getvisitApplyList(1).data }.single().sq_img_burn)
        click("同意（有效期3天）")
        assertEquals(true, shown("已同意"))
        CacheUtil.setUser(login("13800000002"))
        // As her, if_photo_show 1 shows that his album is now open to her.
        assertEquals(1, runBlocking { api.getUserHomePageInfo("100004").data.if_photo_show })
    }

    @Test
    fun albumThatNeedsHerApprovalShowsOnceSheAgrees() {   // rules on the server: one decision per request
        CacheUtil.setUser(login("13800000001"))
        runBlocking { api.set_album(3) }
        CacheUtil.setUser(login("13800000004"))
        // Before any request, her album is closed to him: if_photo_show is 0.
        assertEquals(0, runBlocking { api.getUserHomePageInfo("100001").data.if_photo_show })
        runBlocking { api.toVisit("100001", "/files/u100004.png") }
        CacheUtil.setUser(login("13800000001"))
        val request = runBlocking { api.getvisitApplyList(1).data }.single()
        assertEquals(true, runBlocking { api.sqAudit(request.id, 1) }.isSucces())
        // A second decision on the same request must fail, either as an unsuccessful answer or as
        // a thrown error, which runCatching turns into false.
        assertEquals(false, runCatching { runBlocking { api.sqAudit(request.id, 2) }.isSucces() }.getOrDefault(false))
        CacheUtil.setUser(login("13800000004"))
        assertEquals(1, runBlocking { api.getUserHomePageInfo("100001").data.if_photo_show })
        CacheUtil.setUser(login("13800000001"))
        // Resets her album setting so later tests see it as before.
        runBlocking { api.set_album(1) }
    }
}
