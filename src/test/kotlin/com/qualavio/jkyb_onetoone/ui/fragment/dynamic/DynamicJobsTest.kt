/*
 * Drives the app's dynamics screens under Robolectric against the backend that AppRun serves. Each
 * test first seeds data through direct API calls as one account. It then signs in as another
 * account through dynamics(), which caches the user, fills the shared AppViewModel and opens
 * MainActivity on its second bottom tab. Interaction goes through tap, tapIn and row: each finds a
 * view by its text, climbs to a clickable ancestor or to the list row, and then runs the looper so
 * the UI and network settle. Results are checked on screen and by querying the backend with
 * call(), whose auth suffix is set by whichever login() ran last, so the order of login calls
 * decides whose view a query sees.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.dynamic

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.find
import com.qualavio.jkyb_onetoone.frags
import com.qualavio.jkyb_onetoone.texts
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.ConfigModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.fragment.DynamicViewPageItemFragment
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import com.qualavio.jkyb_onetoone.ui.fragment.DynamicPicturePreviewItemFragment
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.graphics.Bitmap
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zhihu.matisse.Matisse
import java.io.File
import java.net.URLEncoder

/** Dynamics from the main screen's dynamics tab as signing in leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class DynamicJobsTest {
    /**
     * Shared by every test instance: one AppRun, and logged-in users keyed by mobile, so an
     * account's login requests are made once and later tests reuse the cached UserModel and its
     * token.
     */
    companion object {
        private val run by lazy { AppRun() }
        private val users = HashMap<String, UserModel>()
    }
    /**
     * Query suffix carrying the uid and token of the account last passed to login(); it is per
     * test instance, and while it is empty call() sends requests without credentials.
     */
    private var auth = ""
    /**
     * Set by dynamics(); screen is kept so a test can recreate the activity and then reassign
     * main.
     */
    private lateinit var main: MainActivity
    private lateinit var screen: ActivityController<MainActivity>

    @Before fun grant() = run.grant()
    /**
     * Runs the looper for 1.5 s after each test so replies still on their way land before the next
     * test starts.
     */
    @After fun settle() { run.runUntil(1_500) }

    /**
     * Form-encodes the params as k=v pairs joined by &, URL-encoding only each value's toString()
     * in UTF-8, then posts to action plus the auth suffix; e.g. "x" to 1, "y" to "a b" gives the
     * body x=1&y=a+b.
     */
    private fun call(action: String, vararg params: Pair<String, Any>): JsonObject {
        val body = params.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
        return run.postBody(action + auth, body)
    }

    /**
     * On a cache miss only: clears auth so the code request goes out without a token, fetches the
     * SMS code, posts the JSON login body (the true flag of postBody) and parses data into a
     * UserModel; on every call, cached or not, also() points auth at that user.
     */
    private fun login(mobile: String): UserModel = users.getOrPut(mobile) {
        auth = ""
        call("login_api/code", "mobile" to mobile)
        Gson().fromJson(run.postBody("login_api/do_login", """{"mobile":"$mobile","code":"${run.smsCode(mobile)}"}""", true)["data"], UserModel::class.java)
    }.also { auth = "?uid=${it.id}&token=${it.token}" }

    /** Signs in as the sign-in screen leaves the app and opens the dynamics tab. */
    private fun dynamics(mobile: String): MainActivity {
        val user = login(mobile)
        // Reproduces what sign-in leaves behind: the cached user and login flag, SDK init, and the
        // app-wide view model's userinfo and config, all set before the activity is built.
        CacheUtil.setUser(user)
        CacheUtil.setIsLogin(true)
        App.instance.initOtherSDK()
        val shared = App.instance.appViewModelProvider[AppViewModel::class.java]
        shared.userinfo.value = user
        shared.config.value = Gson().fromJson(call("app_api/config")["data"], ConfigModel::class.java)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        run.runUntil(1_000)
        // Dismisses dialog fragments and then any plain dialog the main screen opened on start, so
        // nothing sits over the feed and catches taps.
        frags(main.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        run.shownDialog()?.dismiss()
        val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
        // Selects the second bottom item by its itemId, then waits 1 s for the feed to load.
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        run.runUntil(1_000)
        return main
    }

    /**
     * Like tap(), but searches only under root, so a text repeated elsewhere (such as a tab title)
     * is taken from the given container; it fails at once instead of waiting when the text is
     * absent.
     */
    private fun tapIn(root: View, text: String) {
        var v: View = find(root, text) ?: error("no \"$text\"")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        run.runUntil(700)
    }

    /**
     * First resumed fragment of type T among those frags() returns; a fragment that is hidden or
     * lies below on the back stack is not resumed, so it is not picked, and null comes back when
     * none matches.
     */
    private inline fun <reified T : Fragment> frag(): T? = frags(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }

    /**
     * Waits up to 5 s for any touchable layer to hold a text that contains text as a substring,
     * and returns whether it appeared.
     */
    private fun shown(text: String) = run.runUntil(5_000) { screens().any { s -> texts(s).any { text in it } } }
    private fun nav() = Navigation.findNavController(main, R.id.main_host_fragment)
    /**
     * Waits up to 5 s for the nav host's current destination to become dest.
     */
    private fun at(dest: Int) = run.runUntil(5_000) { nav().currentDestination?.id == dest }

    /** The views a user can touch now: dialogs and pop-ups over the screen first. */
    private fun screens(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed() +
        listOfNotNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView) + main.window.decorView

    /** Taps what shows [text] (the nearest clickable view holding it). */
    private fun tap(text: String) {
        // Waits for the text on any layer, then takes the first hit in screens() order, so a
        // dialog's copy of the text wins over the screen behind it.
        assertTrue("no \"$text\" on screen", run.runUntil(5_000) { screens().any { find(it, text) != null } })
        var v: View = screens().firstNotNullOf { find(it, text) }
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        run.runUntil(700)
    }

    /** The feed row (list item) that shows [text]. */
    private fun row(text: String): View {
        // Searches only the activity window, not dialogs, and climbs until the parent is a
        // RecyclerView, giving the item view whose child ids the tests click; the text must lie
        // inside a list item.
        assertTrue(shown(text))
        var v: View = find(main.window.decorView, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Pulls the feed down, as a user refreshes it. */
    private fun pullFeed() {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly,
        // without a gesture; it needs a resumed DynamicViewPageItemFragment.
        val layout = frag<DynamicViewPageItemFragment>()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (f.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Writes a 64×64 single-colour PNG into the app's cache dir under name and returns its path,
     * for use as a picked file.
     */
    private fun picture(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /**
     * Logs in as mobile, which also switches auth to that account, and lists that user's dynamics
     * from the backend as JSON objects.
     */
    private fun mine(mobile: String) = login(mobile).let { call("bus_api/get_bzone_list", "to_user_id" to it.id)["list"].asJsonArray.map { d -> d.asJsonObject } }

    /**
     * Publishes as mobile with type 1 and the extra pairs appended after the fixed ones; code 1
     * means success, and the returned id is that of the first item in the author's list.
     */
    private fun post(mobile: String, text: String, vararg extra: Pair<String, Any>): Int {
        login(mobile)
        assertEquals(1, call("bzone_api/add_dynamic_new", "msg_content" to text, "type" to 1, *extra)["code"].asInt)
        return call("bus_api/get_bzone_list", "to_user_id" to users[mobile]!!.id)["list"].asJsonArray[0].asJsonObject["id"].asInt
    }

    @Test
    fun feedShowsPostedDynamics() {
        // The post is made through the API as one account and read through the UI as another.
        post("13800000001", "今天的晚霞真好看")
        dynamics("13800000003")
        assertTrue(texts(main.window.decorView).toString(), shown("今天的晚霞真好看"))
    }

    @Test
    fun postWithPictureShowsInFeedAndDetail() {
        dynamics("13800000003")
        tap("＋")
        assertTrue(at(R.id.create_dynamic_fragment))
        val create = frag<com.qualavio.jkyb_onetoone.ui.fragment.DynamicCreateFragment>()!!.requireView()
        val publish = create.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.baocun).actionView!!.findViewById<RelativeLayout>(R.id.re_baocun)
        // With nothing written or picked, the publish click must raise the content-required toast
        // checked next.
        publish.performClick()   // nothing written or picked yet
        assertTrue(run.runUntil(2_000) { ShadowToast.getTextOfLatestToast() == "请输入动态内容！" })
        create.findViewById<EditText>(R.id.et_content).setText("周末去爬山")
        // Matisse.files is filled before the first picture slot is tapped; the option tapped after
        // that completes the choice.
        Matisse.files = listOf(picture("hill.png"))
        create.findViewById<RecyclerView>(R.id.recyclerview_picture_list222).getChildAt(0).performClick()
        tap("图片")
        publish.performClick()
        // Waits up to 8 s for the backend to hold the post, then expects exactly one image on the
        // newest item.
        assertTrue(run.runUntil(8_000) { mine("13800000003").any { it["msg_content"].asString == "周末去爬山" } })
        assertEquals(1, mine("13800000003").first()["image_list"].asJsonArray.size())
        assertTrue(run.runUntil(5_000) { nav().currentDestination?.id == R.id.main_fragment })
        // The feed is refreshed by hand so the new post is loaded into the list.
        pullFeed()
        row("周末去爬山").performClick()
        assertTrue(at(R.id.dynamic_deatil_fragment))
        assertTrue(shown("周末去爬山"))
    }

    @Test
    fun videoPostWithoutVipIsPaidFromCoins() {   // 子墨 is neither VIP nor verified: the prompt offers to pay 10 coins
        // The balance is set to exactly the 10-coin price, so the balance checked afterwards must
        // be 0.
        run.server.state().users["100004"]!!.addProperty("coin", 10)
        dynamics("13800000004")
        tap("＋")
        assertTrue(at(R.id.create_dynamic_fragment))
        val create = frag<com.qualavio.jkyb_onetoone.ui.fragment.DynamicCreateFragment>()!!.requireView()
        create.findViewById<EditText>(R.id.et_content).setText("新开的面包店")
        val clip = run.video("bakery.mp4")
        Matisse.files = listOf(clip.path)
        create.findViewById<RecyclerView>(R.id.recyclerview_picture_list222).getChildAt(0).performClick()
        tap("视频")
        // Publishes; the confirmation prompt follows, and tv_unlock in its top layer accepts the
        // payment.
        create.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.baocun).actionView!!.findViewById<RelativeLayout>(R.id.re_baocun).performClick()
        assertTrue(shown("要发布动态吗"))
        screens().first().findViewById<View>(R.id.tv_unlock).performClick()
        assertTrue(run.runUntil(8_000) { mine("13800000004").any { it["msg_content"].asString == "新开的面包店" } })
        assertEquals(0, call("bus_api/get_user_info")["data"].asJsonObject["coin"].asInt)
        val posted = mine("13800000004").first()
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the stored cover is a JPEG.
        assertEquals(listOf(0xFF, 0xD8), run.fetch(posted["cover_url"].asString).take(2).map { it.toInt() and 0xFF })   // a JPEG cover
        assertTrue(run.runUntil(5_000) { nav().currentDestination?.id == R.id.main_fragment })
        pullFeed()
        val row = row("新开的面包店")
        val cover = row.findViewById<ImageView>(R.id.iv_video_cover)   // the image loader has shown the cover there
        // Waits until the Glide request kept in the view's tag reports complete before the
        // drawable is read.
        assertTrue(run.runUntil(5_000) { (cover.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isComplete == true })
        assertTrue(cover.drawable.intrinsicHeight > 1)   // the cover across the row, not a 1 px line
        row.findViewById<View>(R.id.btn_play_video).performClick()
        assertTrue(at(R.id.video_player_fragment))
        val played = nav().currentBackStackEntry!!.arguments!!.getString("VIDEO_URL")!!
        // The player receives a URL whose bytes equal the uploaded clip.
        assertEquals(clip.readBytes().toList(), run.fetch(played).toList())
    }

    @Test
    fun detailShowsTextAndComments() {
        // The file_11.png and file_21.png form fields attach two pictures to the post.
        val id = post("13800000001", "湖边的咖啡馆", "file_11.png" to "cafe1.png", "file_21.png" to "cafe2.png")
        login("13800000003")
        // The reply is added as the viewer before the feed opens, so the detail screen must load
        // it from the backend.
        call("bzone_api/add_dynamic_reply", "zone_id" to id, "body" to "在哪里呀")
        dynamics("13800000003")
        row("湖边的咖啡馆").performClick()
        assertTrue(at(R.id.dynamic_deatil_fragment))
        assertTrue(shown("在哪里呀"))
    }

    @Test
    fun likeCountsOnServerAndRow() {
        val id = post("13800000001", "新买的花")
        dynamics("13800000003")
        row("新买的花").findViewById<View>(R.id.btn_dynamicstabone_itemlike).performClick()
        // The like button's text is the count; the row is looked up again on each poll because the
        // list may rebind its items.
        assertTrue(run.runUntil(5_000) { row("新买的花").findViewById<TextView>(R.id.btn_dynamicstabone_itemlike).text.toString() == "1" })
        // is_like is read as the viewing account, which was the last one logged in.
        assertEquals(1, call("bus_api/get_bzone_detail", "zone_id" to id)["data"].asJsonObject["is_like"].asInt)
    }

    @Test
    fun commentWaitsForReview() {
        val id = post("13800000001", "猜猜这是哪")
        dynamics("13800000003")
        row("猜猜这是哪").performClick()
        assertTrue(at(R.id.dynamic_deatil_fragment))
        main.findViewById<EditText>(R.id.et_body).setText("杭州西湖")
        main.findViewById<View>(R.id.btn_send_common).performClick()
        assertTrue(run.runUntil(5_000) { ShadowToast.getTextOfLatestToast() == "评论成功，等待后台审核" })
        // The writer's own query lists the comment as the first reply.
        assertEquals("杭州西湖", call("bzone_api/get_reply_list", "zone_id" to id)["list"].asJsonArray[0].asJsonObject["body"].asString)
        // Another account sees no replies, so the comment stays hidden from others until review.
        login("13800000002")
        assertEquals(0, call("bzone_api/get_reply_list", "zone_id" to id)["list"].asJsonArray.size())
    }

    @Test
    fun picturesAndVideoOpenFullScreen() {
        post("13800000001", "两张照片", "file_11.png" to "p1.png", "file_21.png" to "p2.png")
        post("13800000001", "一段视频", "video_url" to "v1.mp4", "cover_url" to "v1.png")
        dynamics("13800000003")
        // Child 1 is the second picture; back then returns from the preview to the feed before the
        // video row is used.
        row("两张照片").findViewById<RecyclerView>(R.id.rv_images).getChildAt(1).performClick()
        assertTrue(at(R.id.picture_preview_fragment))
        run.runUntil(700)
        main.onBackPressedDispatcher.onBackPressed()
        run.runUntil(700)
        row("一段视频").findViewById<View>(R.id.btn_play_video).performClick()
        assertTrue(at(R.id.video_player_fragment))
    }

    @Test
    fun picturePreviewStaysOpenWhenTheScreenIsRecreated() {   // turned, or restored after the process was stopped
        post("13800000001", "两张照片", "file_11.png" to "p1.png", "file_21.png" to "p2.png")
        dynamics("13800000003")
        row("两张照片").findViewById<RecyclerView>(R.id.rv_images).getChildAt(1).performClick()
        assertTrue(at(R.id.picture_preview_fragment))
        run.runUntil(700)
        // recreate() rebuilds the activity as on rotation, and main must be reassigned so nav()
        // and frag() look at the new instance.
        main = screen.recreate().get()
        assertTrue(at(R.id.picture_preview_fragment))
        assertTrue(run.runUntil(2_000) { frag<DynamicPicturePreviewItemFragment>()?.view != null })
    }

    @Test
    fun myDynamicsListsAndDeletes() {
        post("13800000003", "我的第一条动态")
        dynamics("13800000003")
        val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
        // Selects the fifth bottom item, where the entry to my dynamics is.
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        run.runUntil(1_000)
        tap("我的动态")
        assertTrue(at(R.id.my_dynamics_fragment))
        // Clicks the row's imgV_head before the delete and confirm taps.
        row("我的第一条动态").findViewById<View>(R.id.imgV_head).performClick()
        tap("删除")
        tap("确认")
        assertTrue(run.runUntil(5_000) { mine("13800000003").none { it["msg_content"].asString == "我的第一条动态" } })
    }

    @Test
    fun reportFromTheFeed() {
        post("13800000001", "加我私聊")
        dynamics("13800000003")
        row("加我私聊").findViewById<View>(R.id.btn_dynamicstabone_iteminformer).performClick()
        tap("匿名举报")
        assertTrue(at(R.id.informer_fragment))
        tap("广告骚扰")
        main.findViewById<EditText>(R.id.et_content).setText("发广告")
        Matisse.files = listOf(picture("shot.png"))   // a screenshot goes with the report
        main.findViewById<RecyclerView>(R.id.recyclerview_picture).getChildAt(0).performClick()
        // An item count of 2 shows that the screenshot was added next to the list's other item.
        assertTrue(run.runUntil(2_000) { main.findViewById<RecyclerView>(R.id.recyclerview_picture).adapter!!.itemCount == 2 })
        main.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(run.runUntil(5_000) { ShadowToast.getTextOfLatestToast() == "举报成功，我们会尽快处理" })
    }

    @Test
    fun nearbyTabListsNearestFirst() {   // 阿杰 is in Beijing: Tianjin is nearer than Shanghai
        // The lat and lng fields place each post at a different location.
        post("13800000001", "天津的夜景", "lat" to "39.08", "lng" to "117.2")
        post("13800000001", "上海的早餐", "lat" to "31.23", "lng" to "121.47")
        dynamics("13800000003")
        tapIn(frag<JKDynamicFragment>()!!.requireView().findViewById(R.id.magic_indicator), "附近")
        // Reads the data of the second DynamicViewPageItemFragment's adapter, relying on the
        // fragment order matching the tab order.
        val near = { frags(main.supportFragmentManager).filterIsInstance<DynamicViewPageItemFragment>()[1].adapternewest.data.map { it.msg_content } }
        assertTrue(run.runUntil(5_000) { near().containsAll(listOf("天津的夜景", "上海的早餐")) })
        // The nearer post must sit at the lower index.
        assertTrue(near().indexOf("天津的夜景") < near().indexOf("上海的早餐"))
    }

    @Test
    fun commentWithoutVipIsPaidFromCoins() {   // 子墨 is neither VIP nor verified: the prompt offers to pay 2 coins
        val id = post("13800000001", "新开的书店")
        // Balance 10 and comment price 2, so 8 must remain afterwards.
        run.server.state().users["100004"]!!.addProperty("coin", 10)
        dynamics("13800000004")
        row("新开的书店").performClick()
        assertTrue(at(R.id.dynamic_deatil_fragment))
        main.findViewById<EditText>(R.id.et_body).setText("周末去看看")
        main.findViewById<View>(R.id.btn_send_common).performClick()
        assertTrue(shown("要评论动态吗"))
        // Nothing reaches the backend before the payment prompt is accepted.
        assertEquals(0, call("bzone_api/get_reply_list", "zone_id" to id)["list"].asJsonArray.size())
        screens().first().findViewById<View>(R.id.tv_unlock).performClick()
        assertTrue(run.runUntil(5_000) { call("bzone_api/get_reply_list", "zone_id" to id)["list"].asJsonArray.size() == 1 })
        assertEquals(8, call("bus_api/get_user_info")["data"].asJsonObject["coin"].asInt)
    }

    @Test
    fun enrolInAnEventWithAPhoto() {
        // The post carries an extra type field of 2, and its row is the one whose enrol button is
        // tested.
        post("13800000003", "周六读书会", "type" to 2)
        dynamics("13800000001")
        row("周六读书会").findViewById<View>(R.id.tv_name).performClick()
        assertTrue(at(R.id.user_home_page_fragment))
        run.runUntil(1_000)
        val page = frag<com.qualavio.jkyb_onetoone.ui.fragment.UserHomePageFragment>()!!.requireView()
        tapIn(page.findViewById(R.id.magic_indicator), "动态")
        Matisse.files = listOf(picture("me.png"))
        // Matisse.files was set earlier, so the photo choice that follows resolves to me.png.
        row("周六读书会").findViewById<View>(R.id.btn_enter).performClick()
        tap("选择照片")
        assertTrue(shown("如果对方觉得合适将会联系你"))
        login("13800000003")
        // The enrol list is read as the event's author; its first entry must carry the enrolling
        // account's id 100001.
        assertEquals("100001", call("bzone_api/get_enroll_list")["data"].asJsonObject["list"].asJsonArray[0].asJsonObject["to_user_id"].asString)
    }
}
