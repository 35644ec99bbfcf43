/*
 * Runs the sign-in screen. A looping background video plays from a bundled raw resource. Users can
 * sign in with a phone verification code, with SecVerify one-key login, or with QQ or Wechat
 * authorization through ShareSDK. Each third-party path first reads OpenInstall install data for
 * an invite code and agent, then calls requestLoginViewModel. The loginResult observer caches the
 * user, publishes it to shareViewModel, and starts the TUI login. That TUI login needs the shared
 * config, so if the config has not arrived it is parked in pendingTUILogin and run by the config
 * observer.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallListener
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error
import com.github.ihsg.demo.util.PatternHelper
import com.google.android.exoplayer2.SeekParameters
import com.google.gson.Gson
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.PageCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.chatHelper.TUIKITHelper
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.app.util.StatusBarUtil
import com.qualavio.jkyb_onetoone.app.util.UmengHelperUtils
import com.qualavio.jkyb_onetoone.app.widget.customview.EmptyControlVideo
import com.qualavio.jkyb_onetoone.data.model.bean.OpinstallBeanModel
import com.qualavio.jkyb_onetoone.data.model.enums.PlatLoginType
import com.qualavio.jkyb_onetoone.databinding.FragmentSignInBinding
import com.qualavio.jkyb_onetoone.ui.activity.WebViewActivity
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class SignInFragment : BaseFragment<LoginViewModel, FragmentSignInBinding>() {

    /**
     * Scoped to this fragment by viewModels(). Its sendVerifyCodeResult and loginResult LiveData
     * are observed in createObserver.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()


    /**
     * Holds the running countdown subscription. startCountDown replaces it and onDestroy disposes
     * it.
     */
    private var subscribe: Disposable? = null

    /**
     * Holds a TUI login deferred until shareViewModel.config emits a non-null value. A second
     * deferral overwrites the first, so only the latest login runs.
     */
    private var pendingTUILogin: (() -> Unit)? = null

    /**
     * Countdown length in seconds, which is also the number of ticks intervalRange emits.
     */
    val count = 60L


    /**
     * Binds the state view model and ProxyClick into the layout so its click bindings reach
     * ProxyClick methods. The video then starts, which needs the fragment's view, because
     * initVideoView uses requireView().
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        initVideoView()
    }



    fun initVideoView() {
        // An android.resource URI makes the player read the video packaged in the app rather than
        // fetch it over the network.
        val playUrl =
            "android.resource://" + requireContext().packageName + "/" + R.raw.bg_login_video

        GSYVideoType.setShowType(4)

        val headerMap: MutableMap<String, String> = HashMap()
        headerMap["ee"] = "33"
        headerMap["allowCrossProtocolRedirects"] = "false"

        // The builder only records options. build() applies them to the EmptyControlVideo in the
        // layout, and playback begins only when startPlayLogic runs afterwards.
        GSYVideoOptionBuilder().setIsTouchWiget(true)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setLooping(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setUrl(playUrl).setMapHeadData(headerMap)
            .setCacheWithPlay(false).setVideoTitle("登录背景视频")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)

                    // The seek parameter is set only when the active player kernel is
                    // Exo2PlayerManager; other kernels skip the cast. NEXT_SYNC makes seeks land
                    // on the next sync frame.
                    if (requireView().findViewById<EmptyControlVideo>(R.id.videoPlayer).gsyVideoManager.player is Exo2PlayerManager) {
                        (requireView().findViewById<EmptyControlVideo>(R.id.videoPlayer).gsyVideoManager.player as Exo2PlayerManager)
                            .setSeekParameter(SeekParameters.NEXT_SYNC)
                    }
                }

                override fun onEnterFullscreen(url: String, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                }

                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                }

                override fun onClickStartError(url: String, vararg objects: Any?) {
                    super.onClickStartError(url, *objects)
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                }

            }).setGSYVideoProgressListener { progress, secProgress, currentPosition, duration -> }
            .build(requireView().findViewById<EmptyControlVideo>(R.id.videoPlayer))

        requireView().findViewById<EmptyControlVideo>(R.id.videoPlayer).startPlayLogic()


    }


    override fun onStop() {
        super.onStop()
    }

    /**
     * Requests the shared config, which userAgreement, privacyPolicy and the TUI login step all
     * read.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        shareViewModel.getConfig_2()
    }

    override fun createObserver() {
        // On a successful send, the button is locked through startCountDown. On failure, only the
        // server's errorMsg is shown and the button stays usable.
        requestLoginViewModel.sendVerifyCodeResult.observe(viewLifecycleOwner, Observer {
            parseState(it, { _ ->
                //成功
                ToastUtils.showLong("验证码已发送！")
                startCountDown()
            }, {
                //失败
                ToastUtils.showLong(it.errorMsg)
            })
        })

        // Shared by all login paths: mobLogin and platAuthLogin both end up here.
        requestLoginViewModel.loginResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { userinfo ->

                CacheUtil.setUser(userinfo)
                PatternHelper(userinfo.id).cleanValidate()
                // postValue delivers the user to shareViewModel observers asynchronously, after
                // the cache is already written.
                shareViewModel.userinfo.postValue(userinfo)

                UmengHelperUtils.addAlias()
                UmengHelperUtils.addTags()

                // The TUI login needs is_binding_mobile from the config. Without a loaded config
                // a toast tells of the error, the config is requested again, and the TUI login
                // runs once it arrives.
                val startTUILogin: () -> Unit = {
                    TUIKITHelper.getInstance().loginTUI(mActivity,
                        shareViewModel.config.value!!.is_binding_mobile == 1,
                        userinfo.id,
                        userinfo.user_sign,
                        userinfo.is_reg_perfect,
                        userinfo.is_binding_mobile,
                        {
                            // The first TUI callback opens the select-sex screen.
                            nav().navigateAction(R.id.action_login_to_select_sex)
                        },
                        {
                            // Flag 2 tells the phone-number screen it was reached after login, as
                            // distinct from ProxyClick.login, which passes flag 1.
                            nav().navigateAction(R.id.action_login_to_phone_number, Bundle().apply {
                                putInt("flag", 2)
                            })
                        })
                }
                // If a config value is already loaded, the TUI login runs at once. Otherwise it is
                // stored and the config is fetched again.
                if (shareViewModel.config != null && shareViewModel.config.value != null) {
                    startTUILogin()
                } else {
                    LogUtils.debugInfo("网络错误，请重试！")
                    ToastUtils.showLong("网络错误，请重试！")
                    pendingTUILogin = startTUILogin
                    shareViewModel.getConfig_2()
                }


            }, {
                ToastUtils.showLong(it.errorMsg)

            })
        })

        shareViewModel.config.observe(viewLifecycleOwner, Observer {
            // The field is cleared before the lambda is invoked, so a later config emission cannot
            // run the same login twice. Null emissions leave it pending.
            if (it != null) pendingTUILogin?.also { pendingTUILogin = null }?.invoke()
        })
    }

    /**
     * Runs the one-key login. SecVerify shows its page (the page callback is ignored). On a token,
     * the OpenInstall data is read and mobLogin receives the token, opToken and operator with the
     * invite code and agent.
     */
    fun verify() {

        SecVerify.verify(PageCallback { _, _ ->
        }, object : GetTokenCallback() {
            override fun onComplete(p0: VerifyResult?) {
                // 成功
                LogUtils.debugInfo(p0.toString())

                OpenInstall.getInstall(object : AppInstallListener {
                    override fun onInstallFinish(appData: AppData?, error: Error?) {
                        // If appData is null, data is null. TextUtils.isEmpty treats null and ""
                        // alike, so in both cases the parse is skipped and empty invite code and
                        // agent are sent.
                        val data = appData?.data
                        Log.d("OpenInstall", "getInstall : installData = $appData")
                        //获取安装数据成功回调
                        var a_code = ""
                        var CLICKURLS = ""
                        var agent = ""
                        if (!TextUtils.isEmpty(data)) {
                            val installData = Gson().fromJson(
                                data, OpinstallBeanModel::class.java
                            )

                            // A null or empty invite_code becomes "", so mobLogin always receives
                            // a non-null string.
                            a_code = if (installData.invite_code.isNullOrEmpty()) "" else installData.invite_code.toString()

                            if (!installData.agent.isNullOrEmpty()) {
                                agent = installData.agent.toString()
                            }

                            if (!installData.CLICKURL.isNullOrEmpty()) {
                                CLICKURLS = installData.CLICKURL.toString()
                            }

                        }

                        requestLoginViewModel.mobLogin(
                            p0!!.token, p0.opToken, p0.operator, a_code, agent
                        )
                    }
                })
            }

            override fun onFailure(e: VerifyException?) {
                // 失败

            }
        })
    }

    /**
     * Disposing first means repeated successful sends never run two timers at once.
     * intervalRange(1, 60, 0, 1s) emits 1 through 60, the first immediately, on the main thread.
     */
    fun startCountDown() {
        subscribe?.dispose()
        subscribe = Observable.intervalRange(1, count, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Ticks can arrive after the view is destroyed but before onDestroy disposes the
                // timer. They return here, since requireView() would throw.
                if (view == null) return@subscribe
                // Seconds left: tick 1 shows 59s and tick 60 shows 0s.
                val value = count - it
                val countDownText = "重新发送（${value}s）"
                requireView().findViewById<TextView>(R.id.tv_count_down).text = countDownText
                // The send controls stay disabled until the final tick (it = 60), which is the
                // only tick where it >= count.
                requireView().findViewById<LinearLayout>(R.id.ll_send_code).isEnabled = it >= count
                requireView().findViewById<TextView>(R.id.tv_count_down).isEnabled = it >= count

                // On the final tick the countdown label from this same tick is replaced by the
                // normal send text.
                if (count - it == 0L) {
                    requireView().findViewById<TextView>(R.id.tv_count_down).text = "发送验证码"
                }
            }

    }


    /**
     * Click targets bound through mDatabind.click. Each method is invoked from the layout, not
     * from Kotlin code here.
     */
    inner class ProxyClick {
        fun login() {
            // Flag 1 marks the plain phone-login entry on the phone-number screen.
            nav().navigateAction(R.id.action_login_to_phone_number, Bundle().apply {
                putInt("flag", 1)
            })
        }

        fun wechatLogin() {
            MobclickAgent.onEvent(context, "login_wx_click")
            doWechatLogin()
        }

        fun QQLogin() {
            MobclickAgent.onEvent(context, "login_qq_click")
            doQQLogin()
        }

        fun sendVerifyCode() {
            val phoneNumber = mViewModel.phoneNumber.value
            // Empty input is checked before format, so each case gets its own toast. The analytics
            // event and the request happen only for numbers that pass RegexUtils.isMobileSimple.
            if (phoneNumber.isNullOrEmpty()) {
                ToastUtils.showLong("请填写手机号！")
                return
            } else if (!RegexUtils.isMobileSimple(phoneNumber)) {
                ToastUtils.showLong("请填写正确的手机号！")
                return
            }
            MobclickAgent.onEvent(context, "login_send_verfication_code")
            requestLoginViewModel.sendVerifyCode(phoneNumber)
        }

        fun userAgreement() {//用户协议
            MobclickAgent.onEvent(context, "login_web_xy_click")
            // This requires the shared config to be loaded; with a null config value the tap does nothing.
            val user_agreement_url = (shareViewModel.config.value ?: return).app_h5.user_agreement_url
            val intent = Intent(mActivity, WebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", user_agreement_url)
            mActivity.startActivity(intent)
        }

        fun privacyPolicy() {//隐私政策
            // Returns early on a null config, as userAgreement does. No analytics event is logged
            // for this tap.
            val private_clause_url = (shareViewModel.config.value ?: return).app_h5.private_clause_url
            val intent = Intent(mActivity, WebViewActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", private_clause_url)
            mActivity.startActivity(intent)
        }

        fun mobOneKeyLogin() {//一键登录
            // One-key login starts only when the state view model reports verification support.
            // Otherwise the tap does nothing.
            if (mViewModel.isVerifySupport.value) {
                verify()
            }
        }


    }


    /**
     * Starts QQ authorization with SSO turned off, after removing any stored QQ account. The
     * listener is attached before showUser(null) starts the flow, so it is in place for the
     * callbacks.
     */
    fun doQQLogin() {
        val qq: Platform = ShareSDK.getPlatform(QQ.NAME)
        qq.SSOSetting(false)
        qq.removeAccount(true)
        qq.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any?>) {
                LogUtils.debugInfo("doQQLogin onComplete:${platform.name}")
                OpenInstall.getInstall(object : AppInstallListener {
                    override fun onInstallFinish(appData: AppData?, error: Error?) {
                        val data = appData?.data

                        Log.d("OpenInstall", "getInstall : installData = $appData")
                        //获取安装数据成功回调
                        var a_code = ""
                        var CLICKURLS = ""
                        var agent = ""
                        if (!TextUtils.isEmpty(data)) {
                            val installData = Gson().fromJson(
                                data, OpinstallBeanModel::class.java
                            )

                            a_code = if (installData.invite_code.isNullOrEmpty()) "" else installData.invite_code.toString()

                            if (!installData.agent.isNullOrEmpty()) {
                                agent = installData.agent.toString()
                            }

                            if (!installData.CLICKURL.isNullOrEmpty()) {
                                CLICKURLS = installData.CLICKURL.toString()
                            }

                        }
                        // platform.db.userId is the authorized QQ account's id.
                        // PlatLoginType.QQ.type tells the server which platform it came from.
                        requestLoginViewModel.platAuthLogin(
                            platform.db.userId,
                            PlatLoginType.QQ.type,
                            a_code,
                            agent
                        )
                    }
                })


            }

            // Errors and cancellations are only logged. The user sees nothing and stays on this
            // screen.
            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                LogUtils.debugInfo("doQQLogin onError: i=${i}____msg=${throwable.message}")

            }

            override fun onCancel(
                platform: Platform,
                i: Int,
            ) {
                LogUtils.debugInfo("doQQLogin onCancel:$i")
            }
        }
        qq.showUser(null)

    }

    /**
     * Follows the same steps as doQQLogin, but for Wechat, and passes PlatLoginType.WECHAT.type to
     * platAuthLogin.
     */
    fun doWechatLogin() {
        val wechat: Platform = ShareSDK.getPlatform(Wechat.NAME)
        wechat.SSOSetting(false)
        wechat.removeAccount(true)
        wechat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any?>,
            ) {
                LogUtils.debugInfo("doWechatLogin onComplete:${platform.name}")
                OpenInstall.getInstall(object : AppInstallListener {
                    override fun onInstallFinish(appData: AppData?, error: Error?) {
                        val data = appData?.data

                        Log.d("OpenInstall", "getInstall : installData = $appData")
                        //获取安装数据成功回调
                        var a_code = ""
                        var CLICKURLS = ""
                        var agent = ""
                        if (!TextUtils.isEmpty(data)) {
                            val installData = Gson().fromJson(
                                data, OpinstallBeanModel::class.java
                            )

                            a_code = if (installData.invite_code.isNullOrEmpty()) "" else installData.invite_code.toString()

                            if (!installData.agent.isNullOrEmpty()) {
                                agent = installData.agent.toString()
                            }

                            if (!installData.CLICKURL.isNullOrEmpty()) {
                                CLICKURLS = installData.CLICKURL.toString()
                            }

                        }
                        requestLoginViewModel.platAuthLogin(
                            platform.db.userId,
                            PlatLoginType.WECHAT.type,
                            a_code,
                            agent
                        )
                    }
                })

            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                LogUtils.debugInfo("doWechatLogin onError: i=${i}____msg=${throwable.message}")

            }

            override fun onCancel(
                platform: Platform,
                i: Int,
            ) {
                LogUtils.debugInfo("doWechatLogin onCancel:$i")
            }
        }
        wechat.showUser(null)
    }




    override fun onResume() {
        super.onResume()
        // On API 28 and above, the window leaves fullscreen and the status bar is tinted and set
        // to dark mode. Older versions hide the status bar with FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            StatusBarUtil.setColor(mActivity, mActivity.resources.getColor(R.color.color_254F73))
            StatusBarUtil.setDarkMode(mActivity)
        } else {
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN

            )
        }
        try {
            // Resumes the background video paused in onPause. Exceptions from the video manager
            // are caught and printed so they do not crash the screen.
            GSYVideoManager.onResume(false)
            // Starts this page in analytics. The matching onPageEnd call is in onPause.
            MobclickAgent.onPageStart(javaClass.name)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun onPause() {
        super.onPause()
        try {
            GSYVideoManager.onPause()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        MobclickAgent.onPageEnd(javaClass.name)
    }

    /**
     * Releases the video manager's players and stops any running countdown before the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        GSYVideoManager.releaseAllVideos()
        subscribe?.dispose()
        super.onDestroy()
    }


    /**
     * Supplies the layout that BaseFragment inflates for this screen.
     */
    override fun layoutId() = R.layout.fragment_sign_in
}
