/*
 * Shows the about screen. It binds a click proxy and the view model to the layout, puts the
 * installed versionName into the view model's appVersion, and makes the toolbar the action bar
 * with a close action that navigates up. Each click handler reads the shared config in
 * shareViewModel, which must already hold a value or the !! calls throw. Page start and end are
 * reported to the analytics agent in onResume and onPause, and the action bar is cleared in
 * onDestroy.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.databinding.FragmentAboutJkybBinding
import com.qualavio.jkyb_onetoone.ui.activity.WebViewActivity
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.SettingViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * 关于页面
 */
class AboutJKYBFragment : BaseFragment<SettingViewModel, FragmentAboutJkybBinding>() {

    private val requestAppUserViewModel: RequestAppUserViewModel by viewModels()

    override fun createObserver() {
    }

    override fun layoutId(): Int = R.layout.fragment_about_jkyb

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout access to the click proxy and the view model.
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        //版本号
        val versionName =
            mActivity.packageManager.getPackageInfo(mActivity.packageName, 0).versionName
        // The displayed text is a fixed prefix plus versionName, while checkAPPVersion compares
        // versionCode, so the two numbers can differ.
        mViewModel.appVersion.value = "U1S1 $versionName"
        setMenu()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

    }

    /**
     * Reattaches the toolbar as the action bar each time the fragment becomes visible again, not
     * only in initView.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setMenu()
        }
    }

    /**
     * Works only while the view exists, because requireView throws before the view is created or
     * after it is destroyed.
     */
    private fun setMenu() {
        setHasOptionsMenu(true)
        val mToolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        mActivity.setSupportActionBar(mToolbar)
        mToolbar.initClose("关于") {
            nav().navigateUp()
        }
    }

    inner class ProxyClick {
        /**
         * 使用规则
         */
        fun lookPlateRule(type: Int) {
            // Types 1, 2 and 3 each set a title extra and take the matching URL from the config's
            // app_h5 block. Any other type sets no title.
            val intent = Intent(context, WebViewActivity::class.java)
            val h5Url = when (type) {
                1 -> {
                    intent.putExtra("title","使用规范")
                    shareViewModel.config.value!!.app_h5.use_standard_url
                }
                2 -> {
                    intent.putExtra("title","用户协议")
                    shareViewModel.config.value!!.app_h5.user_agreement_url
                }
                3 -> {
                    intent.putExtra("title","隐私政策")
                    shareViewModel.config.value!!.app_h5.private_clause_url
                }
                else -> ""
            }
            intent.putExtra("url", h5Url)
            // context!! throws if the fragment is detached when the click arrives.
            context!!.startActivity(intent)
        }

        fun toQQ() {
            // Any exception in this block is shown as the toast. That includes no app handling the
            // chat scheme and a null config, since its NullPointerException is caught here too.
            try {
                val qq=shareViewModel.config.value!!.custom_service_qq
                val url = "mqqwpa://im/chat?chat_type=wpa&uin=$qq"//uin是发送过去的qq号码
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } catch (e: Exception) {
                showToast("确认您手机是否安装QQ")
            }
        }
        fun checkAPPVersion() {
            with(shareViewModel){
                val androidVersion=config.value!!.android_version
                val packageManager = mActivity.packageManager
                val packageInfo = packageManager.getPackageInfo(mActivity.packageName, 0)
                val versionCode = packageInfo.versionCode
                // For example, android_version 12 with versionCode 10 shows the update description
                // and opens the download URL. With versionCode 12 or more, a toast appears only
                // when a cached user exists.
                if(androidVersion<=versionCode){
                    if(CacheUtil.getUser()!=null){
                        showToast("已经是最新版本了！")
                    }
                }else{
                    showToast(config.value!!.android_app_update_des)
                    openBrowser(mActivity,config.value!!.android_download_url)
                }
            }

        }

    }


    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this::class.java.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this::class.java.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the action bar so the activity does not keep this fragment's toolbar after it is
        // destroyed.
        mActivity.setSupportActionBar(null)
    }
}
