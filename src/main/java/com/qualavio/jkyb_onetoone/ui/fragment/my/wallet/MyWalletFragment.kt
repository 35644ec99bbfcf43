/*
 * Shows the wallet as two swipeable pages, diamonds first and cash second, with a radio group that
 * switches between them. initView reads the showRecharge argument, fills the page list, labels the
 * diamond tab from the shared config and wires the radio buttons to page indexes. The toolbar
 * becomes the activity's action bar on creation and whenever the fragment is shown again, and is
 * cleared on destroy. Resume and pause report the page start and end to analytics.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.wallet

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentMyWalletBaseBinding
import com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel

import kotlinx.android.synthetic.main.fragment_my_wallet_base.*

import me.hgj.jetpackmvvm.ext.nav

class MyWalletFragment : BaseFragment<MyWalletViewModel, FragmentMyWalletBaseBinding>() {

    var showRecharge = false
    var fragments = arrayListOf<Fragment>()

    override fun layoutId() = R.layout.fragment_my_wallet_base

    override fun createObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        //开启menu
        setMenu()
        // The pager is set up while the list is still empty, so the adapter is notified only after
        // both pages have been added.
        view_pager.init(this, fragments, false)

        arguments?.let {
            showRecharge = it.getBoolean("showRecharge", false)
        }
        // The order of adding fixes the indexes: diamond is page 0 and cash is page 1, which the
        // radio listener relies on.
        fragments.add(MyWalletDiamondFragment.newInstance(showRecharge))
        fragments.add(MyWalletCashFragment.newInstance())
        try {
            // If the shared config has no value, the !! throws, and the catch leaves the screen
            // with an error toast.
            tv_diamond.text = shareViewModel.config.value!!.currency_name
        } catch (e: Exception) {
            nav().navigateUp()
            showToast("数据加载出现错误~请重试")
        }
        view_pager.adapter?.notifyDataSetChanged()
        // With two pages, this keeps both loaded while either one is shown.
        view_pager.offscreenPageLimit = fragments.size
        radio_group_filtrate.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {

                R.id.btn_cash -> {
                    view_pager.currentItem = 1
                }
                R.id.btn_diamond -> {
                    view_pager.currentItem = 0
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            //开启menu
            setMenu()
        }
    }

    private fun setMenu() {
        //开启menu
        setHasOptionsMenu(true)
        mActivity.setSupportActionBar(toolbar)
        toolbar.initClose("我的钱包") { nav().navigateUp() }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this::class.java.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this::class.java.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the setSupportActionBar call made in setMenu.
        mActivity.setSupportActionBar(null)
    }
}
