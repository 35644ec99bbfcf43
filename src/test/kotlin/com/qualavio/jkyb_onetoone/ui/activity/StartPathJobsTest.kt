/*
 * Drives the app under Robolectric from the launcher intent through the consent dialog and the
 * sign-in screens to the main screen, with an AppRun supplying the server, the SMS codes, dialog
 * lookup and runUntil waits. The helpers build on one another: splash launches SplashActivity and
 * waits for a dialog or a started activity, toSignIn accepts consent and follows to LoginActivity,
 * and signInByPhone fills in the number and the SMS code. Every step waits with runUntil before
 * touching views, because replies and navigation arrive later than the click that causes them.
 * stop runs after each test so late replies land before the run is stopped.
 */
package com.qualavio.jkyb_onetoone.ui.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.shape.MaterialShapeDrawable
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.AppRun
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.find
import com.qualavio.jkyb_onetoone.shown
import com.qualavio.jkyb_onetoone.texts
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.tencent.imsdk.v2.V2TIMManager
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start path from the launcher: consent, sign-in screens, sign-in by phone, the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartPathJobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own AppRun.
     */
    private val run = AppRun()

    @After
    fun stop() {
        run.runUntil(1_500) // replies still on their way reach this test's screens, not the next test's
        run.stop()
    }

    private fun splash(): SplashActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Waits until either the consent dialog is up (first run) or the splash has already
        // started its next screen (consent given earlier); the caller tells these apart by
        // checking shownDialog.
        run.runUntil { run.shownDialog() != null || shadowOf(splash).peekNextStartedActivity() != null }
        return splash
    }

    private fun toSignIn(): LoginActivity {
        val splash = splash()
        // The ?. chain skips the click when no dialog is shown, so this works whether or not
        // consent was given before.
        run.shownDialog()?.findViewById<Button>(R.id.btn_confirm)?.performClick()
        run.runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The !! makes the test fail if the splash did not start LoginActivity; the 500 ms wait
        // gives the screen time before callers look up its views.
        return run.follow(splash, LoginActivity::class.java)!!.also { run.runUntil(500) }
    }

    /** Phone number, code from the SMS gateway: returns the sign-in screen once the code is entered. */
    private fun signInByPhone(mobile: String): LoginActivity {
        val login = toSignIn()
        login.findViewById<View>(R.id.tv_cellphone_number).performClick()
        // The phone form is inflated after the navigation, so its button is waited for before the
        // pause below.
        run.runUntil { login.findViewById<View>(R.id.btn_login) != null }
        run.runUntil(600) // a user's pace: the app ignores a second navigation within 500 ms
        shown<EditText>(login.window.decorView, R.id.et_phone_number)!!.setText(mobile)
        assertNull("登录 shows its own pill, untinted", login.findViewById<Button>(R.id.btn_login).backgroundTintList)
        login.findViewById<Button>(R.id.btn_login).performClick()
        // The code entry view appears only after the code request is answered; the 600 ms that
        // follows keeps clear of the same 500 ms navigation guard.
        run.runUntil { login.findViewById<View>(R.id.splitEdit3) != null }
        run.runUntil(600)
        // No button is pressed after the code: callers wait for whichever screen the sign-in leads
        // to next.
        login.findViewById<EditText>(R.id.splitEdit3).setText(run.smsCode(mobile))
        return login
    }

    @Test
    fun firstRunAsksConsentThenSignIn_laterRunsGoStraightOn() {
        val first = splash()
        assertNotNull("consent notice on the first run", run.shownDialog())
        run.shownDialog()!!.findViewById<Button>(R.id.btn_confirm).performClick()
        run.runUntil { shadowOf(first).peekNextStartedActivity() != null }
        // nextStartedActivity, unlike peekNextStartedActivity, takes the intent off the queue.
        assertEquals(LoginActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        // Closes any dialog left from the first launch so it cannot be mistaken for a notice at
        // the second one.
        run.shownDialog()?.dismiss()
        val second = splash()
        assertNull("no notice once agreed", run.shownDialog())
        run.runUntil { shadowOf(second).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun agreementOpensInTheInAppBrowser() {
        val splash = splash()
        // Opens the user agreement from the link in the consent dialog, before consent is given.
        run.shownDialog()!!.findViewById<View>(R.id.btn_yhxy).performClick()
        val web = run.follow(splash, WebViewActivity::class.java)!!
        run.runUntil(500)
        val url = shadowOf(web.findViewById<WebView>(R.id.webview_detail)).lastLoadedUrl
        // The page loaded must start with the API server's base URL with its /mapi part cut off.
        assertTrue(url, url.startsWith(run.server.baseUrl().substringBefore("/mapi")))
    }

    @Test
    fun oneTapAndPlatformSignInStayOnTheSignInScreenWhenTheServiceRefuses() {
        val login = toSignIn()
        login.findViewById<View>(R.id.btn_wechat).performClick()
        login.findViewById<View>(R.id.btn_qq).performClick()
        // Both platform buttons are clicked in a row; after a second neither has started a screen
        // and the cached login flag is still false.
        run.runUntil(1_000)
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertTrue(!CacheUtil.isLogin())
    }

    @Test
    fun phoneSignInOpensTheMainScreenWithItsTabs_andRegistersIm() {
        val login = signInByPhone("13800000003")
        // Sign-in together with IM registration can take longer, so this wait is raised to 15 s.
        run.runUntil(15_000) { shadowOf(login).peekNextStartedActivity() != null }
        val main = run.follow(login, MainActivity::class.java)!!
        assertTrue(CacheUtil.isLogin())
        val uid = CacheUtil.getUser()!!.id
        // The IM manager's logged-in user must equal the cached user id, which shows the IM login
        // ran as part of sign-in.
        assertEquals(uid, V2TIMManager.getInstance().loginUser)

        run.shownDialog()?.dismiss()
        val tabs = main.findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // The bar's fill colour: each checked tab's title must differ from it, which shows the
        // checked item stands out against the bar.
        val bar = (tabs.background as MaterialShapeDrawable).fillColor!!.defaultColor
        // Going from index 4 down to 0 makes each selection a change from the tab before it; each
        // must move the pager to the same index.
        for (i in 4 downTo 0) {
            tabs.selectedItemId = tabs.menu.getItem(i).itemId
            run.runUntil(300)
            assertEquals(i, pager.currentItem)
            // find looks up the tab's title view by its text.
            assertNotEquals(bar, find(tabs, tabs.menu.getItem(i).title.toString())!!.currentTextColor)   // the checked item shows
        }
    }

    @Test
    fun platformSignInWithoutAPhoneBindsOneAsTheConfigAsks() {
        val login = toSignIn()
        // WeChat hands back the user's openid (here a stand-in that can't sign in does not): the screen's own
        // sign-in request goes on from there, as after WeChat's answer.
        val signIn = login.supportFragmentManager.findFragmentById(R.id.login_host_fragment)!!.childFragmentManager.fragments[0]
        // Calls the sign-in view model's platform login directly, on the first child fragment of
        // the sign-in host, with the openid and the remaining arguments as given.
        ViewModelProvider(signIn)[RequestLoginViewModel::class.java].platAuthLogin("wx-openid-s6", 3, "", "")
        // The config asks for a phone to be bound, so the phone form comes up and is waited for.
        run.runUntil { login.findViewById<View>(R.id.btn_login) != null }
        run.runUntil(600)
        shown<EditText>(login.window.decorView, R.id.et_phone_number)!!.setText("13900000065")
        login.findViewById<Button>(R.id.btn_login).performClick()
        run.runUntil { login.findViewById<View>(R.id.splitEdit3) != null }
        run.runUntil(600)
        login.onBackPressed()   // a wrong number: back from the code screen, the number can be changed
        // runUntil returns whether the condition came true, so false here means the code screen
        // stayed gone for the full second.
        assertFalse(run.runUntil(1_000) { login.findViewById<View>(R.id.splitEdit3) != null })
        shown<EditText>(login.window.decorView, R.id.et_phone_number)!!.setText("13900000066")
        login.findViewById<Button>(R.id.btn_login).performClick()
        run.runUntil { login.findViewById<View>(R.id.splitEdit3) != null }
        run.runUntil(600)
        login.findViewById<EditText>(R.id.splitEdit3).setText(run.smsCode("13900000066"))
        run.runUntil { login.findViewById<View>(R.id.ll_female) != null }
        // The cached user's id must match the server record of the second number, so the binding
        // used the number entered last, not the one abandoned.
        assertEquals(CacheUtil.getUser()!!.id, run.server.state().byMobile("13900000066")["id"].asString)
    }

    @Test
    fun newUserChoosesSexOnceThenCompletesHerProfile() {
        // Rx errors are collected instead of going to the default handler, and the list must be
        // empty at the end.
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }   // on a device, an Rx error with no handler ends the app
        val login = signInByPhone("13900000077")
        run.runUntil { login.findViewById<View>(R.id.ll_female) != null }
        run.runUntil(600)
        login.findViewById<View>(R.id.ll_female).performClick()
        login.findViewById<View>(R.id.btn_keep_going).performClick()
        run.runUntil { run.shownDialog() != null }
        // Confirms the dialog that follows the sex choice; the cached user then carries sex 2 for
        // the ll_female option.
        run.shownDialog()!!.findViewById<Button>(R.id.btn_confirm).performClick()
        run.runUntil(500)
        assertEquals(2, CacheUtil.getUser()!!.sex)

        // Waits for the profile screen to prefill a nickname, then captures its texts before
        // moving on.
        run.runUntil { login.findViewById<EditText>(R.id.edit_nickname)?.text?.isNotEmpty() == true }
        run.runUntil(600)
        val profile = texts(login.window.decorView)
        login.findViewById<View>(R.id.btn_nextt).performClick()
        run.runUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertNotNull(run.follow(login, MainActivity::class.java))
        val her = run.server.state().byMobile("13900000077")
        // The nickname and birthday the profile screen showed must be those the server stored, the
        // avatar must be one under /files/avatar_f, and the record must have sex 2 and
        // is_reg_perfect 1.
        assertTrue(profile.containsAll(listOf(her["user_nickname"].asString, her["birthday"].asString)))
        assertTrue(her["avatar"].asString.contains("/files/avatar_f"))
        assertEquals(listOf(2, 1), listOf(her["sex"].asInt, her["is_reg_perfect"].asInt))
        // Resets before asserting, so a failure cannot leave the handler installed for later
        // tests.
        RxJavaPlugins.reset()
        assertEquals(listOf<Throwable>(), errors)
    }
}
