/*
 * Shows the greeting settings screen, fetching the custom word and sound descriptions into
 * view-model fields that the layout binds to. Data loads in lazyLoadData, and it loads again each
 * time the shared add-greeting event fires. The toolbar is installed as the support action bar
 * when the view is set up and again whenever the fragment is shown. It is cleared in onDestroy.
 * The click proxy navigates to word settings directly, but opens sound settings only after storage
 * and recording permissions are granted.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.Manifest
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.showMessage
import com.qualavio.jkyb_onetoone.databinding.FragmentStrikeupSettingBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestChartViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class StrikeUpSettingFragment :
    BaseFragment<StrikeUpSettingViewModel, FragmentStrikeupSettingBinding>() {

    private val requestChartViewModel: RequestChartViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_strikeup_setting

    override fun initView(savedInstanceState: Bundle?) {
        // The binding receives the click proxy and the view model so layout expressions can call
        // gotoSetWords/gotoSetSounds and read words_str/sounds_str.
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        setMenu()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // On success wdesc fills words_str and ydesc fills sounds_str. On failure only a toast
        // with errorMsg appears and the previous values stay.
        requestChartViewModel.getCustomMsg({
            mViewModel.words_str.value = it.wdesc
            mViewModel.sounds_str.value = it.ydesc
        }, {
            showToast(it.errorMsg)
        })
    }

    override fun createObserver() {
        // Each emission refetches the descriptions, tied to the view lifecycle.
        eventViewModel.addStrikeupEvent.observe(viewLifecycleOwner, Observer {
            lazyLoadData()
        })
    }

    /**
     * 决定菜单的生成
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only becoming visible reinstalls the toolbar; hiding changes nothing.
        if (!hidden) {
            setMenu()
        }
    }

    private fun setMenu() {
        //设置页面有自己的菜单
        setHasOptionsMenu(true)
        // 设置toolbar
        val toolbar = view!!.findViewById(R.id.toolbar) as Toolbar
        mActivity.setSupportActionBar(toolbar)
        toolbar.initClose("打招呼设置") {
            nav().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this.javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        // End the page that onResume started for analytics.
        MobclickAgent.onPageEnd(this.javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unset the action bar so the activity stops holding this fragment's toolbar.
        mActivity.setSupportActionBar(null)
    }


    inner class ProxyClick {

        fun gotoSetWords() {
            nav().navigateAction(R.id.action_strike_up_setting_to_words_setting)
        }

        fun gotoSetSounds() {

            // If either permission is refused, a dialog explains the denial and its confirm button
            // does nothing else.
            askPermissionsEx({
                nav().navigateAction(R.id.action_strike_up_setting_to_sounds_setting)
            }, {
                showMessage("权限被拒绝，无法进行设置", "权限提示", "确定", {})
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)

        }
    }
}
