/*
 * Lets the user view and change privacy, anti-harassment and per-minute or per-message charging
 * settings. After lazy loading, two fee lists are fetched: type 0 fills priceList for video and
 * voice, and type 1 fills cahtpriceList for text chat. The current settings are then copied into
 * SettingViewModel, and the do-not-disturb checkbox is wired to save each change.
 * ProxyClick.setPrice builds a one-column picker from the matching fee list and saves the chosen
 * coin value before mirroring it into the view model.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.showAtBottom
import com.qualavio.jkyb_onetoone.databinding.FragmentAntiHarassmentBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel
import me.hgj.jetpackmvvm.ext.nav

class AntiHarassmentSettingFragment :
    BaseFragment<SettingViewModel, FragmentAntiHarassmentBinding>() {
    private lateinit var pvCustomOptions: OptionsPickerView<String>
    /**
     * Coin values for the video and voice pickers, filled in server order. It stays empty until
     * getPrivateFee(0) succeeds.
     */
    private var priceList = mutableListOf<Int>()
    /**
     * Coin values for the text-chat picker, filled by getPrivateFee(1) and used only when flag is
     * 3.
     */
    private var cahtpriceList = mutableListOf<Int>()
    val requestAppUserViewModel: RequestAppUserViewModel by viewModels()
    override fun layoutId() = R.layout.fragment_anti_harassment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        // Placeholder shown until getPrivateSet succeeds, when the shared user info replaces it.
        mViewModel.sex.value = 1
        setMenu()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The three requests run without waiting for each other. Any of them failing shows the
        // error and leaves the screen, and code 10001 first triggers the login-token handling.
        requestAppUserViewModel.getPrivateFee(0, {
            for ( item in it ) {
                priceList.add(item.coin)
            }
        }, {
            if (it.errCode == 10001) {
                loginTokenError()
            }
            showToast(it.errorMsg)
            nav().navigateUp()
        })
        requestAppUserViewModel.getPrivateFee(1, {
            for ( item in it ) {
                cahtpriceList.add(item.coin)
            }
        }, {
            if (it.errCode == 10001) {
                loginTokenError()
            }
            showToast(it.errorMsg)
            nav().navigateUp()
        })

        requestAppUserViewModel.getPrivateSet({
            // Requires shareViewModel.userinfo and config to be loaded already, since both are
            // read with !!.
            mViewModel.sex.value = shareViewModel.userinfo.value!!.sex
            //是否在附近中隐藏
            mViewModel.near.value = it.is_open_hide_nearby == 1
            //是否隐藏距离
            mViewModel.distance.value = it.is_open_hide_distance == 1
            //是否隐藏在线时间
            mViewModel.online.value = it.is_open_hide_online_time == 1
            //是否开启防骚扰
            mViewModel.is_open_do_not_msg.value = it.is_open_do_not_msg == 1
            //当前视频
            mViewModel.custom_video_charging_coin.value = it.custom_video_charging_coin
            //当前语音
            mViewModel.custom_voice_charging_coin.value = it.custom_voice_charging_coin
            //当前自定义聊天
            mViewModel.custom_chat_charging_coin.value = it.custom_msg_price
            // Uses the same "coin + currency + /分钟" format that setPrice builds as its suffix, so
            // loaded and newly picked prices read alike.
            mViewModel.custom_video_charging_coin_str.value =
                "" + it.custom_video_charging_coin + shareViewModel.config.value!!.currency_name + "/" + "分钟"
            mViewModel.custom_voice_charging_coin_str.value =
                "" + it.custom_voice_charging_coin + shareViewModel.config.value!!.currency_name + "/" + "分钟"
            mViewModel.custom_chat_charging_coin_str.value =
                "" + it.custom_msg_price + shareViewModel.config.value!!.currency_name + "/" + "条"
            // The listener is attached only after the saved state has been copied in, and each
            // toggle sends 1 or 0 straight to the server. A failure only shows a toast and does
            // not undo the checkbox.
            requireView().findViewById<CheckBox>(R.id.cb_saorao)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    //防骚扰
                    requestAppUserViewModel.setPrivateSet("is_open_do_not_msg",
                        if (isChecked) 1 else 0, {
                        }, {
                            showToast(it.errorMsg)
                        })
                }
        }, {
            if (it.errCode == 10001) {
                loginTokenError()
            }
            showToast(it.errorMsg)
            nav().navigateUp()
        })

    }

    /**
     * Re-runs setMenu whenever the fragment is shown again, so its toolbar becomes the activity's
     * action bar once more.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setMenu()
        }
    }

    override fun createObserver() {}

    /**
     * Makes this fragment's toolbar the activity's support action bar and sets its close action to
     * navigate up. onDestroy clears it again.
     */
    private fun setMenu() {
        setHasOptionsMenu(true)
        requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            .run {
                mActivity.setSupportActionBar(this)
                initClose("防骚扰设置") {
                    nav().navigateUp()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, so the analytics page time spans resume to pause under
        // the class name.
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivity.setSupportActionBar(null)
    }

    inner class ProxyClick {
        /**
         * flag 1 means video, 2 voice and 3 text chat. Flags 1 and 2 share priceList. For example,
         * with priceList [10, 20] and flag 1, the rows read "10<currency>/分钟" and
         * "20<currency>/分钟".
         */
        fun setPrice(flag: Int) {
            val suffix = "" + shareViewModel.config.value!!.currency_name +
                    if (flag == 3) "/条" else "/" + "分钟"
            val lastList: MutableList<String> = mutableListOf()
            if (flag != 3) {
                for (i in priceList) {
                    lastList.add(i.toString() + suffix)
                }
            } else {
                for (i in cahtpriceList) {
                    lastList.add(i.toString() + suffix)
                }
            }
            val title = if (flag == 1) "视频聊天" else if (flag == 2) "语音频聊天" else "文字聊天"
            // A new picker is built on every call and kept in pvCustomOptions so the header
            // buttons can reach it.
            pvCustomOptions = OptionsPickerBuilder(
                requireContext(),
                OnOptionsSelectListener { options1, option2, options3, v -> // 返回的分别是三个级别的选中位置
                    if (options1 !in (if (flag != 3) priceList else cahtpriceList).indices) return@OnOptionsSelectListener
                    // Picking row 1 with flag 1 sends ("custom_video_charging_coin", 20) for the
                    // list above. The view model is updated only in the success callback.
                    requestAppUserViewModel.setPrivateSet(
                        if (flag == 1) "custom_video_charging_coin" else if (flag == 2) "custom_voice_charging_coin" else "custom_msg_price",
                        if (flag != 3) priceList[options1] else cahtpriceList[options1],
                        {
                            // Mirrors the saved value and its display string into the field that
                            // matches the flag.
                            if (flag == 1) {
                                //当前视频
                                mViewModel.custom_video_charging_coin.value = priceList[options1]
                                mViewModel.custom_video_charging_coin_str.value =
                                    "" + priceList[options1] + suffix
                            } else if (flag == 2) {
                                //当前语音
                                mViewModel.custom_voice_charging_coin.value = priceList[options1]
                                mViewModel.custom_voice_charging_coin_str.value =
                                    "" + priceList[options1] + suffix
                            } else {
                                //当前自定义聊天
                                mViewModel.custom_chat_charging_coin.value = cahtpriceList[options1]
                                mViewModel.custom_chat_charging_coin_str.value =
                                    "" + cahtpriceList[options1] + suffix
                            }
                        }, {
                            showToast(it.errorMsg)
                        })
                },
            )
                .setLayoutRes(R.layout.include_bottom_option_top_custom_layout,
                    object : CustomListener {
                        override fun customLayout(v: View) {
                            val mTvTitle = v.findViewById<TextView>(R.id.tv_title_str)
                            mTvTitle.text = title
                            val close = v.findViewById<TextView>(R.id.btn_close)
                            close.setOnClickListener { pvCustomOptions.dismiss() }
                            val ok = v.findViewById<TextView>(R.id.btn_cancel)
                            ok.setOnClickListener {
                                // returnData passes the current wheel position to the
                                // OnOptionsSelectListener above. So only this button saves a
                                // choice, while btn_close just dismisses.
                                pvCustomOptions.returnData()
                                pvCustomOptions.dismiss()
                            }
                        }
                    })
                .setTextColorCenter(resources.getColor(R.color.color_fb6f68)) // 设置选中项的颜色
                .setTextColorOut(resources.getColor(R.color.color_ded9dd))
                .setDividerColor(resources.getColor(R.color.color_fcfbfc))
                .isDialog(false)
                .setOutSideCancelable(true) // 点击外部dismiss
                .setLineSpacingMultiplier(2.0f)
                .build()
            // The picker gets a single level of options built from lastList, which was formatted
            // from the fee list chosen by flag.
            pvCustomOptions.setPicker(lastList.toList())
            pvCustomOptions.showAtBottom().show()
        }
    }
}
