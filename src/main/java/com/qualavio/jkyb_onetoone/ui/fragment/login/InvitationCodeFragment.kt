/*
 * Checks an invitation code. ProxyClick and the state view model are bound to the layout. commit
 * reads the trimmed text and calls sendInvitationCode, and the observer of
 * sendInvitationCodeResult then shows the welcome dialog on success or the error message as a
 * toast. gotoBuy navigates by a fixed action id.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.login

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.showWelcomeDialg
import com.qualavio.jkyb_onetoone.databinding.FragmentInvitationCodeBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.InvitationCodeViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 邀请码门槛：输入邀请码验证，没有邀请码的去付费页
 */
class InvitationCodeFragment : BaseFragment<InvitationCodeViewModel, FragmentInvitationCodeBinding>() {

    /**
     * Scoped to this fragment by viewModels, so its result LiveData is observed with the view's
     * lifecycle owner in createObserver.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_invitation_code

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("邀请码") { nav().navigateUp() }
    }

    override fun createObserver() {
        requestLoginViewModel.sendInvitationCodeResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                showWelcomeDialg()
            }, {
                showToast(it.errorMsg)
            })
        })
    }

    inner class ProxyClick {
        fun commit() {
            val code = requireView().findViewById<EditText>(R.id.et_invitation_code).text.toString().trim()
            // Trimming happens first, so an entry of only spaces is stopped here and no request is
            // made.
            if (code.isEmpty()) {
                showToast("请输入邀请码")
                return
            }
            requestLoginViewModel.sendInvitationCode(code)
        }

        fun gotoBuy() {
            nav().navigateAction(R.id.action_invitation_code_to_buy)
        }
    }
}
