/*
 * Splits startup into two phases. onCreate does the work that needs no consent: it sets
 * App.instance, initialises the utility library, registers the list-page state views and
 * pre-initialises Umeng. initOtherSDK starts the rest: Umeng analytics, Tencent IM with its chat
 * and conversation listeners, the incoming-call listener, the sound pool and the AMap location
 * client. Code elsewhere reaches the application through App.instance. mAMapClient exists only
 * after initOtherSDK has run.
 */
package com.qualavio.jkyb_onetoone.app

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.chatHelper.CallInvitationListener
import com.qualavio.jkyb_onetoone.app.chatHelper.ChatCustomController
import com.qualavio.jkyb_onetoone.app.ext.SoundPoolManager
import com.qualavio.jkyb_onetoone.app.util.BrandUtil
import com.qualavio.jkyb_onetoone.app.widget.loadCallBack.EmptyCallback
import com.qualavio.jkyb_onetoone.app.widget.loadCallBack.ErrorCallback
import com.qualavio.jkyb_onetoone.app.widget.loadCallBack.ErrorviewpageCallback
import com.qualavio.jkyb_onetoone.app.widget.loadCallBack.LoadingCallback
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import me.hgj.jetpackmvvm.base.BaseApp

class App : BaseApp() {

    companion object {
        /** 腾讯云 IM 的 SDKAppID */
        const val IM_SDK_APP_ID = 1400000000

        /**
         * Assigned at the start of onCreate, so reading it before the Application is created
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    /**
     * 推送点开时带来的自定义参数，MainActivity 读取后清空
     */
    var custom: String = ""

    /**
     * Created only in initOtherSDK; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAMapClient: AMapLocationClient

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        // 列表页的加载/错误/空页面，注册后默认显示内容
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorviewpageCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        // Uses the same app key and channel as the later UMConfigure.init call; the channel comes
        // from the UMENG_CHANNEL meta-data, or "official" when that is missing.
        UMConfigure.preInit(this, getString(R.string.umeng_appkey), BrandUtil.getChannelName(this))
    }

    /**
     * 用户同意隐私政策后才初始化的第三方 SDK
     */
    fun initOtherSDK() {
        UMConfigure.init(
            this, getString(R.string.umeng_appkey), BrandUtil.getChannelName(this),
            UMConfigure.DEVICE_TYPE_PHONE, getString(R.string.umeng_message_secret)
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        TUIKit.init(this, IM_SDK_APP_ID)
        TUIKit.addChatListener(ChatCustomController())
        TUIKit.addConversationListener(ChatCustomController.HelloConversationController())
        // 来电：通话邀请消息设置当前通话并响铃
        V2TIMManager.getMessageManager().addAdvancedMsgListener(
            CallInvitationListener(this, getAppViewModelProvider()[AppViewModel::class.java])
        )
        SoundPoolManager.getInstance().init(this)
        // Only creates and configures the client in high-accuracy mode; nothing here starts
        // locating.
        mAMapClient = AMapLocationClient(this).apply {
            setLocationOption(AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            })
        }
    }
}
