/*
 * Shows the privacy settings screen, where two switches are stored only on the device and four are
 * read from and written to the server. initView fills the local switches from CacheUtil, and
 * ProxyClick writes them back when they are tapped. lazyLoadData fetches the server settings into
 * the view model's LiveData and only then attaches the listeners that push each change. setMenu
 * makes this screen's toolbar the activity's action bar, and onDestroy releases it.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.os.Bundle
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.databinding.FragmentSettingPrivacyBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.SettingPrivacyViewModel
import me.hgj.jetpackmvvm.ext.nav

class SettingPrivacyFragment : BaseFragment<SettingPrivacyViewModel, FragmentSettingPrivacyBinding>() {

    /**
     * Scoped to this fragment, so it lives only as long as this screen; it carries both the fetch
     * and every per-switch update.
     */
    private val requestAppUserViewModel: RequestAppUserViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_setting_privacy

    /**
     * The two local switches are seeded here, before any network call, so they show cached values
     * at once.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<CheckBox>(R.id.cb_warning_tone).run {
            isChecked = CacheUtil.getWarningTone()
        }
        requireView().findViewById<CheckBox>(R.id.cb_shake).run {
            isChecked = CacheUtil.getShake()
        }
        mDatabind.click = ProxyClick()
        mDatabind.model = mViewModel
        setMenu()
    }

    /**
     * Values come back as integers and only 1 counts as on: is_open_hide_nearby = 1 sets near to
     * true, while 0 or any other value sets it false.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestAppUserViewModel.getPrivateSet({
            mViewModel.near.value = it.is_open_hide_nearby == 1
            mViewModel.distance.value = it.is_open_hide_distance == 1
            mViewModel.online.value = it.is_open_hide_online_time == 1
            mViewModel.voice_switch.value = it.is_open_lianmai == 1
            // Listeners are attached only inside the success callback, so no switch sends updates
            // until a fetch has succeeded. Toggling cb_near on sends ("is_open_hide_nearby", 1); a
            // failure shows the error but leaves the checkbox in its new state.
            requireView().findViewById<CheckBox>(R.id.cb_near).run {
                setOnCheckedChangeListener { _, isChecked ->
                    requestAppUserViewModel.setPrivateSet(
                        "is_open_hide_nearby", if (isChecked) 1 else 0, {},
                        {
                            showToast(it.errorMsg)
                        }
                    )
                }
            }
            requireView().findViewById<CheckBox>(R.id.cb_distance).run {
                setOnCheckedChangeListener { _, isChecked ->
                    requestAppUserViewModel.setPrivateSet(
                        "is_open_hide_distance", if (isChecked) 1 else 0, {},
                        {
                            showToast(it.errorMsg)
                        }
                    )
                }
            }
            requireView().findViewById<CheckBox>(R.id.cb_online).run {
                setOnCheckedChangeListener { _, isChecked ->
                    requestAppUserViewModel.setPrivateSet(
                        "is_open_hide_online_time", if (isChecked) 1 else 0, {},
                        {
                            showToast(it.errorMsg)
                        }
                    )
                }
            }
            requireView().findViewById<CheckBox>(R.id.cb_voice_switch).run {
                setOnCheckedChangeListener { _, isChecked ->
                    requestAppUserViewModel.setPrivateSet(
                        "is_open_lianmai", if (isChecked) 1 else 0, {},
                        {
                            showToast(it.errorMsg)
                        }
                    )
                }
            }
        },{
            // 10001: login token is no longer valid
            if (it.errCode == 10001) {
                loginTokenError()
            }
            // Whatever the error code, the user sees the message and is sent back, since the
            // screen has no data to edit.
            showToast(it.errorMsg)
            nav().navigateUp()
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The action bar belongs to the activity, not this fragment, so the toolbar is bound again
        // each time the screen becomes visible.
        if (!hidden) {
            setMenu()
        }
    }

    private fun setMenu(){
        setHasOptionsMenu(true)
        requireView().findViewById<Toolbar>(R.id.toolbar).run {
            // The fragment's own toolbar is installed as the activity's action bar, which is why
            // onDestroy sets it back to null.
            mActivity.setSupportActionBar(this)
            initClose("隐私设置"){
                nav().navigateUp()
            }
        }
    }

    override fun createObserver() {
    }

    override fun onResume() {
        super.onResume()
        // Page tracking is paired with onPageEnd in onPause, and both use the same class name so
        // the visit is matched.
        MobclickAgent.onPageStart(SettingPrivacyFragment::class.java.getName())
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(SettingPrivacyFragment::class.java.getName())
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivity.setSupportActionBar(null)
    }

    //DataBinding 事件回调
    inner class ProxyClick {
        fun switchWarningTone() {
            // The checkbox has already toggled by the time this click runs, so its current
            // isChecked is the new value to store.
            CacheUtil.setWarningTone((requireView().findViewById<CheckBox>(R.id.cb_warning_tone)).isChecked)
        }

        fun switchShake() {
            CacheUtil.setShakee((requireView().findViewById<CheckBox>(R.id.cb_shake)).isChecked)
        }
    }
}
