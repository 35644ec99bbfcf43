/*
 * Lets a new user pick a sex during sign-in, using two view-model flags of which setters keep
 * exactly one true. On confirmation it writes the choice into the shared user, caches it and
 * continues the sign-in flow.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.login

import android.os.Bundle
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.enums.Sex
import com.qualavio.jkyb_onetoone.databinding.FragmentSelectSexSignInBinding
import com.qualavio.jkyb_onetoone.viewmodel.state.SelectSexViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 注册时选择性别（选定后不可更改）
 */
class SignInSelectSexFragment : BaseFragment<SelectSexViewModel, FragmentSelectSexSignInBinding>() {

    override fun layoutId() = R.layout.fragment_select_sex_sign_in

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // Starts with the male option selected, so keepGoing has a choice even if the user taps
        // nothing.
        ProxyClick().checkedMan()
    }

    inner class ProxyClick {
        fun back() {
            nav().navigateUp()
        }

        fun checkedMan() {
            mViewModel.checkedMan.value = true
            mViewModel.checkedWomen.value = false
        }

        fun checkedWoMen() {
            mViewModel.checkedMan.value = false
            mViewModel.checkedWomen.value = true
        }

        fun keepGoing() {
            showConfirmDialog(true, "性别确定后无法更改", "", "继续", {
                // Requires the shared user to be loaded already; the object is updated, saved
                // through CacheUtil, then posted so observers see the new sex.
                val userModel = shareViewModel.userinfo.value!!
                // Only checkedMan is read here; false means female.
                userModel.sex = if (mViewModel.checkedMan.value) Sex.MALE.type else Sex.FEMALE.type
                CacheUtil.setUser(userModel)
                shareViewModel.userinfo.postValue(userModel)
                nav().navigateAction(R.id.sign_in_flow_fragment)
            })
        }
    }
}
