/*
 * Loads the wallet's cash figures through requestwallet and copies them field by field into
 * MyWalletViewModel, which the layout binds. Loading starts on the first lazy load and again every
 * time applayCashEvent fires. Success fills the fields; failure only shows a toast and leaves
 * earlier values in place.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.wallet

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.databinding.FragmentMyWalletCashBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 现金: the cash tab of MyWalletFragment. Shows the cash balance, the amount under review and the
 * bound account; reloads when the coin tab reports an exchange (applayCashEvent).
 */
class MyWalletCashFragment : BaseFragment<MyWalletViewModel, FragmentMyWalletCashBinding>() {

    private val requestwallet: RequestWalletViewModel by viewModels()

    companion object {
        fun newInstance(): MyWalletCashFragment {
            val fragment = MyWalletCashFragment()
            // An empty Bundle is attached, so arguments is non-null for instances created this
            // way.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_my_wallet_cash

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
    }

    override fun lazyLoadData() {
        requestwallet.get_money()
        super.lazyLoadData()
    }

    override fun createObserver() {
        requestwallet.walletcashResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                mViewModel.balance.value = it.info.balance
                mViewModel.audit_moeny.value = it.info.audit_moeny
                // The server sends is_bind_pay as a number; only 1 counts as bound.
                mViewModel.is_bind_pay.value = it.info.is_bind_pay == 1
                mViewModel.pay_name.value = it.info.pay_name
                mViewModel.pay_number.value = it.info.pay_number
            }, {
                showToast(it.errorMsg)
            })
        })
        eventViewModel.applayCashEvent.observe(viewLifecycleOwner) {
            // Every event starts a fresh fetch; the event's value is not read.
            requestwallet.get_money()
        }
    }
}
