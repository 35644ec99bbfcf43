/*
 * Shows the end-of-call settlement screen. initView sets the labels to spending or earnings
 * wording based on the shared user's sex, and copies the navigation arguments into the state view
 * model. lazyLoadData then uses the channel id to request the gift, call and total amounts and may
 * open a task dialog. Both the back-press event and the back click finish the host activity.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.databinding.FragmentSettlementBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestCallAndGiftViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.SettlementViewModel

/**
 *
 * 通话结算页
 *
 */
class SettlementFragment : BaseFragment<SettlementViewModel, FragmentSettlementBinding>() {

    /**
     * Filled from arguments in initView. It stays null when there are no arguments, and then
     * lazyLoadData sends no request.
     */
    var channel_id: String? = null


    //网络请求 viewModel
    val requestCallAndGiftViewModel by viewModels<RequestCallAndGiftViewModel>()


    override fun layoutId() = R.layout.fragment_settlement
    override fun initView(savedInstanceState: Bundle?) {
        //双向绑定
        mDatabind.vm = mViewModel
        //点击事件
        mDatabind.click = ProxyClick()

        // userinfo.value is force-unwrapped, so the shared user info must already be loaded. Sex 1
        // gets the spending labels; any other value gets the earnings labels.
        if (shareViewModel.userinfo.value!!.sex == 1) {
            requireView().findViewById<TextView>(R.id.tv_gift_name).text = "礼物消费"
            requireView().findViewById<TextView>(R.id.tv_video_name).text = "通话消费"
            requireView().findViewById<TextView>(R.id.tv_type_name).text = "总消费"
        } else {
            requireView().findViewById<TextView>(R.id.tv_gift_name).text = "礼物收益"
            requireView().findViewById<TextView>(R.id.tv_video_name).text = "通话收益"
            requireView().findViewById<TextView>(R.id.tv_type_name).text = "总收益"
        }


        arguments?.let {
            // Each key is force-unwrapped, so a missing key throws a NullPointerException instead
            // of leaving the field empty.
            channel_id = it.getString("channel_id")!!
            mViewModel.userAvatar.value = it.getString("userAvatar")!!
            mViewModel.nick_name.value = it.getString("nick_name")!!
            mViewModel.time_count.value = it.getString("time_count")!!
        }

    }

    override fun createObserver() {
        // Any back-press event closes the whole activity rather than only this fragment.
        eventViewModel.backPressedEvent.observe(viewLifecycleOwner, Observer {
            mActivity.finish()
        })

    }


    override fun lazyLoadData() {
        super.lazyLoadData()

        // This step depends on initView having set channel_id earlier.
        channel_id?.let {  roomId->
            requestCallAndGiftViewModel.doReuqestGetVideoEndInfo(roomId, {
                mViewModel.coin1.value = it.gift_count
                mViewModel.coin2.value = it.video_count
                mViewModel.coincount.value = it.total_count
                //如果有任务
                if (it.task != null) {
                    // The task dialog is shown only when the result carries one; the failure
                    // callback shows the error message.
                    taskSystemDialogs(it.task!!)
                }

            }, {
                showToast(it.errorMsg)
            })
        }

    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


    override fun onDestroy() {
        super.onDestroy()
        //清除ActionBar
        mActivity.setSupportActionBar(null)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause so that analytics counts only the time this page is visible.
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
    }

    /**
     * Bound to the layout as click; back ends the host activity.
     */
    inner class ProxyClick {
        fun back() {

            mActivity.finish()
        }
    }

}
