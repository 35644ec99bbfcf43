/*
 * Drives the SMS-code step of sign-in: it reads a phone number and a mode flag from the arguments,
 * shows a 60-second resend countdown, and submits the code once the split input is full. In mode 1
 * it first asks OpenInstall for install data, then calls login with any invite code and agent
 * found there. Other modes bind the phone number instead, through success and failure lambdas. A
 * successful login caches and posts the user, then starts the TUI chat login, which waits for the
 * global config through pendingTUILogin if none is loaded yet.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.al.open.OnInputListener
import com.al.open.SplitEditTextView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallListener
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error
import com.github.ihsg.demo.util.PatternHelper
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.chatHelper.TUIKITHelper
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.app.util.UmengHelperUtils
import com.qualavio.jkyb_onetoone.data.model.bean.ConfigModel
import com.qualavio.jkyb_onetoone.data.model.bean.OpinstallBeanModel
import com.qualavio.jkyb_onetoone.databinding.FragmentSignInVerifyBinding
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class SignInVerifyFragment : BaseFragment<LoginViewModel, FragmentSignInVerifyBinding >() {
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Holds the running countdown; startCountDown disposes the old one before starting anew, and
     * onDestroy disposes the last.
     */
    private var subscribe: Disposable? = null
    /**
     * Set only when login succeeds while shareViewModel.config has no value; the config observer
     * runs it once and clears it.
     */
    private var pendingTUILogin: (() -> Unit)? = null
    /**
     * 1, also the default, selects login; any other value selects phone binding.
     */
    private var flag: Int =1
    private var phone_number: String =""
    /**
     * Number of countdown ticks, one per second.
     */
    val count :Long =60
    override fun layoutId(): Int = R.layout.fragment_sign_in_verify

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose("") {
            nav().navigateUp()
        }
        toolbar.inflateMenu(R.menu.menu_toolbar_right_help)
        toolbar.menu.findItem(R.id.item_problem)?.actionView?.findViewById<RelativeLayout>(R.id.re_help)?.setOnClickListener {
            //点击帮助
            nav().navigateAction(R.id.action_verify_to_help)
        }
        mDatabind.viewModel = mViewModel
        mDatabind.click=ProxyClick()
        // The countdown starts only when arguments exist; without them phone_number stays empty
        // and sendVerifyCode returns at once.
        arguments?.let {
            flag=it.getInt("flag",1)
            phone_number=it.getString("phone_number","")
            mViewModel.titleStr.value = "请输入验证码"
            mViewModel.tishiStr.value = "验证码已通过短信发送至 +86 $phone_number"
            startCountDown()
        }

       requireView().findViewById<SplitEditTextView>(R.id.splitEdit3).apply {
            setOnInputListener(object : OnInputListener() {
                // content is the full code typed into splitEdit3, sent as the verification code.
                override fun onInputFinished(content: String) {
                    if(flag == 1){
                        //分享信息的获取
                        OpenInstall.getInstall(object : AppInstallListener {
                            override fun onInstallFinish(data: AppData, error: Error?) {
                                Log.d("OpenInstall", "getInstall : installData = $data")
                                val bindData: String = data.data
                                var agent:String =""
                                var invite_code :String = ""
                                var CLICKURL :String = ""
                                // An empty payload leaves invite_code and agent as empty strings,
                                // so login still runs without them.
                                if(!TextUtils.isEmpty(bindData)){
                                    val fromJson: OpinstallBeanModel = Gson().fromJson(bindData, OpinstallBeanModel::class.java)
                                    invite_code =if(fromJson.invite_code.isNullOrEmpty()){
                                        ""
                                    }else{
                                        fromJson.invite_code.toString()
                                    }
                                    agent = if(fromJson.agent.isNullOrEmpty()) ""
                                    else fromJson.agent.toString()
                                    CLICKURL = if(fromJson.CLICKURL.isNullOrEmpty())"" else fromJson.CLICKURL.toString()
                                }
                                // Login runs inside the install callback, so the request waits for
                                // OpenInstall's answer; its result arrives through loginResult in
                                // createObserver.
                                requestLoginViewModel.login(phone_number,content,invite_code, agent)
                            }
                        })
                    }else{
                        // Binding reports back through these lambdas rather than through an
                        // observed LiveData, so its outcome is handled here.
                        requestLoginViewModel.bingingMobile(phone_number,content,
                            {
                                eventobjec("binding_phone_succeed")
                                // This needs shareViewModel.userinfo to be set already, because of
                                // the !! here and in the failure branch. A completed profile
                                // (is_reg_perfect == 1) goes straight to MainActivity. Otherwise
                                // CacheUtil first is set to true and the user picks a sex.
                                if(shareViewModel.userinfo.value!!.is_reg_perfect == 1){
                                    CacheUtil.setFirst(false)
                                    val intent = Intent()
                                    intent.setClass(requireActivity(), MainActivity::class.java)
                                    startActivity(intent)
                                    mActivity.finish()
                                }else{
                                    CacheUtil.setFirst(true)
                                    //跳转
                                    nav().navigateAction(R.id.action_sign_in_verify_to_select_sex)
                                }
                            },
                            {
                                // The failure event records the user id and the error text before
                                // the toast shows it.
                                eventobjec("binding_phone_error", hashMapOf("uid" to (shareViewModel.userinfo.value!!.id), "errorMsg" to it.toString()))
                                dismissLoading()
                                showToast(it.toString())
                            } )
                     }
                }
            })
        }
    }

    /**
     * 页面点击事件
     */
    inner class ProxyClick {
        //发送验证码
        fun sendVerifyCode() {
            // An empty number returns without any message; only a malformed one gets a toast.
            if(phone_number.isNullOrEmpty()) {
                return;
            }
            if(!RegexUtils.isMobileSimple(phone_number)) {
               ToastUtils.showLong("请填写正确的手机号！");
                return
            }
            //发送验证码的统计
            MobclickAgent.onEvent(context,"login_send_verfication_code")
            // The outcome arrives in sendVerifyCodeResult, whose success handler restarts the
            // countdown.
            requestLoginViewModel.sendVerifyCode(phone_number);
       }
    }
    /**
     * 开始倒计时
     */
    fun startCountDown() {
        subscribe?.dispose()
        // intervalRange(1, 60, 0, 1, SECONDS) emits t = 1..60, the first at once and one per
        // second after. At t = 1 the text reads "59秒后可重新获取" and the view is disabled.
        subscribe = Observable.intervalRange(
            1,
            count,
            0,
            1,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread()) //在主线程中操作
            .subscribe { t ->
                val  tips: String = (count-t).toString() + "秒后可重新获取"
                // Ticks that arrive while the fragment has no view are skipped; the subscription
                // keeps running until disposed.
                val  mTvCountDown = view?.findViewById<TextView>(R.id.tv_count_down) ?: return@subscribe

                mTvCountDown.text = tips
                mTvCountDown.setTextColor(mActivity.resources.getColor(R.color.text_color_cec4cc))
                // Enabled only on the last tick: at t = 60, count - t is 0, so the text turns to
                // "重新获取" in the highlight colour.
                mTvCountDown.isEnabled = t >= count
                if (((count)-t) == 0L) {
                    mTvCountDown.text = "重新获取"
                    mTvCountDown.setTextColor(mActivity.resources.getColor(R.color.color_fb6f68))
                }
            }
    }


    override fun createObserver() {
        requestLoginViewModel.sendVerifyCodeResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                ToastUtils.showLong("验证码已发送！")
                // Restarting is safe mid-count because startCountDown disposes the previous
                // subscription first.
                startCountDown()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })

        requestLoginViewModel.loginResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { user ->
                CacheUtil.setUser(user)
                PatternHelper(user.id).cleanValidate()
                // postValue delivers on the main thread later, so the value is not readable right
                // after this line.
                shareViewModel.userinfo.postValue(user)
                //添加友盟推送
                UmengHelperUtils.addAlias()
                UmengHelperUtils.addTags()
                // The lambda reads shareViewModel.config.value!! when it is invoked, not when it
                // is built, so it must run only once config holds a value. Success hides the
                // loading dialog and opens sex selection; failure only hides the dialog.
                val startTUILogin: () -> Unit = {
                    showLoading("稍候...")
                    TUIKITHelper.getInstance()?.loginTUI(mActivity,shareViewModel.config.value!!.is_binding_mobile == 1,user.id,user.user_sign,user.is_reg_perfect, user.is_binding_mobile,
                        {
                            dismissLoading()
                            nav().navigateAction(R.id.action_sign_in_verify_to_select_sex)
                        },
                        {
                            dismissLoading()
                        }
                    )
                }
                // Without the global config, the user has already been cached and posted. A toast
                // tells of the error, the config is fetched again, and the TUI login runs once it
                // arrives.
                if(shareViewModel.config == null || shareViewModel.config.value == null){
                    //全局配置拿不到
                    LogUtils.debugInfo("网络错误，请重试！")
                    ToastUtils.showLong("网络错误，请重试！")
                    pendingTUILogin = startTUILogin
                    shareViewModel.getConfig_2()
                    return@parseState
                }
                startTUILogin()
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })

        shareViewModel.config.observe(viewLifecycleOwner, Observer {
            // The field is cleared before invoke, so a later config emission cannot start the TUI
            // login twice; null emissions are ignored.
            if (it != null) pendingTUILogin?.also { pendingTUILogin = null }?.invoke()
        })
    }

    override fun onResume() {
        // Fullscreen is cleared on every resume, so the page shows the status bar even when
        // returning from a fullscreen screen.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onResume()
        //统计
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        //统计
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onDestroy() {
        // Disposal happens in onDestroy, not when the view goes, which is why each tick checks for
        // a null view.
        subscribe?.dispose()
        super.onDestroy()
    }
}
