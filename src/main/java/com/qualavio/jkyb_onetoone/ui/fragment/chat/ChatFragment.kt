/*
 * Runs a one-to-one chat screen with the user whose id comes in the "targetUserId" argument, on
 * top of the Tencent IM UI kit's ChatLayout. initView sets up the layout, then registers a
 * broadcast receiver plus IM message and signaling listeners, and onDestroy removes all three.
 * Typed messages must pass the dirty-word check before reaching toChat, and
 * config.is_android_grounding decides whether toChat sends them directly or through messageCharge.
 * Locations, call invitations, recharge, gifts, blacklisting and navigation are driven by
 * eventViewModel observers, the title-bar popup and the request view models. Those view models
 * report back through callbacks, and the callbacks toast errors or open dialogs.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.util.JsonUtil
import com.qualavio.jkyb_onetoone.data.model.bean.VoiceCallRoomModel
import com.qualavio.jkyb_onetoone.data.model.enums.CheckAuthType
import com.qualavio.jkyb_onetoone.databinding.ChatFragmentBinding
import com.qualavio.jkyb_onetoone.ui.activity.VideoCallActivity
import com.qualavio.jkyb_onetoone.ui.activity.VoiceCallActivity
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomSendGiftDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestCallAndGiftViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.dp2px
import java.util.HashMap

class ChatFragment : BaseFragment<UserHomePageViewModel, ChatFragmentBinding>() {

    /**
     * Taken from the ChatLayout's title bar in initView. It is the anchor for the options popup,
     * so showOptions relies on initView having run first.
     */
    private var mTitleBar: TitleBarLayout? = null

    /**
     * Assigned only when arguments exist; a missing key yields "0". Without arguments, the first
     * read in initView throws UninitializedPropertyAccessException.
     */
    internal lateinit var targetUserId :String

    /**
     * Replaced in initView, which sets only its id. The title-bar options listener is attached
     * only when its type is C2C.
     */
    private var mChatInfo = ChatInfo()

    private val requestNearbyViewModel by viewModels<RequestNearbyViewModel>()

    internal val requestUserHomePageViewModel by viewModels<RequestUserHomePageViewModel>()

    private val requestCallAndGiftViewModel by viewModels<RequestCallAndGiftViewModel>()

    private val requestPayViewModel by viewModels<RequestPayViewModel>()

    lateinit var helper : ChatLayoutHelper

    /**
     * Holds a reference to this fragment. It is added to the IM message manager in initView and
     * removed in onDestroy.
     */
    val msgListener: V2TIMAdvancedMsgListener = MsgListener(this)

    private val signalingListener = SignalingListener()


    /**
     * Built lazily on the first showOptions call and reused afterwards.
     */
    internal var mCreatePopuWindow: PopupWindow? = null

    /**
     * A 0/1 flag that pullBlackEvent flips, kept alongside mViewModel.isBlack. The black button's
     * label is read from it when the popup content is built.
     */
    internal var mIsBlack = 0

    /**
     * While this is 0, startCall returns without requesting any call.
     */
    internal var is_open_lianmai = 1

    override fun layoutId() = R.layout.chat_fragment

    /**
     * The order matters: targetUserId must be read from arguments before mChatInfo.id is set and
     * before the private initView configures the layout with it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mViewModel.is_close.value = true
        mViewModel.if_lwsy_show.value = 1

        arguments?.let {
            targetUserId = it.getString("targetUserId", "0")
        }
        mChatInfo = ChatInfo()
        mChatInfo.id = targetUserId
        initView()
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action. It is unregistered
        // in onDestroy, not in onDestroyView.
        mActivity.registerReceiver(
            broadCastReceiver,
            IntentFilter("action_send_im_message"),
            Context.RECEIVER_NOT_EXPORTED
        )

        // Paired with removeAdvancedMsgListener and removeSignalingListener in onDestroy.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)

        V2TIMManager.getSignalingManager().addSignalingListener(signalingListener)

        //任务
        requireView().findViewById<RelativeLayout>(R.id.reMission2).setOnClickListener {
            nav().navigateAction(R.id.action_chat_fragment_to_mission)
        }
    }


    // 监听发送IM消息的广播
    val broadCastReceiver = object : BroadcastReceiver() {
        // A missing or non-CustomMessage "json" extra makes the cast throw. The message is sent
        // straight to the ChatLayout, skipping the dirty-word check and toChat, and only while the
        // view exists.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_send_im_message" -> {
                    val gson = Gson()
                    val bean = intent.getSerializableExtra("json") as CustomMessage
                    val info = MessageInfoUtil.buildCustomMessage(gson.toJson(bean))
                    view?.findViewById<ChatLayout>(R.id.chat_layout)?.sendMessage(info, false)
                }
            }
        }
    }

    /**
     * Bound to the layout as the click handler. attention follows targetUserId and hands itself to
     * the success and error callback objects.
     */
    inner class ProxyClick{
        val chatFragment get() = this@ChatFragment
        fun attention() {
            requestNearbyViewModel.follow(targetUserId,
                ProxyClickAttentionSuccess(this), ProxyClickAttentionError(this))
        }

    }

    private fun initView() {
        // initDefault runs before setChatInfo, so the layout is set up before it learns which
        // conversation to show.
        requireView().findViewById<ChatLayout>(R.id.chat_layout).initDefault()

        requireView().findViewById<ChatLayout>(R.id.chat_layout).setChatInfo(mChatInfo)
        requireView().findViewById<ChatLayout>(R.id.chat_layout).inputLayout.setMessageHandler { info ->
            val text_no_special = if (info.timMessage.textElem == null) "" else JsonUtil.dirtyWordFilter(info.timMessage.textElem.text,shareViewModel.config.value!!.dirty_word)
            if (text_no_special != "") {
                showToast("请勿发送\"${text_no_special}\"属于敏感词汇!")
            } else {
                toChat(info)
            }
        }

        mTitleBar = requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar
        requireView().findViewById<ChatLayout>(R.id.chat_layout).titleBar.findViewById<RelativeLayout>(
            R.id.page_title_layout
        ).setBackgroundColor(context?.resources?.getColor(R.color.white)!!)
        mTitleBar!!.setOnLeftClickListener{
            nav().navigateUp()
        }
        // Only C2C conversations get the right-button options popup.
        if (mChatInfo.type == V2TIMConversation.V2TIM_C2C) {
            mTitleBar!!.setOnRightClickListener{
                showOptions()
            }
        }

        requireView().findViewById<ChatLayout>(R.id.chat_layout).messageLayout.setOnItemClickListener(object :
            MessageLayout.OnItemLongClickListener {

            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                requireView().findViewById<ChatLayout>(R.id.chat_layout).messageLayout.showItemPopMenu(position - 1, messageInfo, view)

            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                // toUserHomePage ignores clicks on the current user's own avatar.
                toUserHomePage(messageInfo.fromUser)
            }
        })

        requireView().findViewById<ChatLayout>(R.id.chat_layout).inputLayout.disableSendFileAction(true)


        // A user with sex == 1 sees the "她" wording. Every other case, including a null userinfo,
        // gets "他".
        if (shareViewModel.userinfo.value != null && shareViewModel.userinfo.value!!.sex == 1) {
            requireView().findViewById<ChatLayout>(R.id.chat_layout).inputLayout.updatetextwx("她给你留下了联系方式")
        } else {
            requireView().findViewById<ChatLayout>(R.id.chat_layout).inputLayout.updatetextwx("他给你留下了联系方式")
        }

        // The countdown starts disabled. lazyLoadData turns it back on only when getChaPage
        // answers code 10002.
        requireView().findViewById<ChatLayout>(R.id.chat_layout).inputLayout.disableWxInput(true)
        requireView().findViewById<ChatLayout>(R.id.chat_layout).inputLayout.disableTimeCountdown(true)
        requireView().findViewById<ChatLayout>(R.id.chat_layout).inputLayout.setOnOrtherActionClickLisenter(
            OtherActionClickListener(this)
        )


        // Requires userinfo to be loaded; a null value throws here.
        helper = ChatLayoutHelper(mActivity, eventViewModel,nav(),shareViewModel.userinfo.value!!.id)
        helper.customizeChatLayout(requireView().findViewById<ChatLayout>(R.id.chat_layout))

    }

    /**
     * When is_android_grounding == 1, the message is sent at once and the chat task is reported; a
     * result carrying a task opens the task dialog and errors are only printed. For any other
     * value, the message is handed to messageCharge with ToChatPageHandler, and a non-null error
     * string is toasted.
     */
    private fun toChat(message: MessageInfo) {
        if (shareViewModel.config.value!!.is_android_grounding == 1) {
            requireView().findViewById<ChatLayout>(R.id.chat_layout).sendMessage(message, false)
            shareViewModel.taskChat({
                // A success result without a task shows no dialog.
                it?.task?.let { task -> taskSystemDialogs(task) }
            }, {
                it.printStackTrace ()
            })
        } else {
            shareViewModel.messageCharge(
                targetUserId,
                ToChatPageHandler(this, message),
                {
                    if (it != null) {
                        showToast(it)
                    }
                }
            )
        }
    }

    /**
     * 跳转用户主页
     */
    fun toUserHomePage(uid : String){
        // Navigation happens only for another user's id; the user's own id does nothing.
        if (uid != shareViewModel.userinfo.value!!.id) {
            nav().navigateAction(R.id.action_chart_to_user_homepage, Bundle().apply {
                putString("target_user_id", uid)
            })
        }
    }


    /**
     * 解锁
     */
    internal fun unlock(positiveAction: () -> Unit) {
        // Checks the COMMON authority for targetUserId. UnlockAuthCallback receives
        // positiveAction, and UnlockPromptHandler receives the fragment.
        shareViewModel.unlockAuthority(
            targetUserId,
            CheckAuthType.COMMON.type,
            1,
            2,
            UnlockAuthCallback(positiveAction),
            UnlockPromptHandler(this)
        )
    }

    /**
     * 发送定位消息
     */
    fun sendLoactionMessage(location_title:String,address:String,latitude:String,longitude:String){

        var gson = Gson()

        val customMessage = CustomMessage()
        customMessage.version = TUIKitConstants.version
        // The title is used as the text unless the address already contains it. For example, title
        // "Park" with address "12 Park Rd" gives "位置", while title "Museum" with address "5 Main
        // St" gives "Museum".
        customMessage.text = if (address.contains(location_title)) "位置" else location_title
        customMessage.latitude  = latitude
        customMessage.longitude  = longitude
        customMessage.address  = address
        customMessage.type  = "CoiceMap"

        var info = MessageInfoUtil.buildCustomMessage(gson.toJson(customMessage))
        // Passes through toChat, so location messages follow the same grounding/charge path as
        // typed ones but skip the dirty-word check.
        toChat(info)
    }

    /**
     * 连麦邀请
     */
    fun sendEvenWheatMessage(channel_id : String, calltype : Int){

        var gson = Gson()

        val customMessage = CustomMessage()
        customMessage.version = TUIKitConstants.version
        // Only calltype 1 counts as voice; any other value builds a video invitation.
        customMessage.text = if (calltype == 1) "发起语音邀请" else "发起视频邀请"
        customMessage.channel_id = channel_id
        customMessage.type  = if (calltype == 1) "CoiceCall" else "VideoCall"

        // The invitation goes straight through V2TIMManager, not through the ChatLayout or toChat.
        // The call screen opens only after the send succeeds.
        V2TIMManager.getInstance().sendC2CCustomMessage(gson.toJson(customMessage).toByteArray(),
            targetUserId, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage?) {
                    var model = VoiceCallRoomModel()
                    model.opposit_id = targetUserId
                    model.call = true
                    model.channel_id = channel_id
                    model.call_type = calltype.toString()
                    // The call model is published on shareViewModel before the call activity
                    // starts.
                    shareViewModel.voiceCall.value = model

                    if (calltype == 1) {
                        //语音
                        mActivity.startActivity(Intent(activity, VoiceCallActivity::class.java))
                    } else {
                        //视频
                        mActivity.startActivity(Intent(activity, VideoCallActivity::class.java))
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    // A null description falls back to a generic failure text.
                    showToast(desc ?: "发起邀请失败")
                }
            })
    }


    /**
     * getChaPage code 10002 re-enables the input countdown and sets it to data.time. Code 1 does
     * nothing, and any other code toasts msg. A null result throws on the !!, and errors go to
     * ToChatErrorIgnore.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestUserHomePageViewModel.getUserHomePageInfoBase(targetUserId)
        requestUserHomePageViewModel.getChaPage(targetUserId, {

            if (it!!.code == 10002) {

                requireView().findViewById<ChatLayout>(R.id.chat_layout).inputLayout.disableTimeCountdown(false)
                requireView().findViewById<ChatLayout>(R.id.chat_layout).inputLayout.updatetexttime(it.data.time)
            } else if (it.code != 1) {
                showToast(it.msg)
            }
        }, ToChatErrorIgnore)
        // Only users with sex == 1 request the see count. Its if_js value drives if_lwsy_show.
        if (shareViewModel.userinfo.value!!.sex == 1) {
            requestUserHomePageViewModel.getSeeCount(2, targetUserId, {
                mViewModel.if_lwsy_show.value = it.if_js
                ((requireView().findViewById<ChatLayout>(R.id.chat_layout).messageLayout) as View).findViewById<ImageView>(R.id.menu_videos).apply {

                }
            }, {
                showToast(it!!)
            })
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached again on the next view.
     */
    override fun createObserver() {
        super.createObserver()
        //=====================================用户信息=====================================
        /**
         * 获取用户信息
         */
        requestUserHomePageViewModel.getUserBaseInfoResult.observe(viewLifecycleOwner,
            CreateUserInfoObserver(this))

        //收到发送定位的通知
        eventViewModel.sendLocationEvent.observe(viewLifecycleOwner, Observer {
            // An analytics event carrying the target id is logged before the location message is
            // built.
            val map = HashMap<String,Any>()
            map["to_user_id"] = targetUserId
            eventobjec("chat_send_location_custom_message", map)
            sendLoactionMessage(it.location_title,it.address,it.latitude,it.longitude)
        })

        eventViewModel.openVoicecallFragmentEvent.observe(viewLifecycleOwner,VoiceCallObserver(this))

        eventViewModel.startSendLocationEvent.observe(viewLifecycleOwner,StartSendLocationObserver(this))

        // Showing the unlocked state only sets if_lwsy_show back to 1.
        eventViewModel.weixinOpenEvent.observe(viewLifecycleOwner, Observer {
            mViewModel.if_lwsy_show.value = 1
            showToast("已解锁")
        })

        // Both flags flip on each event: 1 becomes 0, and anything else becomes 1. isBlack must
        // already have a value, or the !! throws.
        eventViewModel.pullBlackEvent.observe(viewLifecycleOwner, Observer {
            if (mViewModel.isBlack.value!! == 1) {
                mViewModel.isBlack.value = 0
            } else {
                mViewModel.isBlack.value = 1
            }
            if (mIsBlack == 1) {
                mIsBlack = 0
            } else {
                mIsBlack = 1
            }
        })

        // Codes 1 to 4 open recharge, the mission page, the invite page or the VIP web page. Any
        // other code is ignored.
        eventViewModel.systemTipClickEvent.observe(viewLifecycleOwner, Observer {
            when (it) {
                1 -> { // 充值
                    showRechangeDialog()
                }
                2 -> { // 去完成
                    nav().navigateAction(R.id.action_chat_fragment_to_mission)
                }
                3 -> { // 推广邀请
                    nav().navigateAction(
                        R.id.action_chat_fragment_to_invite_fragment
                    )
                }
                4 ->{
                    navToVipWeb()
                }
            }

        })

        eventViewModel.locationClickEvent.observe(viewLifecycleOwner, Observer {
            nav().navigateAction(R.id.action_chart_to_show_location, it)
        })
    }

    /**
     * 申请语音视频通话
     */
    fun startCall(action: Int) {
        // Action 3 starts voice and action 4 starts video; any other action does nothing. On
        // failure, errCode 10001 triggers the token-error flow and 10002 toasts and opens the
        // must-recharge dialog. Anything else just toasts, and a null errorMsg throws on the !!.
        if (is_open_lianmai == 0) {
            return
        }
        if (action == 3) {
            // 发起音频
            requestCallAndGiftViewModel.getCallResult(targetUserId, {
                sendEvenWheatMessage(it.channel_id, 1)
            }, {
                when (it.errCode) {
                    10001 -> {
                        loginTokenError()
                    }
                    10002 -> {
                        showToast(it.errorMsg!!)
                        val dialog = MustRechargeDialogFragment()
                        dialog.setOnDialogClickListener(RechargeNavAfterCallListener(dialog))
                        dialog.show(childFragmentManager, "余额不足弹窗")
                    }
                    else -> {
                        showToast(it.errorMsg!!)
                    }
                }

            })

        } else if (action == 4) {
            // 发起视频
            requestCallAndGiftViewModel.getCallvideoResult(targetUserId, {
                sendEvenWheatMessage(it.channel_id, 2)
            }, {
                when (it.errCode) {
                    10001 -> {
                        loginTokenError()
                    }
                    10002 -> {
                        showToast(it.errorMsg!!)
                        val dialog = MustRechargeDialogFragment()
                        dialog.setOnDialogClickListener(RechargeNavAfterCallListener(dialog))
                        dialog.show(childFragmentManager, "余额不足弹窗")
                    }
                    else -> {
                        showToast(it.errorMsg!!)
                    }
                }
            })

        }
    }


    /**
     * 点击右上角的拉黑、举报弹窗
     */
    private fun showOptions() {
        // The popup is 104×176 dp. Setting a background drawable lets an outside touch dismiss it.
        if (null == mCreatePopuWindow) {
            val mMenuLayout = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .let { it as LayoutInflater }
                .inflate(R.layout.pop_chat_top_right, null, false)
            mCreatePopuWindow = PopupWindow(mMenuLayout, mActivity.dp2px(104), mActivity.dp2px(176))
            mCreatePopuWindow!!.setBackgroundDrawable(BitmapDrawable())
            mCreatePopuWindow!!.isOutsideTouchable = true
            mCreatePopuWindow!!.isTouchable = true

            mCreatePopuWindow!!.contentView.apply {
                findViewById<TextView>(R.id.btn_black).apply {
                    // The label reflects mIsBlack only at the moment the popup is first built.
                    text = if (mIsBlack == 1) "取消拉黑" else "拉黑"
                    setOnClickListener(BlackOptionClickListener(this@ChatFragment))
                }
                findViewById<TextView>(R.id.btn_jubao).setOnClickListener {
                    mCreatePopuWindow!!.dismiss()
                    val map = HashMap<String, Any>()
                    map["to_user_id"] = targetUserId
                    eventobjec("chat_options_to_informer", map)
                    nav().navigateAction(R.id.chat_to_informer_fragment, Bundle().apply {
                        putString("to_user_id", targetUserId)
                    })
                }
                findViewById<TextView>(R.id.btn_zhuye).setOnClickListener {
                    mCreatePopuWindow!!.dismiss()
                    val map = HashMap<String, Any>()
                    map["to_user_id"] = targetUserId
                    eventobjec("chat_options_to_homepage", map)
                    nav().navigateAction(R.id.action_chart_to_user_homepage, Bundle().apply {
                        putString("target_user_id", targetUserId)
                    })
                }
            }
        }
        // Each call toggles the popup. It shows 71 px to the left and raised by half the title
        // bar's height; a 96 px bar gives a y offset of -48.
        if (mCreatePopuWindow!!.isShowing) {
            mCreatePopuWindow!!.dismiss()
        } else {
            mCreatePopuWindow!!.showAsDropDown(mTitleBar, -71, -mTitleBar!!.height / 2, 5)
        }
    }

    val count = 20L
    /**
     * 显示金币充值弹窗
     */
    internal fun showRechangeDialog() {
        // A new recharge dialog is created on each call, sharing the wallet, pay and share view
        // models.
        BottomRechargeDialogFragment(requestwallet, shareViewModel, requestPayViewModel, mActivity).show(childFragmentManager,"充值平台币全局弹窗")
    }

    private val requestwallet by viewModels<RequestWalletViewModel>()


    fun sendGift() {
        // Requires config to be loaded, because currency_name is read from it.
        val dialog = BottomSendGiftDialogFragment(shareViewModel,requestwallet,shareViewModel.config.value!!.currency_name,targetUserId)
        dialog.setOnConfirmListener(SendGiftConfirmListener(this))
        dialog.show(childFragmentManager, "发送礼物")
    }

    /**
     * exitChat runs before super, while the view still exists; without a view it is skipped.
     */
    override fun onDestroyView() {
        // 释放资源
        val chatLayout = view?.findViewById<ChatLayout>(R.id.chat_layout)
        if (chatLayout != null) {
            chatLayout.exitChat()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException if the receiver was never registered,
        // for example when initView did not run. The exception is caught so that the listener
        // removals below still run.
        try {
            mActivity.unregisterReceiver(broadCastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener)
        V2TIMManager.getSignalingManager().removeSignalingListener(signalingListener)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onPageStart in onResume, using the class name as the page key.
        MobclickAgent.onPageEnd(this.javaClass.name)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this.javaClass.name)
    }

}
