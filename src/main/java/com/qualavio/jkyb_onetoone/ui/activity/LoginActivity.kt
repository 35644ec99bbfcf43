/*
 * This is the login host screen. When its view is set up, it starts Umeng analytics with the app
 * key, the channel name from BrandUtil, the phone device type and the message secret from
 * resources. Back uses the default handling, and finishing plays a slide-out-right animation.
 */
package com.qualavio.jkyb_onetoone.ui.activity

import android.os.Bundle
import androidx.navigation.findNavController
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseActivity
import com.qualavio.jkyb_onetoone.app.util.BrandUtil
import com.qualavio.jkyb_onetoone.databinding.ActivityLoginBinding
import com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel

class LoginActivity :
    BaseActivity<LoginViewModel, com.qualavio.jkyb_onetoone.databinding.ActivityLoginBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun initMyView(savedInstanceState: Bundle?) {
        UMConfigure.init(
            this, getString(R.string.umeng_appkey),
            BrandUtil.getChannelName(
                this
            ), UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.umeng_message_secret)
        )
        // AUTO lets the SDK record page views itself, without manual page start and end calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    override fun onBackPressed() {
        val navController = this.findNavController(R.id.login_host_fragment)
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // Passing 0 means there is no enter animation; the login screen slides out to the right.
        overridePendingTransition(0, android.R.anim.slide_out_right)
    }
}
