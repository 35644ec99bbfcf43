/*
 * Runs the login screen: phone and verification-code login, QQ and WeChat login, and the follow-up
 * sign-in to the TUIKit chat service. The data-bound handlers in ProxyClick check the input and
 * call RequestLoginViewModel. The loginResult observer caches the user and then calls loginTUI, or
 * stores that call in pendingTUILogin until the shared config observer sees a non-null config.
 * loginTUI picks the next screen from the config's binding flag and the user's flags, and retries
 * a failed chat login from a shared counter. A 60-second RxJava countdown blocks resending the
 * code, and its subscription is disposed when the view or fragment is destroyed.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.viewModels

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.ihsg.demo.util.PatternHelper
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.app.util.UmengHelperUtils
import com.qualavio.jkyb_onetoone.data.model.enums.PlatLoginType
import com.qualavio.jkyb_onetoone.databinding.FragmentLoginBinding
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.ui.activity.WebViewActivity
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_login.*

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>() {

    /**
     * Holds the countdown subscription so the destroy callbacks can stop ticks that would
     * otherwise write to views that no longer exist.
     */
    private var subscribe: Disposable? = null

    /**
     * Deferred chat login, set only when loginResult arrives before the shared config has a value.
     */
    private var pendingTUILogin: (() -> Unit)? = null

    //请求的viewmodel
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    /**
     * Countdown length in seconds, and also the value of the last tick, at which the send controls
     * are enabled again.
     */
    val count = 60L

    override fun layoutId(): Int = R.layout.fragment_login


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Requests the shared config early, so it is usually loaded by the time a login result
        // arrives.
        shareViewModel.getConfig_2()
    }

    override fun createObserver() {
        requestLoginViewModel.loginResult.observe(viewLifecycleOwner, {
            parseState(it, { user ->
                CacheUtil.setUser(user)
                PatternHelper(user.id).cleanValidate()
                shareViewModel.userinfo.postValue(user)
                UmengHelperUtils.addAlias()
                UmengHelperUtils.addTags()
                // Resets the retry budget before each chat-login chain, so earlier failures do not
                // use up retries for this login.
                login_count = 3
                // loginTUI reads config.value with a non-null assertion, so the chat login waits
                // until the config exists; otherwise it is queued and the config is fetched again.
                if (shareViewModel.config != null && shareViewModel.config.value != null) {
                    loginTUI(user.id, user.user_sign, user.is_reg_perfect, user.is_binding_mobile)
                } else {
                    LogUtils.debugInfo("网络错误，请重试！")
                    pendingTUILogin = { loginTUI(user.id, user.user_sign, user.is_reg_perfect, user.is_binding_mobile) }
                    shareViewModel.getConfig_2()
                }
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })

        shareViewModel.config.observe(viewLifecycleOwner, {
            if (it != null) {
                // The field is cleared before the call, so a later config emission cannot run the
                // same login twice.
                pendingTUILogin?.let { login ->
                    pendingTUILogin = null
                    login()
                }
            }
        })

        requestLoginViewModel.sendVerifyCodeResult.observe(viewLifecycleOwner, {
            parseState(it, {
                ToastUtils.showLong("验证码已发送！")
                startCountDown()
            }, { errorMsg ->
                ToastUtils.showLong(errorMsg.errorMsg)
            })

        })
    }

    fun startCountDown() {

        // intervalRange(1, count, 0, 1, SECONDS) emits 1 through 60, one per second, starting at
        // once. At l=1 the label reads 59s and both controls are disabled. At l=60 the label
        // returns to its send text and both are enabled.
        subscribe = Observable.intervalRange(1, count, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { l: Long ->
                val str = "重新发送（${count - l}s）"
                tv_count_down.text = str
                // Both send controls stay disabled until the final tick, so another code cannot be
                // requested during the wait.
                tv_count_down.isEnabled = l >= count
                ll_send_code.isEnabled = l >= count
                // True only on the last emission, when count - l reaches zero.
                if (count - l == 0L) {
                    tv_count_down.text = "发送验证码"
                }
            }
    }

    fun doQQLogin() {
        val qq = ShareSDK.getPlatform(QQ.NAME)
        qq.SSOSetting(false)
        qq.removeAccount(true)
        qq.platformActionListener = object : PlatformActionListener {
            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                LogUtils.debugInfo("doQQLogin onError: i=${i}____msg=${throwable.message}")
            }

            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>
            ) {
                LogUtils.debugInfo("doQQLogin onComplete:" + platform.name)
                // The platform's userId is sent as the third-party identity; the server reply
                // arrives through the loginResult observer like a phone login.
                requestLoginViewModel.platAuthLogin(platform.db.userId, PlatLoginType.QQ.type, null, null)
            }

            override fun onCancel(platform: Platform, i: Int) {
                LogUtils.debugInfo("doQQLogin onCancel:" + i)
            }
        }
        qq.showUser(null)
    }

    /**
     * Same flow as doQQLogin, using the Wechat platform and the WECHAT login type.
     */
    fun doWechatLogin() {
        val qq = ShareSDK.getPlatform(Wechat.NAME)
        qq.SSOSetting(false)
        qq.removeAccount(true)
        qq.platformActionListener = object : PlatformActionListener {
            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                LogUtils.debugInfo("doWechatLogin onError: i=${i}____msg=${throwable.message}")
            }

            override fun onComplete(
                platform: Platform,
                i: Int,
                hashMap: HashMap<String, Any>
            ) {
                LogUtils.debugInfo("doWechatLogin onComplete:" + platform.name)
                requestLoginViewModel.platAuthLogin(platform.db.userId, PlatLoginType.WECHAT.type, null, null)
            }

            override fun onCancel(platform: Platform, i: Int) {
                LogUtils.debugInfo("doWechatLogin onCancel:" + i)
            }
        }
        qq.showUser(null)
    }

    /**
     * Signs in to TUIKit with the user's id and signature, then routes from the result; on failure
     * it calls itself again while login_count allows.
     */
    fun loginTUI(uid: String, sign: String, isRegPerfect: Int, isBindingMobile: Int) {
        TUIKit.login(uid, sign, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                this@LoginFragment.eventobjec("login_tuikit_succeed")
                try {
                    // When the config requires a bound phone, an unbound user goes to the
                    // phone-number screen with flag 2. A bound user with a finished profile
                    // (isRegPerfect 1) opens MainActivity, and otherwise goes to sex selection.
                    // Without that config requirement, only isRegPerfect decides. Every path
                    // except MainActivity marks the user as first-time.
                    if (shareViewModel.config.value!!.is_binding_mobile == 1) {
                        if (isBindingMobile == 1) {
                            if (isRegPerfect == 1) {
                                CacheUtil.setFirst(false)
                                startActivity(
                                    Intent(
                                        activity,
                                        MainActivity::class.java
                                    )
                                )
                                // Finishing the host activity keeps Back from returning to the
                                // login screen after MainActivity opens.
                                mActivity.finish()
                            } else {
                                CacheUtil.setFirst(true)
                                nav().navigateAction(R.id.action_login_to_select_sex)

                            }
                        } else {
                            CacheUtil.setFirst(true)
                            nav().navigateAction(R.id.action_login_to_phone_number, Bundle().apply {
                                putInt("flag", 2)
                            })
                        }
                    } else {
                        if (isRegPerfect == 1) {
                            CacheUtil.setFirst(false)
                            startActivity(
                                Intent(
                                    activity,
                                    MainActivity::class.java
                                )
                            )
                            mActivity.finish()
                        } else {
                            CacheUtil.setFirst(true)
                            nav().navigateAction(R.id.action_login_to_select_sex)

                        }
                    }
                    LogUtils.debugInfo("登录成功")
                } catch (e: Exception) {

                    // Any exception during routing, such as a missing config value, is logged and
                    // the config is requested again.
                    LogUtils.debugInfo("网络错误，请重试！")
                    shareViewModel.getConfig_2()
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                LogUtils.debugInfo("登录失败errCode=${errCode}  errMsg=${errMsg}")
                // Each failure retries before decrementing. Starting from 3, failures see 3, 2 and
                // 1 and retry, giving four attempts in all. At 0 a toast is shown, and an
                // analytics event is sent with errCode and, if present, errMsg.
                if (login_count > 0) {
                    loginTUI(uid, sign, isRegPerfect, isBindingMobile)
                    login_count--
                } else {
                    ToastUtils.showLong("登录失败！")
                    val hashMap = hashMapOf<String, Any>("errCode" to errCode)
                    errMsg?.let {
                        hashMap.put("errMsg", it)
                    }
                    this@LoginFragment.eventobjec("login_tuikit_error", hashMap)

                }
            }

        })
    }

    /**
     * Retry budget shared by the recursive loginTUI calls and reset in the loginResult observer.
     */
    var login_count = 3
    /**
     * Bound to the layout through mDatabind.click; each handler logs a Umeng event before it acts.
     */
    inner class ProxyClick {
        fun login() {
            MobclickAgent.onEvent(context, "login_click")
            // The phone number is checked before the code; only the empty case is rejected here,
            // because the format check happens when a code is sent.
            if (mViewModel.phoneNumber.value!!.isNullOrEmpty()) {
                ToastUtils.showLong("请填写手机号！")
            } else if (mViewModel.verifyCode.value!!.isNullOrEmpty()) {
                ToastUtils.showLong("请填写验证码！")
            } else {
                requestLoginViewModel.login(mViewModel.phoneNumber.value, mViewModel.verifyCode.value, null, null)
            }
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
            val phoneNumber = mViewModel.phoneNumber.value!!
            // An empty number is rejected first, then RegexUtils.isMobileSimple checks the format.
            // A successful send starts the countdown through the sendVerifyCodeResult observer.
            if (phoneNumber.isEmpty()) {
                ToastUtils.showLong("请填写手机号！")
            } else if (!RegexUtils.isMobileSimple(phoneNumber)) {
                ToastUtils.showLong("请填写正确的手机号！")
            } else {
                MobclickAgent.onEvent(context, "login_send_verfication_code")
                requestLoginViewModel.sendVerifyCode(phoneNumber)

            }
        }


        fun userAgreement() {
            MobclickAgent.onEvent(context, "login_web_xy_click")
            // The agreement URL comes from the shared config's app_h5 section and is passed with a
            // title extra to WebViewActivity.
            val url = shareViewModel.config.value!!.app_h5.user_agreement_url
            val intent = Intent(mActivity, WebViewActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", url)
            mActivity.startActivity(intent)
        }
    }


    override fun onResume() {
        super.onResume()
        // Starts Umeng page timing under the class name; onPause ends it under the same name, so
        // the two calls stay paired.
        MobclickAgent.onPageStart(this.javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.javaClass.name)
    }

    override fun onDestroyView() {
        // Stops the countdown before the synthetic view references go away.
        subscribe?.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes again in case the view was never destroyed; disposing an already disposed
        // RxJava Disposable has no effect.
        subscribe?.dispose()
    }


}
