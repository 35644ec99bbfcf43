/*
 * Shows the current video-authentication status and offers a button that opens the recording page.
 * The status is fetched for the shared user's id when data first loads and again whenever the
 * fragment becomes visible. Each success overwrites auth_status in the view model, which the
 * layout reads.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.txyface

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentVideoAuthPrepareBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 视频认证说明页：显示当前认证状态，未认证(-1)或未通过(2)时可开始录制认证视频
 */
class VideoAuthPrepareFragment : BaseFragment<VideoAuthViewModel, FragmentVideoAuthPrepareBinding>() {

    inner class ProxyClick {
        fun goOn() {
            nav().navigate(R.id.video_auth_fragment)
        }
    }

    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_video_auth_prepare

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("视频认证") {
            nav().navigateUp()
        }
    }

    override fun initData() {
        super.initData()
        loadAuthStatus()
    }

    /** Shown again after the recording was sent: the state is read anew. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadAuthStatus()
    }

    private fun loadAuthStatus() {
        // Requires the shared user to be loaded. On failure the message is always shown; errCode
        // 10001 also calls loginTokenError first.
        requestUserHomePageViewModel.getUserAuthVIPInfo(shareViewModel.userinfo.value!!.id,
            { mViewModel.auth_status.value = it.auth_status },
            {
                if (it.errCode == 10001) {
                    loginTokenError()
                }
                showToast(it.errorMsg)
            })
    }
}
