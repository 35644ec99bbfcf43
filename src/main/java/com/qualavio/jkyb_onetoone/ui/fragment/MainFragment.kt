package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.qualavio.jkyb_onetoone.BuildConfig
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.checkWitchDialogWillShow
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initMain
import com.qualavio.jkyb_onetoone.app.ext.showOnekeyStrikeDialog
import com.qualavio.jkyb_onetoone.app.ext.showUpdateDialog
import com.qualavio.jkyb_onetoone.data.model.enums.Sex
import com.qualavio.jkyb_onetoone.databinding.FragmentMainBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestRandVideoChatViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.MainViewModel

/**
 * 主页：底部五个标签（首页、动态、视频、消息、我的），进入后依次弹出升级、签到、一键搭讪、实名认证等弹窗
 */
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    internal val requestNearbyViewModel: RequestNearbyViewModel by viewModels()
    internal val requestViewModel: RequestRandVideoChatViewModel by viewModels()

    /** 今日签到状态：-1 未知（需请求），0 未签到，1 已签到 */
    var is_sign = -1

    /** 封面视频提示：1 已提示过 */
    var video_url = 0

    override fun layoutId() = R.layout.fragment_main

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.viewPager.initMain(this)
        val tabs = listOf(R.id.menu_main_home, R.id.menu_main_dynamic, R.id.menu_main_video, R.id.menu_main_message, R.id.menu_main_me)
        mDatabind.bottomNavigationView.init { mDatabind.viewPager.setCurrentItem(tabs.indexOf(it), false) }
        // 女用户的免费搭讪入口
        mDatabind.labWomenFree.visibility =
            if (shareViewModel.userinfo.value?.sex == Sex.FEMALE.type) View.VISIBLE else View.GONE
    }

    override fun lazyLoadData() {
        val config = shareViewModel.config.value
        if (config != null && config.android_version > BuildConfig.VERSION_CODE) {
            showUpdateDialog()
        }
        checkWitchDialogWillShow()
    }

    override fun createObserver() {
        // 点击推送通知进入：切到消息页
        eventViewModel.umengMsgEvent.observe(viewLifecycleOwner) {
            mDatabind.bottomNavigationView.selectedItemId = R.id.menu_main_message
        }
    }

    inner class ProxyClick {
        fun womenStrikeUpAConversationWith() {
            showOnekeyStrikeDialog()
        }
    }
}
