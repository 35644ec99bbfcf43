package com.qualavio.jkyb_onetoone.app.event

import android.os.Bundle

import com.qualavio.jkyb_onetoone.data.model.bean.DynamicDataModel
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.HomeNearFiltrateModel
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo
import com.qualavio.jkyb_onetoone.data.model.bean.event.FollowEventModel
import com.qualavio.jkyb_onetoone.data.model.bean.event.ImgBurnEventModel
import com.qualavio.jkyb_onetoone.data.model.bean.event.SendLocationMessageEventModel
import com.qualavio.jkyb_onetoone.data.model.bean.event.VoiceCallEventModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/*
* 全局ViewModel，用于Activity 之间的通信
* */
class EventViewModel : BaseViewModel(){
    //聊天界面阅后即焚图片点击事件
    val imgBurnEvent = EventLiveData<ImgBurnEventModel>()
    //聊天界面点击阅读红包图片点击事件
    val imgRedpackageEvent = EventLiveData<ImgBurnEventModel>()
    //关注
    val followEvent = EventLiveData<FollowEventModel>()
    //点赞
    val likeEvent = EventLiveData<DynamicDataModel>()
    //报名
    val enrollEvent = EventLiveData<DynamicDataModel>()
    //聊天-私密动态点击事件
    val privatePhotoEditEvent = EventLiveData<Any>()
    /**个人信息修改*/
    val userInfoEditEvent = EventLiveData<String>()

    /**聊天-位置发送事件*/
    val sendLocationEvent = EventLiveData<SendLocationMessageEventModel>()
    //动态-刷新事件
    val refreshDunamicEvent = EventLiveData<Any>()
    //backpress事件事件
    val backPressedEvent = EventLiveData<Any>()
    //打开音视频通话小窗口
    val openVoicecallFragmentEvent = EventLiveData<VoiceCallEventModel>()

    /**开始发送位置*/
    val startSendLocationEvent = EventLiveData<String>()


    /**系统消息未读数量刷新*/
    val SYSTEMUNREADMEAAASGEEvent = EventLiveData<Int>()

    /**系统消息列表刷新-如点击全部已读或者接收到新消息*/
    val SYSTEMUNREADMEAAASGEREFRESHEvent = EventLiveData<Any>()

    /**消息列表未读数刷新*/
    val  refreshMessageEvent = EventLiveData<Any>()

    /**点击解锁-刷新当前页面 */
    val unlockEvent = EventLiveData<Boolean>()

    /**礼物发送 -发送成功*/
    val giftSendEvent = EventLiveData<GiftInfoModel>()
    /**微信发起微信授权*/
    val weixinOpenEvent = EventLiveData<String>()
    /**申请提现成功后续操作*/
    val applayCashEvent = EventLiveData<String>()
    /** 删除动态*/
    val delDynamicEvent = EventLiveData<DynamicDataModel>()
    /** 动态报名数*/
    val numenrollEvent = EventLiveData<Int>()

    /** 友盟推送消息*/
    val umengMsgEvent = EventLiveData<Any>()

    /** 充值成功消息*/
    val rechargeEvent = EventLiveData<String>()

    /** 认证状态获取*/
    val authEvent = EventLiveData<String>()
    /** 动态置顶回调*/
    val toTopEvent = EventLiveData<Int>()

    /** 首页-附近筛选回调*/
    val refreshNearbyEvent = EventLiveData<HomeNearFiltrateModel>()

    /** 首页-附近点击头像回调*/
    val homeNearbyEvent = EventLiveData<TargetUserInfo>()

    /** 首页-附近点击打招呼回调*/
    val homeNearbyAccostEvent = EventLiveData<String>()

    /** 聊天-电话打招呼回调*/
    val accostEvent = EventLiveData<String>()

    /** 电话打招呼成功回调*/
    val accostSuccessEvent = EventLiveData<String>()

    /** 首页-点击打招呼回调*/
    val homeNearbyAccostDynamicEvent = EventLiveData<DynamicDataModel>()

    /** 动态-列表点击打招呼导致列表移除*/
    val accostDynamicEvent = EventLiveData<DynamicDataModel>()

    /** 收益兑换成功*/
    val earningsExchangeEvent = EventLiveData<String>()

    /**  拉黑*/
    val pullBlackEvent = EventLiveData<String>()

    /** 时长提示框隐藏了 显示小窗口 */
    val smallWindow = EventLiveData<String>()

    /** 小窗口 关闭按钮 */
    val smallWindowClosed = EventLiveData<String>()

    /** 语音通话小窗口 */
    val voicesmallWindow = EventLiveData<String>()

    /** 语音通话小窗口关闭 */
    val voicesmallWindowClosed = EventLiveData<String>()

    /** 系统消息 跳转 0 首页 */
    val systemTipClickEvent = EventLiveData<Int>()

    /** 系统消息 跳转 定位权限 */
    val locationClickEvent = EventLiveData<Bundle>()

    /** 任务 跳转对应页面 */
    val taskSwitchTabEvent = EventLiveData<Int>()

    /** 打招呼话术添加/删除 */
    val addStrikeupEvent = EventLiveData<String>()
  }
