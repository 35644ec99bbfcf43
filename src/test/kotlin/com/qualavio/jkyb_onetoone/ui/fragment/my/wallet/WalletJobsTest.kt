/*
 * Walks gifts, wallet, recharge, earnings, the VIP page and chat unlock through MainActivity under
 * Robolectric, checking results with its own HTTP helper against run.server. signIn requests a
 * code, logs in and keeps each account's UserModel in tokens. api then adds that account's uid and
 * token to the query. main() caches the user and primes the app-wide AppViewModel with the user
 * and config. It builds MainActivity only after the config has arrived. A second account, once
 * signed in, can send gifts or be queried through api without any screen.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.wallet

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.find
import com.qualavio.jkyb_onetoone.findList
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.EventChatModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.activity.WebViewActivity
import com.qualavio.jkyb_onetoone.ui.fragment.HomeFragment
import com.qualavio.jkyb_onetoone.ui.fragment.home.HomeRecommendFragment
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import me.hgj.jetpackmvvm.base.BaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.net.URLEncoder

/** Gifts, wallet, recharge and earnings as the program reaches them; the dialog that withdraws one of the offered amounts has no route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class WalletJobsTest {
    private val run = AppRun()
    /**
     * Signed-in users keyed by phone number. api looks up uid and token here, so an account must
     * go through signIn before calls are made as that user.
     */
    private val tokens = HashMap<String, UserModel>()

    @After
    fun stop() = run.stop()

    /** Signs in by phone through the server and starts MainActivity signed in (config loaded as the splash does). */
    private fun main(mobile: String): MainActivity {
        val user = signIn(mobile)
        CacheUtil.setUser(user)
        App.instance.initOtherSDK()   // as the splash screen does once the notice is agreed to
        // Fetches the AppViewModel from the application's provider, so the user and config set
        // here are what the activity's screens read.
        val share = (RuntimeEnvironment.getApplication() as BaseApp).getAppViewModelProvider().get(AppViewModel::class.java)
        share.userinfo.value = user
        share.getConfig_2()
        // MainActivity is built only once config has a value.
        run.runUntil { share.config.value != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        run.runUntil(2_000)
        // Closes any dialog shown at start so later taps reach the main screen.
        run.shownDialog()?.dismiss()
        return main
    }

    private fun signIn(mobile: String): UserModel {
        // Requesting a code first lets run.smsCode return the code the server issued. The data
        // object of the login reply parses into the user with id and token.
        api("", "login_api/code", "mobile" to mobile)
        val data = api("", "login_api/do_login", "mobile" to mobile, "code" to run.smsCode(mobile)).getAsJsonObject("data")
        return Gson().fromJson(data, UserModel::class.java).also { tokens[mobile] = it }
    }

    /** A call to the server as the user signed in with [mobile] ("" for none). */
    private fun api(mobile: String, path: String, vararg params: Pair<String, String>): JsonObject {
        val u = tokens[mobile]
        // The uid and token of a signed-in account are appended after the given params. A mobile
        // with no stored user adds nothing.
        val all = params.toList() + (if (u != null) listOf("uid" to u.id, "token" to u.token) else emptyList())
        // Only values are URL-encoded; for example, a channel with an empty value becomes
        // channel=.
        val q = all.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
        val text = URI(run.server.baseUrl() + path + "?" + q).toURL().readText()
        return JsonParser.parseString(text).asJsonObject
    }

    private fun coin(mobile: String) = api(mobile, "withdrawal_api/get_wallet").getAsJsonObject("data")["coin"].asInt

    private fun meTab(main: MainActivity, item: String) {
        val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
        // Selects the menu item at index 4, the fifth tab, which holds the entries these tests
        // open.
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        run.runUntil(1_500)
        // find looks the text up anywhere under the window, and !! fails the test if the text is
        // absent.
        find(main.window.decorView, item)!!.performClick()
        run.runUntil(2_000)
    }

    /**
     * Joins the text of every TextView under root, depth-first and one per line, so a test can
     * search all shown text at once.
     */
    private fun texts(root: View): String = when (root) {
        is TextView -> root.text.toString() + "\n"
        is ViewGroup -> (0 until root.childCount).joinToString("") { texts(root.getChildAt(it)) }
        else -> ""
    }

    /**
     * Dialog text is added separately because a dialog has its own window outside the activity's
     * decor view.
     */
    private fun screen(main: MainActivity) = texts(main.window.decorView) + (run.shownDialog()?.window?.decorView?.let { texts(it) } ?: "")

    private fun clickRow(list: RecyclerView, position: Int) {
        // Rows bind only after data arrives, so the test waits for the row's holder before
        // clicking. The 500 ms afterwards lets the click's effect start.
        run.runUntil(5_000) { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        run.runUntil(500)
    }

    private fun destination(main: MainActivity) = Navigation.findNavController(main, R.id.main_host_fragment).currentDestination!!.id

    @Test
    fun giftFromUserPageMovesCoinsToReceiverAndShowsOnHerPage() {
        val main = main("13800000003")
        // Flattens the nav host's child fragments, their children and their grandchildren, then
        // takes the first HomeRecommendFragment.
        val home = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!.childFragmentManager.fragments
            .flatMap { f -> listOf(f) + f.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
            .filterIsInstance<HomeRecommendFragment>().first()
        clickRow(home.requireView().findViewById(R.id.recyclerView), 0)   // 小雨, first in the recommended list
        run.runUntil(3_000) { main.findViewById<View>(R.id.btn_send_gift)?.isShown == true }
        main.findViewById<View>(R.id.btn_send_gift).performClick()
        run.runUntil(3_000) { run.shownDialog()?.findViewById<View>(R.id.banner_view) != null }
        val dialog = run.shownDialog()!!
        // The dialog loads the balance itself; 600 is the sender's balance before the gift.
        run.runUntil(2_000) { dialog.findViewById<TextView>(R.id.tv_my_diamond).text == "600" }
        // The gift grid sits inside the banner. Row 0 of the first list found there is picked,
        // then sent.
        clickRow(dialog.findViewById<ViewGroup>(R.id.banner_view).let { findList(it)!! }, 0)
        dialog.findViewById<View>(R.id.tv_send).performClick()
        run.runUntil(5_000) { !dialog.isShowing }

        // The balance is 600 minus a 10-coin gift. Both sides are then checked: the receiver's
        // gift count, the sender's spending log, the receiver's profit list and an income of 10.
        assertEquals(590, coin("13800000003"))
        val page = api("13800000003", "user_api/get_user_page_info", "to_user_id" to "100001").getAsJsonObject("data")
        assertEquals(1, page["gift_num"].asInt)
        assertEquals("赠送礼物", api("13800000003", "withdrawal_api/get_wallet").getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject["title"].asString)
        // signIn is needed before api can call as the receiving account.
        signIn("13800000001")
        assertEquals("收到礼物", api("13800000001", "withdrawal_api/get_profit_list").getAsJsonArray("data")[0].asJsonObject["title"].asString)
        assertEquals("10", api("13800000001", "withdrawal_api/get_tx_info").getAsJsonObject("data")["income"].asString)
    }

    @Test
    fun rechargeByWeChatEndsUnpaidAndChangesNoBalance() {
        val main = main("13800000004")
        meTab(main, "我的钱包")
        find(main.window.decorView, "充值")!!.performClick()
        run.runUntil(3_000)
        assertEquals(R.id.recharge_fragment, destination(main))
        // Picks row 1 of the amounts, then row 1 of the pay ways in the dialog.
        clickRow(main.findViewById(R.id.rv_items), 1)
        val pay = run.shownDialog()!!
        clickRow(pay.findViewById(R.id.rv_evaluations), 1)
        pay.findViewById<View>(R.id.btn_confirm).performClick()
        run.runUntil(5_000) { ShadowToast.getTextOfLatestToast() == "手机中没有安装微信客户端!" }

        assertEquals("手机中没有安装微信客户端!", ShadowToast.getTextOfLatestToast())
        // The balance stays at 25 and the spending log stays empty, so the unpaid order wrote
        // nothing.
        assertEquals(25, coin("13800000004"))
        assertEquals(0, api("13800000004", "withdrawal_api/get_wallet").getAsJsonObject("data").getAsJsonArray("list").size())
    }

    @Test
    fun walletShowsBalanceAndSpendingLog() {
        val main = main("13800000003")
        // The gift is sent through the API before the wallet opens, so the page loads it. Two of
        // gift 2 cost 104, leaving 600 - 104 = 496.
        api("13800000003", "deal_api/to_send_gift", "to_user_id" to "100002", "gid" to "2", "count" to "2", "channel" to "")
        meTab(main, "我的钱包")
        assertEquals(R.id.wallet_fragment, destination(main))
        run.runUntil(3_000) { screen(main).contains("赠送礼物") }
        val shown = screen(main)
        // The whole screen text is the failure message, so a mismatch shows what was on screen.
        assertTrue(shown, shown.contains("496") && shown.contains("-104"))
    }

    @Test
    fun coinTabExchangesIncomeForCash() {
        val main = main("13800000001")
        signIn("13800000003")
        // Income for the receiving account comes from a gift sent by the other account through the
        // API. The page lists it as 520, and the exchange must leave a cash balance of 52.
        api("13800000003", "deal_api/to_send_gift", "to_user_id" to "100001", "gid" to "3", "count" to "1", "channel" to "")
        Navigation.findNavController(main, R.id.main_host_fragment).navigate(R.id.my_wallet_fragment)
        run.runUntil(3_000) { screen(main).contains("520个") }
        find(main.window.decorView, "兑换现金")!!.performClick()
        // The listed figure leaving the screen marks the exchange reply; the balance is then read
        // from the server.
        run.runUntil(3_000) { !screen(main).contains("520个") }
        val money = api("13800000001", "withdrawal_api/get_money").getAsJsonObject("data").getAsJsonObject("info")
        assertEquals("52", money["balance"].asString)
    }

    @Test
    fun earningsBindAccountAndWithdrawIncome() {
        val main = main("13800000001")
        signIn("13800000003")
        api("13800000003", "deal_api/to_send_gift", "to_user_id" to "100001", "gid" to "3", "count" to "1", "channel" to "")
        meTab(main, "我的收益")
        assertEquals(R.id.my_earnings_fragment, destination(main))
        run.runUntil(3_000) { screen(main).contains("收到礼物") }
        main.findViewById<View>(R.id.btn_withdraw).performClick()
        // With no account bound, the withdraw button only shows a toast.
        run.runUntil(300)
        assertEquals("请先绑定账号后再提现", ShadowToast.getTextOfLatestToast())

        (main.findViewById<View>(R.id.tv_zhifubao).parent as View).performClick()
        run.runUntil(1_000)
        val bind = run.shownDialog()!!
        bind.findViewById<EditText>(R.id.tv_edit_name).setText("小雨")
        bind.findViewById<EditText>(R.id.tv_edit_alipay).setText("xiaoyu@example.com")
        bind.findViewById<View>(R.id.btn_confirm).performClick()
        // Waits for the server to record the binding, then a second more, before closing any
        // dialog left open.
        run.runUntil(3_000) { api("13800000001", "withdrawal_api/get_tx_info").getAsJsonObject("data")["is_bind_pay"].asInt == 1 }
        run.runUntil(1_000)
        run.shownDialog()?.dismiss()
        main.findViewById<View>(R.id.btn_withdraw).performClick()
        // The confirm dialog is recognised by its title. Pressing btn_cancel there is what sends
        // the withdrawal, as the checks below show.
        run.runUntil(2_000) { run.shownDialog()?.findViewById<TextView>(R.id.tv_title)?.text?.contains("收益总额") == true }
        run.shownDialog()!!.findViewById<View>(R.id.btn_cancel).performClick()
        // Withdrawing moves all 52 of income into audit_income, leaving income at 0.
        run.runUntil { api("13800000001", "withdrawal_api/get_tx_info").getAsJsonObject("data")["income"].asString == "0" }
        val tx = api("13800000001", "withdrawal_api/get_tx_info").getAsJsonObject("data")
        assertEquals("0", tx["income"].asString)
        assertEquals(52, tx["audit_income"].asInt)
    }

    @Test
    fun vipCentreOrderByWeChatStaysUnpaid() {
        val main = main("13800000003")
        meTab(main, "VIP")
        // follow returns the WebViewActivity started from the VIP entry.
        val web = run.follow(main, WebViewActivity::class.java)!!
        run.runUntil(2_000)
        val webView = web.findViewById<android.webkit.WebView>(R.id.webview_detail)
        // Calling the client's URL hook directly plays a tap on the page's buy link for id 1,
        // which the app answers with a payment sheet.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, run.server.baseUrl() + "../../../../page/open_buy_vip?id=1")
        run.runUntil(1_000)
        val sheet = run.shownDialog()!!
        // Clicks row 1 of the first list found in the sheet's window.
        clickRow(findAnyList(sheet.window!!.decorView)!!, 1)
        run.runUntil(5_000) { ShadowToast.getTextOfLatestToast() == "手机中没有安装微信客户端!" }
        assertEquals("手机中没有安装微信客户端!", ShadowToast.getTextOfLatestToast())
        // The balance stays at 600, so the unpaid VIP order cost nothing.
        assertEquals(600, coin("13800000003"))
    }

    /**
     * Depth-first search that returns the first RecyclerView under root, or null.
     */
    private fun findAnyList(root: View): RecyclerView? {
        if (root is RecyclerView) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findAnyList(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun unlockChatWithTheDailyFreeUnlockOpensTheChat() {
        val main = main("13800000003")
        val host = main.supportFragmentManager.findFragmentById(R.id.main_host_fragment)!!
        // HomeFragment is a child or grandchild of the nav host.
        val home = host.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<HomeFragment>().first()
        // The remaining free-unlock count is read before the unlock, and the last check expects it
        // one lower.
        val free = api("13800000003", "vip_api/get_see_count", "type" to "2", "to_user_id" to "100002").getAsJsonObject("data")["buy_see_count"].asInt
        // Calls checkAuthority directly with the target user, which brings up the unlock dialog
        // awaited below.
        home.checkAuthority(EventChatModel("100001", "小雨", ""))
        run.runUntil(3_000) { run.shownDialog() != null }
        find(run.shownDialog()!!.window!!.decorView, "马上解锁")!!.performClick()
        // Leaving main_fragment shows that the chat was opened.
        run.runUntil(3_000) { destination(main) != R.id.main_fragment }
        // if_js of 1 for the unlocked user, together with one fewer free unlock, shows the server
        // spent a daily unlock.
        assertEquals(1, api("13800000003", "vip_api/get_see_count", "type" to "2", "to_user_id" to "100001").getAsJsonObject("data")["if_js"].asInt)
        assertEquals(free - 1, api("13800000003", "vip_api/get_see_count", "type" to "2", "to_user_id" to "100002").getAsJsonObject("data")["buy_see_count"].asInt)
    }
}
