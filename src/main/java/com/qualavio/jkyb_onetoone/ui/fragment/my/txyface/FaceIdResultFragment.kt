/*
 * Shows the result of face verification. initData fetches the current user's auth info and copies
 * auth_status into the bound VideoAuthViewModel. It then picks the status icon: status 1 gets
 * renzhengzhongxin_icon_yanzhengtongguo, and any other value, such as 0 or 2, gets
 * renzhengzhongxin_icon_yanzhengbutongguo. On failure it shows the error message, first calling
 * loginTokenError when errCode is 10001. goOn follows action_renzhengresult_to_prepare, and the
 * untitled toolbar navigates up.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.txyface

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentFaceidResultBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.VideoAuthViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class FaceIdResultFragment : BaseFragment<VideoAuthViewModel, FragmentFaceidResultBinding>() {

    inner class ProxyClick {
        fun goOn() {
            nav().navigateAction(R.id.action_renzhengresult_to_prepare)
        }
    }

    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // Binding the view model lets the layout react to auth_status once initData sets it.
        mDatabind.vm = mViewModel

        requireView().findViewById<Toolbar>(R.id.toolbar).initClose(
            ""
        ) {
            nav().navigateUp()
        }
    }

    override fun createObserver() {
        super.createObserver()

    }

    override fun initData() {
        super.initData()
        // The user id comes from shareViewModel and must be non-null here.
        requestUserHomePageViewModel.getUserAuthVIPInfo(shareViewModel.userinfo.value!!.id,
            {
                // Stored before the icon is chosen so bound views and the icon reflect the same
                // status.
                mViewModel.auth_status.value = it!!.auth_status
                if (it.auth_status == 1) {
                    requireView().findViewById<ImageView>(R.id.iv_status)
                        .setImageResource(R.mipmap.renzhengzhongxin_icon_yanzhengtongguo)
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_status)
                        .setImageResource(R.mipmap.renzhengzhongxin_icon_yanzhengbutongguo)
                }

            },
            {
                if (it?.errCode == 10001) {
                    loginTokenError()
                }
                showToast(it!!.errorMsg)
            })
    }


    override fun onResume() {
        super.onResume()
        // Uses Umeng's context-level tracking, unlike the page-level onPageStart/onPageEnd pairing
        // in UnsubscribeFragment.
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
    }

    override fun layoutId(): Int = R.layout.fragment_faceid_result
}
