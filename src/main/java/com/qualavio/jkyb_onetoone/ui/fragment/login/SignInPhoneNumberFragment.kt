/*
 * Collects a phone number, asks the server for a verification code, and opens the code page only
 * after that request succeeds. initView reads flag from the arguments and sets the title and hint
 * texts. The click proxy checks the number and starts the request. createObserver waits for the
 * result and, on success, passes flag and the number on to the next page.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.login

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.databinding.FragmentSignInPhoneNumberBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 输入手机号并发送验证码，再进入验证码页。flag 1：手机号登录；2：绑定手机号
 */
class SignInPhoneNumberFragment : BaseFragment<LoginViewModel, FragmentSignInPhoneNumberBinding>() {

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private var flag = 1

    override fun layoutId() = R.layout.fragment_sign_in_phone_number

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ProxyClick()
        // A missing bundle and a missing key both give 1, so any other value selects the
        // bind-phone texts below.
        flag = arguments?.getInt("flag", 1) ?: 1
        mViewModel.titleStr.value = if (flag == 1) "手机号登录" else "绑定手机号"
        mViewModel.tishiStr.value = if (flag == 1) "未注册的手机号验证后自动登录" else "为了账号安全，请绑定手机号"
    }

    override fun createObserver() {
        requestLoginViewModel.sendVerifyCodeResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                ToastUtils.showLong("验证码已发送！")
                nav().navigateAction(R.id.action_phone_number_to_verify, Bundle().apply {
                    putInt("flag", flag)
                    putString("phone_number", mViewModel.phoneNumber.value)
                })
            }, {
                ToastUtils.showLong(it.errorMsg)
            })
        })
    }

    inner class ProxyClick {
        fun sendVerifyCode() {
            // The check runs before the request, so a malformed number never reaches the server;
            // the early return leaves all state as it was.
            if (!RegexUtils.isMobileSimple(mViewModel.phoneNumber.value)) {
                ToastUtils.showLong("请填写正确的手机号！")
                return
            }
            requestLoginViewModel.sendVerifyCode(mViewModel.phoneNumber.value)
        }
    }
}
