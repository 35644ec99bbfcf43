/*
 * Shows the wallet screen as a ViewPager2 with a radio group that switches pages. The page list
 * starts empty and is passed to the pager first, then filled with a diamond page. The status bar
 * is darkened on create and again when the fragment is shown, and restored to the app colour on
 * destroy. Page start and end are reported to Umeng in resume and pause.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.wallet

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.app.util.StatusBarUtil
import com.qualavio.jkyb_onetoone.databinding.FragmentWalletBaseBinding
import com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel
import kotlinx.android.synthetic.main.fragment_wallet_base.*

import me.hgj.jetpackmvvm.ext.nav

class WalletFragment : BaseFragment<MyWalletViewModel, FragmentWalletBaseBinding>() {

    /**
     * Handed to view_pager.init while still empty; the page added later only shows once
     * notifyDataSetChanged runs on the adapter below.
     */
    var fragments = ArrayList<Fragment>()
    var showRecharge: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(requireActivity(), requireActivity().resources.getColor(R.color.color_343434), 0)
        StatusBarUtil.setDarkMode(requireActivity())
    }

    override fun layoutId() = R.layout.fragment_wallet_base

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel

        //初始化viewpager2
        view_pager.init(this, fragments, false)

        if (arguments != null) {
            showRecharge = arguments?.getBoolean("showRecharge", false)!!
        }
        fragments.add(WalletDiamondFragment.newInstance())
        // The label needs the shared config to be loaded. If config.value is null, the !! throws,
        // and the screen navigates back with a retry toast instead of showing a blank name.
        try {
                //钻石名称
                tv_diamond.text = shareViewModel.config.value!!.currency_name
        } catch (e: Exception) {
            nav().navigateUp()
            showToast("数据加载出现错误~请重试")
        }
        //设置适配器
        view_pager.adapter?.notifyDataSetChanged()
        // Keeps every page alive off screen; with the single diamond page added above, this limit
        // is 1.
        view_pager.offscreenPageLimit = fragments.size

        radio_group_filtrate.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btn_cash -> {
                    view_pager.setCurrentItem(1)
                }
                R.id.tv_diamond -> {
                    view_pager.setCurrentItem(0)
                }
            }
        }
    }

    /**
     * Being shown again after hide does not rerun onCreate, so the dark status bar is reapplied
     * here. The activity check avoids requireActivity throwing once detached.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (activity != null && !hidden) {
            StatusBarUtil.setColor(requireActivity(), requireActivity().resources.getColor(R.color.color_343434), 0)
            StatusBarUtil.setDarkMode(requireActivity())
        }
    }

    override fun createObserver() {
    }

    override fun onResume() {
        super.onResume()
        // The matching onPageEnd is sent from onPause.
        MobclickAgent.onPageStart(this::class.java.name)    //统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this::class.java.name)
    }

    /**
     * Undoes the dark bar set in onCreate, restoring the colour from SettingUtil and light-mode
     * icons as the wallet goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        mActivity.setSupportActionBar(null)
        StatusBarUtil.setColor(requireActivity(),SettingUtil.getColor(requireActivity()),0)
        StatusBarUtil.setLightMode(requireActivity())
    }


    inner class ProxyClick {
        fun back() {
            nav().navigateUp()
        }
    }

}
