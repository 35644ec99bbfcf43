/*
 * Shows the launch screen: it requests app config, then either shows a non-cancelable terms dialog
 * or continues straight to startup. Config flows from shareViewModel.getConfig_2() into the config
 * observer, which copies the launch image and link into mViewModel and chooses between
 * showPlatSpecDialog and agree. agree initializes the SDKs and, when a launch image exists, runs a
 * countdown before jump; otherwise it jumps at once. jump picks MainActivity or LoginActivity and
 * finishes this screen, and ProxyClick gives the data-bound layout its skip and link-opening
 * actions.
 */
package com.qualavio.jkyb_onetoone.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.baidu.mobads.action.BaiduAction
import com.blankj.utilcode.util.ColorUtils
import com.fm.openinstall.OpenInstall
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.base.BaseActivity
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.databinding.ActivitySplashBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.SplashViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {
    /**
     * Holds the launch countdown subscription so onDestroy can dispose it and stop a late jump().
     */
    private var subscribe: Disposable? = null
    val requestAppUserViewModel: RequestAppUserViewModel by viewModels()
    /**
     * Number of ticks the countdown emits, and also the value the shown seconds are counted down
     * from.
     */
    private val initTimeCount = 6L
    override fun initMyView(savedInstanceState: Bundle?) {
        //判断当前Activity是否是从桌面Launcher第一次进入的。如果不是，则finish()当前Activity,
        // 否则，会出现因为app关闭后，点击app icon,系统会重启最后一个Activity
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // The response arrives through shareViewModel.config, which createObserver observes to
        // drive the rest of startup.
        shareViewModel.getConfig_2()
    }

    override fun createObserver() {
        super.createObserver()
        // Runs on every config emission, so a repeated emission repeats the dialog or agree path.
        shareViewModel.config.observe(this) {
            mViewModel.start_img.value = it.start_img
            mViewModel.start_img_link.value = it.start_img_link
            if (CacheUtil.getShowPlatSpecFlag()) {
                //显示平台特约内弹框
                showPlatSpecDialog()
            } else {
                agree()
            }
        }

    }

    fun agree() {
        App.instance.initOtherSDK()
        /*-------------- OpenInstall（第三方） --------------*/
        OpenInstall.init(this)
        // A null or empty image skips the countdown and leaves the splash at once.
        if (mViewModel.start_img.value?.isNotEmpty() == true) {
            startCountDown()
        } else {
            jump()
        }
    }

    /**
     * 显示平台特约内弹框
     */
    private fun showPlatSpecDialog() {
        var dialog =
            MaterialDialog(this).cancelable(false)
                .customView(R.layout.dialog_platform_spec, null, false, false, false, false)
        val dialogView = dialog.getCustomView()
        // intervalRange(1, 1, 0, 1s) emits only the value 1 with no delay, so the button becomes
        // enabled at once and its label ends as the plain agree text.
        var countDown =
            Observable.intervalRange(1, 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val text = "同意（${1 - it}秒）"
                    dialogView.findViewById<Button>(R.id.btn_confirm).text = text
                    dialogView.findViewById<Button>(R.id.btn_confirm).isEnabled = it >= 1
                    if (it == 1L) {
                        dialogView.findViewById<Button>(R.id.btn_confirm).text = "同意"
                    }

                }

        dialogView.findViewById<Button>(R.id.btn_confirm).text = "同意"
        dialogView.findViewById<TextView>(R.id.tv_system_message)
            .run {
                // The double-bang throws when config has no value; this method is called only from
                // the config observer, after a value has been set.
                val info = shareViewModel.config.value!!
                text = info.system_message
                movementMethod = ScrollingMovementMethod.getInstance()    //滚动
            }
        // Confirm disposes the dialog timer and clears the flag that createObserver checks, so
        // later configs skip the dialog, then continues through agree.
        dialogView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            dialog.dismiss()
            countDown?.dispose()
            CacheUtil.setShowPlatSpecFlag(false)
            agree()
        }
        dialogView.findViewById<TextView>(R.id.btn_refuse)
            .setOnClickListener {
                // Refusing closes the splash without initializing SDKs or navigating anywhere.
                finish()
            }
        //用户协议
        dialogView.findViewById<TextView>(R.id.btn_yhxy)
            .setOnClickListener {
                // Each link button reads the current config when tapped and opens the page in
                // WebViewActivity, passing title and url extras.
                val info = shareViewModel.config.value!!
                val link = info.app_h5.user_agreement_url
                val intent = Intent(
                    this@SplashActivity,
                    WebViewActivity::class.java
                )
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", link)
                startActivity(intent)
            }
        //隐私政策
        dialogView.findViewById<TextView>(R.id.btn_sygf)
            .setOnClickListener {
                val info = shareViewModel.config.value!!
                val link = info.app_h5.private_clause_url
                val intent = Intent(
                    this@SplashActivity,
                    WebViewActivity::class.java
                )
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", link)
                startActivity(intent)
            }
        dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        dialog.show()
    }

    fun startCountDown() {
        // Emits 1 through 6 one second apart, starting immediately, so the label shows 5, 4, 3, 2,
        // 1, 0; at it = 6 the remainder is 0 and jump() runs about five seconds after the start.
        subscribe = Observable.intervalRange(1, initTimeCount, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val text = "${initTimeCount - it}"
                mViewModel.time.value = text
                if (initTimeCount - it == 0L) {
                    jump()
                }
            }
    }

    /**
     * Reached from agree, from the end of the countdown and from skip().
     */
    fun jump() {
        BaiduAction.setPrivacyStatus(1)
        // Only a logged-in user whose is_reg_perfect equals 1 goes to MainActivity; a missing user
        // or any other value goes to LoginActivity.
        if (CacheUtil.isLogin() && CacheUtil.getUser()?.is_reg_perfect == 1) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        finish()
        // No enter animation, and the splash fades out.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    /**
     * Click handlers bound to the layout through mDatabind.click.
     */
    inner class ProxyClick {
        fun skip() {
            jump()
        }

        fun toweb() {
            // A null or empty link makes the tap do nothing.
            if (mViewModel.start_img_link.value?.isNotEmpty() == true) {
                openBrowser(this@SplashActivity, mViewModel.start_img_link.value!!)
            }
        }
    }

    /**
     * Wraps a VIEW intent in a chooser; when no activity can handle the URI, only a toast is
     * shown.
     */
    fun openBrowser(context: Context, url: String?) {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(url)
        if (intent.resolveActivity(context.packageManager) != null) { // 有浏览器
            intent.resolveActivity(context.packageManager)
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
        } else {
            Toast.makeText(context.applicationContext, "请下载浏览器", Toast.LENGTH_SHORT)
                .show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so jump() cannot fire after the activity is destroyed.
        subscribe?.dispose()
    }

    override fun layoutId() = R.layout.activity_splash


}
