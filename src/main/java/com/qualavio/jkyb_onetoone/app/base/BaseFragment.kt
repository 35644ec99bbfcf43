/*
 * Base fragment that layers shared UI and session helpers on top of BaseVmDbFragment: a reused
 * loading dialog, storage paths, app-scoped view models, logout and expired-token handling,
 * permission and GPS prompts, membership and task-reward dialogs, and status bar styling. The
 * storage paths start with a fallback value and are replaced in onAttach. The two shared view
 * models are looked up lazily from the BaseApp provider, so they need an attached activity.
 * Several helpers read shareViewModel.config.value with a non-null assertion, so the config must
 * be loaded before they are called. Subclasses must supply initView and layoutId.
 */
package com.qualavio.jkyb_onetoone.app.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.yanzhenjie.permission.AndPermission
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.event.EventViewModel
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.hideSoftKeyboard
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.ext.showTaskDialog
import com.qualavio.jkyb_onetoone.app.ext.startShare
import com.qualavio.jkyb_onetoone.app.network.NetworkApi
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.app.util.UmengHelperUtils
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.CheckAuthResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponseBean
import com.qualavio.jkyb_onetoone.ui.activity.LoginActivity
import com.qualavio.jkyb_onetoone.ui.activity.WebViewActivity
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    val TAG = "jlj";
    /**
     * Stays null until the first showLoading call, so calling dismissLoading before that does
     * nothing.
     */
    private var dialog: MaterialDialog? = null

    /**
     * 当前应用图片 录制视频地址
     */
  var  imagePackge =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES) != null) {
            // Evaluated when the fragment is constructed, and set again in onAttach. The
            // app-specific folder is used once a context is available; until then the public
            // Pictures folder is used.
            activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                .toString() + "/Silicompressor/images"

        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/Silicompressor/images"

        }
    /**
     * 下载地址
     */
    var downLoadApkPath =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null) {
            // Same rule as imagePackge: the value is set again in onAttach, and the public
            // Downloads folder is the fallback until then.
            activity?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/apk"

        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/apk"

        }

    /**
     * getExternalFilesDir can return null, for example when external storage is unavailable; in
     * that case the path set at construction is kept.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { imagePackge = it.toString() + "/Silicompressor/images" }
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.let { downLoadApkPath = it.toString() + "/apk" }
        }
    }


    /**
     * If the activity is null on the first call, the dialog is not built and nothing is shown.
     * lifecycleOwner ties the dialog to this fragment's lifecycle, and the dialog can be dismissed
     * with back but not by tapping outside.
     */
    override fun showLoading(message: String) {
        // The dialog is built once and reused. The message is written on every call.
        if (dialog == null) {
            dialog = activity?.let {
                MaterialDialog(it)
                    .cancelable(true)
                    .cancelOnTouchOutside(false)
                    .cornerRadius(24f)
                    .customView(R.layout.layout_custom_progress_dialog_view)
                    .lifecycleOwner(this)
            }
        }
        dialog?.getCustomView()?.findViewById<TextView>(R.id.loading_tips)?.text = message
        dialog?.show()
    }

    override fun dismissLoading() {
        dialog?.dismiss()
    }

    /**
     * Hides the soft keyboard whenever the fragment pauses, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(activity)
    }

    /**
     * 弹吐司  显示长吐司
     */
    fun showToast(msg: String) {
        // Skips empty text and the literal text "null", which is what a null value becomes when
        // converted to a string.
        if (msg.length > 0 && msg != "null") ToastUtil.toastLongMessage(msg)
    }

    /**
     * shareviewmodel
     */
    val shareViewModel: AppViewModel by lazy {
        // Because the provider belongs to the Application, each fragment gets the same
        // AppViewModel instance. requireActivity throws if the fragment is not attached, and lazy
        // caches the result after the first access.
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * 事件 sharevew
     */
    val eventViewModel: EventViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        // Resolved the same way as shareViewModel and shared app-wide in the same manner.
        app.getAppViewModelProvider().get(EventViewModel::class.java)

    }


    /**
     * token 丢失  清除登录信息
     */

    fun loginTokenError() {
        // Clears cookies and the cached user before opening the login screen. postValue delivers
        // the null user to observers asynchronously on the main thread.
        NetworkApi.instance.cookieJar.clear()
        CacheUtil.clearUserInfo()
        shareViewModel.userinfo.postValue(null)
        showToast("登录信息失效，请重新登录")
        startActivity(Intent(activity, LoginActivity::class.java))
        mActivity.finish()

    }

    /**
     * 检车播放视频权限，是否有次数
     */
    fun showCheckAuthorityDialog(
        bean: CheckAuthResponseBean, tovideoauth: () -> Unit = {}
    ) {
        // sex == 1 selects the membership wording, and any other value selects the real-person
        // verification wording. For example, with sex 1 and nvip_day_see_page 5, the message reads
        // 非会员用户每天只能查看5位女士. The cancel button navigates up, away from the page.
        showConfirmDialog(
            title = ("今天的查看次数已用完"),
            message = (
                    (if (bean.sex == 1) "非会员" else "非真人认证").toString() + "用户每天只能查看" + shareViewModel.config.value!!.nvip_day_see_page.toString() + "位" + (if (bean.sex == 1) "女士" else "男士")),
            positiveButtonText = (if (bean.sex == 1) "升级会员" else "马上认证 10秒完成"),
            positiveAction = {
                if (bean.sex == 1) {
                    // Opens the VIP page and logs an analytics event for the click.
                    navToVipWeb()
                    eventobjec(
                        eventStr = "userdetail_see_count_to_vip_click"
                    )

                } else {
                    // Verification is started by the caller's callback; the default callback does
                    // nothing.
                    tovideoauth()
                }
            },

            negativeButtonText = ("取消"),
            negativeAction = { nav().navigateUp() })

    }

    /**
     * 检车播放视频权限，是否有次数
     */
    fun showCheckAuthorityCountDialog(
        bean: CheckAuthResponseBean, tovideoauth: () -> Unit = {}
    ) {
        // Same wording as showCheckAuthorityDialog plus the remaining count. For example,
        // see_count 2 adds "今天还剩 2 次". No negative action is passed here, so cancelling leaves the
        // user on the page.
        showConfirmDialog(
            title = (
                    "今天的查看次数即将用完"),
            message = (
                    ((if (bean.sex == 1) "非会员" else "非真人认证").toString() + "用户每天只能查看" + shareViewModel.config.value!!.nvip_day_see_page.toString() + "位" + (if (bean.sex == 1) "女士" else "男士") +
                            "\n 今天还剩 " + bean.see_count.toString() + " 次 " + (if (bean.sex == 1) "成为会员" else "完成真人认证") + "无限查看").toString()),
            positiveButtonText = (if (bean.sex == 1) "升级会员" else "马上认证 10秒完成"),
            positiveAction = {
                if (bean.sex == 1) {
                    navToVipWeb()
                    eventobjec(
                        eventStr = "userdetail_see_count_to_vip_click"
                    )

                } else {
                    tovideoauth()
                }
            },
        )

    }

    /**
     * 用户拒绝请求权限 这里直接作处理
     */
    fun askPermissionsEx(success: () -> Unit, failure: () -> Unit, vararg permissions: String) {
        // success runs only when every requested permission is granted. If a denied permission is
        // marked as always denied, the app settings screen opens with request code 32132 and
        // failure is not called. failure runs only for an ordinary denial.
        AndPermission.with(this).runtime().permission(permissions).onGranted { success() }
            .onDenied { permissions ->
                if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                    AndPermission.with(this).runtime().setting().start(32132)
                } else failure()
            }.start()

    }

    /**
     * 检测是否打开手机GPS，并跳出打开GPS对话框
     */
    fun phoneGPSSwitch(): Boolean {
        // The prompt does not wait for the user. While GPS is off this returns false right away,
        // so callers must check again after the user comes back from settings.
        val locationManager =
            mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager;

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Opens the system location settings with request code 0.
            showConfirmDialog(
                title = "提示",
                message = ("已关闭GPS功能，请您打开您的GPS!"),
                positiveButtonText = "去开启",
                positiveAction = {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 0) //此为设置完成后返回到获取界面0

                }
            )
        }

        // Queries the provider again rather than reusing the first result.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun navToVipWeb() {
        // Builds the page address from the configured vip_url plus the cached token and user id.
        // For token abc and id 7, the query is ?token=abc&uid=7.
        var url =
            "${shareViewModel.config.value!!.app_h5.vip_url}?token=${CacheUtil.getUser()!!.token}&uid=${
                CacheUtil.getUser()!!.id
            }"
        val intent = Intent(mActivity, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", "会员中心")

        // An empty token produces "token=&uid=" in the URL; in that case a toast is shown instead
        // of opening the page.
        if (url.contains("token=&uid=")) {
            showToast("稍候再试~~~")
        } else {
            mActivity.startActivity(intent)
        }
    }

    /**
     * 打开浏览器
     *
     * @param context 上下文
     * @param url     要浏览的资源地址
     */
    fun openBrowser(context: Context, url: String?) {
        // Builds an ACTION_VIEW intent for the parsed address and shows a chooser titled 请选择浏览器 so
        // the user picks the app.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url) // Web地址

        // 注意此处的判断intent.resolveActivity()可以返回显示该Intent的Activity对应的组件名
        // 官方解释 : Name of the component implementing an activity that can display the intent
        if (intent.resolveActivity(context.packageManager) != null) {
            val componentName = intent.resolveActivity(context.packageManager)
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
        } else {
            // Shown when no installed app can handle the intent.
            Toast.makeText(
                context.applicationContext, "请下载浏览器", Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * 退出登录操作
     * */
    fun realLogout() {

        // Local session data is cleared only after the chat SDK confirms logout. On error, nothing
        // is cleared and the user stays logged in locally.
        TUIKit.logout(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                UmengHelperUtils.deleteAlias()
                UmengHelperUtils.deleteAllTags()
                NetworkApi.instance.cookieJar.clear()
                CacheUtil.clearUserInfo()
                shareViewModel.userinfo.postValue(null)
                // The callback can arrive after the fragment has detached, so the activity is read
                // once and checked for null before starting the login screen.
                val activity = activity
                if (activity != null) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    activity.finish()
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {

                ToastUtils.showLong("退出失败~请重试！")
            }
        })
    }

    /**
     * 沉浸式状态栏
     */
    fun setImmTheme() {
        // From Lollipop, the layout is drawn behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = mActivity.window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            mActivity.window.statusBarColor = Color.TRANSPARENT
            // On M and later, this assignment replaces the flags set above with fullscreen layout
            // plus a light status bar (dark icons), so LAYOUT_STABLE no longer applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView2 = mActivity.window.decorView
                decorView2.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        // On P and later, content may extend into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val w = mActivity.window
            val lp = w.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            w.attributes = lp
        }

    }

    /***
     * 任务弹窗 视频确定跳转
     * */
    fun taskSystemDialogs(task: TaskResponseBean, getSuccess: () -> Unit = {}) {
        // The view model is scoped to this fragment. The two local flags are captured by the
        // dialog callbacks, so their state lasts as long as the dialog.
        val requestUserHomePageViewModel by viewModels<RequestUserHomePageViewModel>()
        var showShareDialoged = false
        var taskBeanShared: TaskResponseBean? = null

        showTaskDialog(
            currency_name = shareViewModel.config.value!!.currency_name,
            taskbean = task,
            getIt = {
                if (showShareDialoged) {
                    startShare(taskBeanShared!!, doubleMethod = {
                        requestUserHomePageViewModel.getItReward(
                            taskBeanShared!!.id,
                            success = { getSuccess.invoke() },
                            error = { showToast(it) })
                    })
                } else {
                    // 执行任务
                    requestUserHomePageViewModel.getItReward(task.id, success = { getsuccess ->
                        if (task.is_share_double == "1") {

                            showShareDialoged = true
                            taskBeanShared = getsuccess.data!!.task
                            startShare(taskBeanShared!!, doubleMethod = {
                                requestUserHomePageViewModel.getItReward(
                                    taskBeanShared!!.id,
                                    success = { getSuccess.invoke() },
                                    error = { showToast(it) })
                            })
                        } else {
                            getSuccess.invoke()
                        }
                    }, error = { showToast(it) })
                }
            })


    }

    /**
     * Empty defaults let subclasses override only the hooks they use.
     */
    override fun createObserver() {}

    override fun initData() {}

    /**
     * Each subclass must set up its views and return its layout resource id.
     */
    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    override fun lazyLoadData() {}

}
