/*
 * Base for the app's data-binding activities: it supplies application-scoped view models, themes
 * the bars, and offers a reusable loading dialog, a session reset and runtime permission requests.
 * Subclasses give layoutId and initMyView. initView first applies the colour from SettingUtil to
 * the action bar and status bar, then calls initMyView. onCreate sends any activity that is
 * rebuilt from saved state back to SplashActivity. getResources reapplies AutoSize density on
 * every call.
 */
package com.qualavio.jkyb_onetoone.app.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.yanzhenjie.permission.AndPermission
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.event.EventViewModel
import com.qualavio.jkyb_onetoone.app.network.NetworkApi
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.app.util.StatusBarUtil
import com.qualavio.jkyb_onetoone.ui.activity.LoginActivity
import com.qualavio.jkyb_onetoone.ui.activity.SplashActivity
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel

import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.jessyan.autosize.AutoSizeCompat

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {


    /**
     * Resolved on first access from the application's provider rather than this activity's, so it
     * has the application's scope; throws if the Application is not a BaseApp.
     */
    val shareViewModel: AppViewModel by lazy {
        (application as? BaseApp)?.run {
            getAppViewModelProvider()[AppViewModel::class.java]
        } ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    /**
     * Resolved the same way as shareViewModel and has the same failure when the Application is not
     * a BaseApp.
     */
    val eventViewModel: EventViewModel by lazy {
        (application as? BaseApp)?.run {
            getAppViewModelProvider()[EventViewModel::class.java]
        } ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }

    /**
     * Built on the first showLoading call and reused by later calls.
     */
    private var dialog: MaterialDialog? = null

    abstract override fun layoutId(): Int

    abstract fun initMyView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 被系统回收后重建时回到启动页
        if (savedInstanceState != null) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }


    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        // The bars are themed before initMyView runs, so subclass setup already sees the chosen
        // colour.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(SettingUtil.getColor(this)))
        StatusBarUtil.hideFakeStatusBarView(this)
        StatusBarUtil.setColor(this, SettingUtil.getColor(this), 0)
        StatusBarUtil.setLightMode(this)
        initMyView(savedInstanceState)
    }


    override fun showLoading(message: String) {
        // The dialog is built once and reused. The message is written on every call.
        if (dialog == null) {
            dialog = MaterialDialog(this)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .customView(R.layout.layout_custom_progress_dialog_view)
                .lifecycleOwner(this)
        }
        val customView: View? = dialog?.getCustomView()
        // If the custom view is missing, the message is not set, but the dialog is still shown.
        customView?.apply {
            findViewById<TextView>(R.id.loading_tips).text = message
        }
        dialog?.show()
    }

    @SuppressLint("CheckResult")
    override fun dismissLoading() {
        dialog?.dismiss()
    }


    override fun getResources(): Resources {
        // AutoSize adjusts the global density before the resources are returned, so the screen
        // adaptation holds even after the system resets the metrics.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        return super.getResources()
    }


    /**
     * token 失效或登录信息失效
     */
    fun loginTokenError(){

        // Order: cookies, then cached user data, then the shared user LiveData are cleared before
        // the login screen opens and this activity finishes.
        NetworkApi.instance.cookieJar.clear()

        CacheUtil.clearUserInfo()

        // postValue delivers on the main thread, so this step also works when the method is called
        // from a background callback.
        shareViewModel?.userinfo?.postValue(null)
        ToastUtils.showLong("登录信息失效，请重新登录")
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }



    fun askPermissionsEx(
        success: () -> Unit,
        failure: () -> Unit,
        vararg permissions: String
    ) {
        AndPermission.with(this).runtime().permission(permissions)
            .onGranted {
                // Runs only when every requested permission is granted.
                success()
            }.onDenied { permissions ->
                if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
                    AndPermission.with(this)
                        .runtime()
                        .setting()
                        .start(32132)
                } else {
                    failure()
                }
            }.start()
    }


}
