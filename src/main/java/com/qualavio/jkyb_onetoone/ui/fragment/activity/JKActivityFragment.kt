/*
 * Shows three DynamicViewPageItemFragment pages in the fragment_home ViewPager2, with a tab
 * indicator titled from mDataList. initView does all the setup, and it must fill the page list
 * before it notifies the navigator and the adapter.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.bindViewPager2
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.databinding.FragmentHomeBinding
import com.qualavio.jkyb_onetoone.ui.fragment.DynamicViewPageItemFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import kotlinx.android.synthetic.main.fragment_home.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class JKActivityFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>() {

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    var fragments = arrayListOf<Fragment>()

    /**
     * Tab titles, matched by index to the three pages added in initView.
     */
    var mDataList = arrayListOf("最新","推荐","附近")

    override fun initView(savedInstanceState: Bundle?) {
        //初始化 viewpager2
        fragments.clear()
        view_pager.init(this, fragments, true)

        //初始化 magic_indicator
        magic_indicator.bindViewPager2(view_pager, mDataList)

        // Pages are added only after the pager and indicator were set up with this list, which is
        // why both are notified below. The earlier clear keeps a rerun of initView from stacking
        // duplicate pages.
        fragments.add(DynamicViewPageItemFragment.newInstance(1))
        fragments.add(DynamicViewPageItemFragment.newInstance(2))
        fragments.add(DynamicViewPageItemFragment.newInstance(3))

        magic_indicator.navigator.notifyDataSetChanged()

        view_pager.adapter?.notifyDataSetChanged()

        //设置缓存屏数
        view_pager.offscreenPageLimit = fragments.size

        // Index 1 opens the page built with newInstance(2). The offscreen limit of fragments.size,
        // here 3, keeps all the pages alive.
        view_pager.currentItem = 1
    }

    override fun createObserver() {}

    override fun lazyLoadData() {

    }

    inner class ProxyClick {

    }
}
