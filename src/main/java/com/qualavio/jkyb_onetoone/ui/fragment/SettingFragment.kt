/*
 * Runs the settings screen, which holds privacy toggles, call prices, the pattern lock, cache
 * clearing, the version check and logout. Setup needs the shared view model to already hold user
 * info and config, because both are read with non-null assertions. lazyLoadData fetches the
 * privacy settings into SettingViewModel and only then attaches the checkbox listeners, so each
 * later toggle sends one setPrivateSet request. The version check is split across two places: a
 * click sets a flag and requests the config, and the config observer consumes that flag. The
 * pattern-lock menu opens when the shared unlockEvent emits true.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.github.ihsg.demo.util.PatternHelper
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.util.CacheDataManager
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.databinding.FragmentSettingBinding
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomOptionSelectDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class SettingFragment : BaseFragment<SettingViewModel, FragmentSettingBinding>() {

    val requestAppUserViewModel: RequestAppUserViewModel by viewModels()
    var patternHelper : PatternHelper ?= null
    /**
     * Set by checkAPPVersion and cleared by the config observer, so only a config emission that
     * was asked for from this page runs the version comparison.
     */
    private var versionCheckRequested = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel

        setMenu()

        // The pattern helper is built from the current user's id, and the pattern-lock and logout
        // actions use it later. If user info is missing here, the assertion throws.
        patternHelper = PatternHelper(shareViewModel.userinfo.value!!.id)
        // The beauty switch comes from the local cache and not from the server. The cb_meiyan
        // listener writes it back to the same cache.
        mViewModel.meiyan_switch.value = CacheUtil.getBeautySwitch()
        mViewModel.is_android_grounding.value = shareViewModel.config.value!!.is_android_grounding == 1
        mViewModel.sex.value = shareViewModel.userinfo.value!!.sex
        // 男性 VIP 不显示语音开关
        mViewModel.show_voice_switch.value = if (shareViewModel.userinfo.value!!.sex == 1) {
            // Only male VIPs hide the voice switch. With sex 1 and is_vip 1 it is false; with sex
            // 1 and is_vip 0, or any other sex, it is true.
            shareViewModel.userinfo.value!!.is_vip != 1
        } else {
            true
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        val tvChache  = requireView().findViewById<TextView>(R.id.tv_chache_size)
        // The cache size text is read once when data loads, and clearCache refreshes it.
        tvChache.text = CacheDataManager.getTotalCacheSize(mActivity)
        // The first lambda handles success and the second handles failure. A failure closes the
        // page, so a half-loaded settings screen is never left open.
        requestAppUserViewModel.getPrivateSet(
            {
                mViewModel.near.value = it.is_open_hide_nearby == 1
                mViewModel.distance.value = it.is_open_hide_distance == 1
                mViewModel.online.value = it.is_open_hide_online_time == 1
                mViewModel.voice_switch.value = it.is_open_lianmai == 1
                mViewModel.custom_video_charging_coin.value = it.custom_video_charging_coin
                mViewModel.custom_voice_charging_coin.value = it.custom_voice_charging_coin
                // The price text is the coin count, then the configured currency name, then "/分钟".
                // For example, 30 coins with currency name "金币" gives "30金币/分钟".
                mViewModel.custom_video_charging_coin_str.value = "${it.custom_video_charging_coin}${shareViewModel.config.value!!.currency_name}/分钟"
                mViewModel.custom_voice_charging_coin_str.value = "${it.custom_voice_charging_coin}${shareViewModel.config.value!!.currency_name}/分钟"

                // The listeners are attached only after a successful load. Until then, toggling a
                // box sends nothing. Each box maps checked to 1 and unchecked to 0 for its server
                // key. A failed write only shows a toast and leaves the box as it is.
                requireView().findViewById<CheckBox>(R.id.cb_near).setOnCheckedChangeListener { compoundButton, b ->
                    requestAppUserViewModel.setPrivateSet("is_open_hide_nearby",
                        if(b) 1 else 0
                        ,
                        { }
                    ) { showToast(it.errorMsg) }
                }

                requireView().findViewById<CheckBox>(R.id.cb_distance).setOnCheckedChangeListener { compoundButton, b ->
                    requestAppUserViewModel.setPrivateSet("is_open_hide_distance",
                        if(b) 1 else 0
                        ,
                        { }
                    ) { showToast(it.errorMsg) }
                }

                requireView().findViewById<CheckBox>(R.id.cb_online).setOnCheckedChangeListener { compoundButton, b ->
                    requestAppUserViewModel.setPrivateSet("is_open_hide_online_time",
                        if(b) 1 else 0
                        ,
                        { }
                    ) { showToast(it.errorMsg) }
                }

                requireView().findViewById<CheckBox>(R.id.cb_voice_switch).setOnCheckedChangeListener { compoundButton, b ->
                    requestAppUserViewModel.setPrivateSet("is_open_lianmai",
                        if(b) 1 else 0
                        ,
                        { }
                    ) { showToast(it.errorMsg) }
                }

                requireView().findViewById<CheckBox>(R.id.cb_do_not_disturb).setOnCheckedChangeListener { compoundButton, b ->
                    requestAppUserViewModel.setPrivateSet("is_open_do_not_disturb",
                        if(b) 1 else 0
                        ,
                        { }
                    ) { showToast(it.errorMsg) }
                }


                // Unlike the other boxes, the beauty switch is stored only locally, with no
                // request.
                requireView().findViewById<CheckBox>(R.id.cb_meiyan).setOnCheckedChangeListener { compoundButton, b ->
                    CacheUtil.setBeautySwitch(b)
                }


            },
            {
                // Error code 10001 also triggers loginTokenError. Every failure still shows its
                // message and navigates up.
                if (it.errCode == 10001){
                    loginTokenError()
                }
                showToast(it.errorMsg)
                nav().navigateUp()
            }
        )
    }

    override fun createObserver() {
        // LiveData hands a new observer its latest value, so a config loaded before this page
        // opened is delivered at once. The version check runs only for the first emission after
        // checkAPPVersion asks for it.
        shareViewModel.config.observe(viewLifecycleOwner) {
            // The observer is called for every config emission, including the value delivered on
            // subscription. The guard ignores these unless a check was requested, and resetting
            // the flag first keeps a later emission from reopening the browser.
            if (!versionCheckRequested) return@observe
            versionCheckRequested = false
            //获取android最新版本
            val newestVersion = shareViewModel.config.value!!.android_version
            //获取android当前版本号
            val currentVersion = mActivity.packageManager.getPackageInfo(mActivity.packageName, 0).versionCode

            // This compares the integer versionCode with the configured newest version. For
            // example, current 12 and newest 15 shows the update description and opens the
            // download URL, while 15 against 15 only shows the up-to-date toast, and only when a
            // cached user exists.
            if (currentVersion >= newestVersion) {
                /* 当前已经是最新版本 */
                if(CacheUtil.getUser() != null) showToast("已经是最新版本了！")
            } else {
                /* 有新版本 */
                showToast(shareViewModel.config.value!!.android_app_update_des)

                openBrowser(mActivity, shareViewModel.config.value!!.android_download_url)
            }
        }

        eventViewModel.unlockEvent.observe(viewLifecycleOwner) {
            // Only a true value opens the pattern options sheet.
            if (it) showOptions()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The toolbar is installed as the activity's support action bar, so it is set up again
        // each time this fragment is shown after being hidden.
        if (!hidden) setMenu()
    }

    /**
     * 设置菜单
     */
    private fun setMenu() {
        setHasOptionsMenu(true)
        val tool_bar = requireView().findViewById<Toolbar>(R.id.toolbar)
        mActivity.setSupportActionBar(tool_bar)
        tool_bar.initClose("设置") {
            nav().navigateUp()
        }
    }


    /**
     * 展示选项
     */
    private fun showOptions() {
        //展示选项数据源
        val optionList = arrayListOf<String>()
        optionList.add("设置新密码图案")
        optionList.add("取消开锁图案")
        optionList.add("取消")
        // Each selected position matches the list order: 0 opens the screen for setting a new
        // pattern, 1 clears the stored pattern, and 2 just closes the sheet.
        val fragment = BottomOptionSelectDialogFragment(optionList).apply {
            setOnConfirmListener(object : BottomOptionSelectDialogFragment.OnOptionSelectedListener {
                override fun onSelected(position: Int) {
                    dismiss()
                    when(position){
                        0 -> {
                            nav().navigateAction(R.id.action_setting_to_setlocker, Bundle().apply {
                                putString("target_type","设置APP开锁图案")
                            })
                        }
                        1 -> {
                            patternHelper!!.cleanValidate()
                        }
                        2 -> {
                            dismiss()
                        }
                    }
                }
            })
        }
        fragment.show(childFragmentManager, "showOptions")
    }


    override fun onResume() {
        super.onResume()
        // This is paired with onPageEnd in onPause, so the page is reported by class name for each
        // visible period.
        MobclickAgent.onPageStart(this.javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.javaClass.name)
    }

    override fun layoutId(): Int = R.layout.fragment_setting

    /**
     * 点击事件处理
     */
    inner class ProxyClick {
        fun logout() {
            // The stored pattern is cleared before realLogout, only after the user confirms.
            showConfirmDialog(true, "确定退出登录吗", "", "确认", {
                patternHelper!!.cleanValidate()
                realLogout()
            })
        }

        fun checkAPPVersion(){
            // The flag must be set before getConfig_2 so that the config emission it causes passes
            // the observer's guard.
            versionCheckRequested = true
            shareViewModel.getConfig_2()
        }

        //反骚扰设置
        fun navToAntiHarassmentSetting(){
            nav().navigateAction(R.id.action_setting_to_anti_harassment)
        }

        fun toBlack() {
            nav().navigateAction(R.id.action_setting_to_black_list)
        }

        fun toNewActionNotifySetting() {
            nav().navigateAction(R.id.action_setting_to_new_action_notify)
        }

        fun toAbout() {
            eventobjec("setting_about_jkyb")
            nav().navigateAction(R.id.action_setting_to_about)
        }

        fun toBeautySetting(){
            val meiyan = CacheUtil.getBeautySwitch()

        }

        //设置图案锁
        fun setatternLock() {
            eventobjec("setting_safe_patter_lock")
            // A non-empty stored pattern means one already exists, so the user must unlock before
            // changing it. Otherwise the set-pattern screen opens directly with the same
            // target_type as the options sheet.
            if (patternHelper!!.getValidate()!!.isNotEmpty()){
                nav().navigateAction(R.id.action_setting_to_unlock)
            }else{
                nav().navigateAction(R.id.action_setting_to_setlocker, Bundle().apply {
                    putString("target_type","设置APP开锁图案")
                })
            }

        }

        //注销
        fun unsubscribe() {
            eventobjec("setting_safe_unsubscribe")
            nav().navigateAction(R.id.action_safety_to_unsubscribe_fragment)
        }

        //清除缓存
        fun clearCache(){
            // After clearing, the size is measured again rather than set to a fixed value, so the
            // label shows whatever space is still in use.
            CacheDataManager.clearAllCache(mActivity)
            requireView().findViewById<TextView>(R.id.tv_chache_size).text = CacheDataManager.getTotalCacheSize(mActivity)
        }

    }


}
