/*
 * Shows nearby users as a vertical, swipeable feed of videos that play one at a time, and starts
 * chat, profile, greeting, gift, call, block and report actions for the user on screen.
 * RequestNearbyViewModel loads pages using the same filtrate. createObserver puts each page into
 * the adapter, and the page-change callback starts playback and asks for the next page near the
 * end of the list. A call request first goes through RequestCallAndGiftViewModel, then sends a C2C
 * custom IM invite. Only after that invite succeeds does it store shareViewModel.voiceCall and
 * open a call activity, and the broadcast receiver later reads voiceCall to relay messages. target
 * is set only when a page is selected, and targetUserId decides which page a refresh jumps to.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.videoonline

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage
import com.qualavio.jkyb_onetoone.app.ext.doBlack
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.paseGiftAnimation
import com.qualavio.jkyb_onetoone.app.ext.sendGiftMessage
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.app.ext.showMessage
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.app.util.StatusBarUtil
import com.qualavio.jkyb_onetoone.app.util.VideoPlayerholder.RecyclerItemNormalHolder
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.HomeNearFiltrateModel
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo
import com.qualavio.jkyb_onetoone.data.model.bean.VoiceCallRoomModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponseBean
import com.qualavio.jkyb_onetoone.databinding.FragmentCoverVideoListBinding
import com.qualavio.jkyb_onetoone.ui.activity.VideoCallActivity
import com.qualavio.jkyb_onetoone.ui.activity.VoiceCallActivity
import com.qualavio.jkyb_onetoone.ui.adapter.CoverVideoListViewPager2Adapter
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomOptionSelectDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomSendGiftDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.VideoCallStartBottomDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestCallAndGiftViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import kotlinx.android.synthetic.main.fragment_cover_video_list.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class CoverVideoListFragment : BaseFragment<BaseViewModel, FragmentCoverVideoListBinding>() {
    override fun layoutId(): Int = R.layout.fragment_cover_video_list
    /**
     * Holds the item on the current page and is assigned only in onPageSelected. The
     * pullBlackEvent observer and showOptions read it, so using either before any page is selected
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var target: TargetUserInfo

    /**
     * The same filter goes to every nearby request, whether it is a refresh, a retry or a
     * load-more. Only its last field is set, to "1", and every other field is null.
     */
    private var filtrate = HomeNearFiltrateModel(null, null, null, null, null, null, null, null, null, null, null, "1")
    private lateinit var loadsir: LoadService<Any>

    /**
     * Built lazily on first access in initView. The currency name is read from config at that
     * moment, so it is null if config has not loaded yet.
     */
    val viewPagerAdapter: CoverVideoListViewPager2Adapter by lazy {
        CoverVideoListViewPager2Adapter(mActivity, arrayListOf(), shareViewModel.config.value?.currency_name)
    }

    private val requestNearbyViewModel: RequestNearbyViewModel by viewModels()
    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()
    val requestCallAndGiftViewModel: RequestCallAndGiftViewModel by viewModels()
    /**
     * Relays a CustomMessage, passed as the serializable extra "json", to the other party of the
     * call stored in shareViewModel.voiceCall. voiceCall is asserted non-null, so a broadcast
     * arriving before sendEvenWheatMessage has stored a call throws. Success and error results are
     * both ignored.
     */
    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_send_im_message" -> {
                    val gson = Gson()
                    // The cast throws if the "json" extra is missing or holds another type. The
                    // message is sent as JSON in UTF-8 bytes.
                    val customMessgae = gson.toJson(
                        intent.getSerializableExtra("json") as CustomMessage
                    ).toByteArray()


                    V2TIMManager.getInstance().sendC2CCustomMessage(
                        customMessgae,
                        shareViewModel.voiceCall.value!!.opposit_id,
                        object : V2TIMValueCallback<V2TIMMessage> {
                            override fun onSuccess(t: V2TIMMessage?) {
                            }

                            override fun onError(code: Int, desc: String?) {
                            }

                        })

                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets a dark status bar in the textColor colour, and onDestroy puts back the colour and
        // mode from SettingUtil.
        StatusBarUtil.setColor(
          requireActivity(),
            requireActivity().resources.getColor(R.color.textColor),
            0
        )
        StatusBarUtil.setDarkMode(requireActivity())
        arguments?.let {
            // The id read from the arguments picks which item the first refresh jumps to and
            // plays. With no id it stays empty, and the feed starts at page 0.
            targetUserId = it.getString("targetUserId", "")
        }
        mDatabind.click = ProxyClick()
        // The swipe guide overlay is shown until iknowYinDao stores the flag that
        // CacheUtil.getVideoSwipe reads.
        rl_yd.visibility = if (CacheUtil.getVideoSwipe()) View.GONE else View.VISIBLE
        ImmersionBar.with(this).apply {
            statusBarDarkFont( false)
        }.init()
        // The retry action on the load-state view shows loading again and makes a fresh refresh
        // request with the same filter.
        loadsir = loadServiceInit(swipeRefresh) {
            //点击重试
            loadsir.showLoading()
            requestNearbyViewModel.getNearbyPeople(true, filtrate)
        }

        swipeRefresh.init {
            // Pull-to-refresh clears targetUserId, so the reloaded list starts at page 0 rather
            // than jumping back to the user from the arguments.
            targetUserId = ""
            requestNearbyViewModel.getNearbyPeople(true, filtrate)
        }
        iv_back.setOnClickListener {
            nav().navigateUp()
        }
        iv_options.setOnClickListener {
            showOptions(target)
        }
        iv_options.visibility=View.GONE
        // Each handler below asserts that the item and the logged-in user info are non-null. If
        // the item's sex equals the current user's sex, it shows a toast and does nothing more.
        viewPagerAdapter.setOnitemclick(object : RecyclerItemNormalHolder.OnItemClickLisenter {
            override fun onChatClick(item: TargetUserInfo?) {
                if (item!!.sex == shareViewModel.userinfo.value!!.sex) {
                    showToast("同性无法私聊")
                    return
                }
                nav().navigateAction(
                    R.id.action_video_list_to_chart,
                    Bundle().apply { putString("targetUserId", item.id);putString("targetUserName", item.user_nickname) })
            }

            override fun onAvatarClick(item: TargetUserInfo?) {
                if (item!!.sex == shareViewModel.userinfo.value!!.sex) {
                    showToast("同性无法查看")
                    return
                }
                // Calls onPause directly, which pauses the video and ends the analytics page,
                // before the event hands the item to whichever observer opens the profile.
                onPause()
                eventViewModel.homeNearbyEvent.postValue(item)
            }


            override fun onDaShanClick(item: TargetUserInfo?) {
                if (item!!.sex == shareViewModel.userinfo.value!!.sex) {
                    showToast("同性无法搭讪")
                    return
                }
                eventViewModel.homeNearbyAccostEvent.postValue(item.id)
            }

            override fun onVideoClick(item: TargetUserInfo?) {
                if (item!!.sex == shareViewModel.userinfo.value!!.sex) {
                    showToast("同性无法视频")
                    return
                }
                // Both CAMERA and RECORD_AUDIO must be granted before the call-type dialog opens.
                // A refusal only shows an explanatory message.
                askPermissionsEx(
                    {
                        showChartDialog(item)
                    },
                    {
                        showMessage(
                            "权限被拒绝，无法视频/语音聊天", "权限提示", "确定", {}
                        )
                    }, "android.permission.CAMERA", "android.permission.RECORD_AUDIO"

                )

            }

            override fun onGiftClick(item: TargetUserInfo?) {
                if (item!!.sex == shareViewModel.userinfo.value!!.sex) {
                    showToast("同性无法赠送礼物")
                    return
                }
                sendGift(item.id)
            }

        })
        viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager2.adapter = viewPagerAdapter
        // Keeps up to three pages on each side of the current one, beyond the visible page.
        viewPager2.offscreenPageLimit = 3
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                target = viewPagerAdapter.dataList[position]
                // A swipe starts the new page only while a video is already playing with the
                // "RecyclerView2List" tag. For example, if index 2 is playing and the user swipes
                // to 3, playPosition(3) runs. When playPosition is -1, a swipe starts nothing
                // here.
                val playPosition = GSYVideoManager.instance().playPosition
                if (playPosition >= 0) {
                    if (GSYVideoManager.instance().playTag
                        == "RecyclerView2List"
                    ) {
                        if (position != playPosition) {
                            playPosition(position)
                        }
                    }
                }
                // Asks for the next page (isRefresh false) when the second-to-last item is
                // selected. With 10 items loaded, selecting index 8 starts the request.
                if (position == viewPagerAdapter.dataList.size - 2) {
                    requestNearbyViewModel.getNearbyPeople(false, filtrate)
                }
            }
        })
        requestNearbyViewModel.getNearbyPeople(true, filtrate)
        // RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching the receiver.
        // onDestroy unregisters it.
        mActivity.registerReceiver(
            broadCastReceiver,
            IntentFilter("action_send_im_message"),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Builds the two price labels for the call-type dialog. A video_deduction of "20" with
     * currency "coins" gives "20coins/分钟". When is_android_grounding equals 1, both labels stay
     * empty. config is asserted non-null.
     */
    fun showChartDialog(item: TargetUserInfo?) {
        var start = ""
        var second = ""
        if (shareViewModel.config.value!!.is_android_grounding != 1) {
            start = item?.video_deduction + shareViewModel.config.value?.currency_name + "/分钟"
        }
        if (shareViewModel.config.value!!.is_android_grounding != 1) {
            second = item?.voice_deduction + shareViewModel.config.value?.currency_name + "/分钟"
        }
        val fragment = VideoCallStartBottomDialogFragment(start, second)
        fragment.setonStartCallClickListener(object : VideoCallStartBottomDialogFragment.OnStartCallClickListener {
            override fun onStartCallClick(type: Int) {
                // A missing item or id ends the click silently, and no request is made.
                if (item == null) {
                    return
                }
                if (item.id == null) {
                    return
                }
                // The dialog's type numbering is the reverse of sendEvenWheatMessage's callType.
                // Dialog type 1 (video) sends callType 2, and dialog type 2 (voice) sends callType
                // 1.
                when (type) {
                    1 -> {  //视频通话
                        requestCallAndGiftViewModel.getCallvideoResult(item.id!!, {
                            sendEvenWheatMessage(it.channel_id, 2, item.id!!)
                        }, {
                            // Error code 10001 goes to loginTokenError. Code 10002 shows the
                            // message and a recharge dialog inside the call-type dialog's child
                            // manager, so the recharge dialog sits on top of it. Any other code
                            // only shows the message. errorMsg is asserted non-null in both of
                            // those branches.
                            when (it.errCode) {
                                10001 -> {
                                    loginTokenError()
                                }
                                10002 -> {
                                    showToast(it.errorMsg!!)
                                    val rechargeFragment = MustRechargeDialogFragment()
                                    rechargeFragment.setOnDialogClickListener(object : MustRechargeDialogFragment.OnDialogClickListener {
                                        override fun onChargeClick() {
                                            rechargeFragment.nav().navigateAction(R.id.action_video_list_to_my_wallet)
                                        }

                                        override fun dialogDissmiss() {
                                        }
                                    })
                                    rechargeFragment.show(
                                        fragment.childFragmentManager,
                                        "余额不足弹窗"
                                    )
                                }
                                else -> {
                                    showToast(it.errorMsg!!)
                                }
                            }

                        })
                    }
                    2 -> {  //语音通话

                        requestCallAndGiftViewModel.getCallResult(item.id!!, {
                            sendEvenWheatMessage(it.channel_id, 1, item.id!!)
                        }, {
                            // Handles errors exactly as the video branch does, with the same
                            // codes, toasts and recharge dialog.
                            when (it.errCode) {
                                10001 -> {
                                    loginTokenError()
                                }
                                10002 -> {
                                    showToast(it.errorMsg!!)
                                    val rechargeFragment = MustRechargeDialogFragment()
                                    rechargeFragment.setOnDialogClickListener(object : MustRechargeDialogFragment.OnDialogClickListener {
                                        override fun onChargeClick() {
                                            rechargeFragment.nav().navigateAction(R.id.action_video_list_to_my_wallet)
                                        }

                                        override fun dialogDissmiss() {
                                        }
                                    })
                                    rechargeFragment.show(
                                        fragment.childFragmentManager,
                                        "余额不足弹窗"
                                    )
                                }
                                else -> {
                                    showToast(it.errorMsg!!)
                                }
                            }

                        })


                    }
                }
            }

        })
        fragment.show(childFragmentManager, "选择视频或语音通话")
    }

    override fun createObserver() {
        // Error code 10001 goes to loginTokenError. Every other result stops the refresh spinner
        // and passes the page and its isRefresh flag to the adapter, unless the page is empty.
        requestNearbyViewModel.getNearbyPeopleResult.observe(viewLifecycleOwner, Observer {
            when (it.errCode) {
                10001 -> {
                    loginTokenError()
                }
                else -> {
                    swipeRefresh.isRefreshing = false
                    if (!it.isEmpty) {
                        viewPagerAdapter.setListData(it.listData, it.isRefresh)
                    }
                    // After a refresh, playback moves to the item whose id matches targetUserId,
                    // or to page 0 if none matches. If "42" sits at index 3, the pager jumps to 3
                    // without animation and plays index 3. The jump is posted to the pager, and
                    // playback waits 50 ms more, because playPosition needs a bound holder.
                    if (it.isRefresh) {
                        val itemTarget = it.listData.find {
                            it.id == targetUserId
                        }
                        if (itemTarget != null) {
                            val index = it.listData.indexOf(itemTarget)
                            viewPager2.post {
                                viewPager2.setCurrentItem(index, false)
                                Handler().postDelayed({
                                    playPosition(index)
                                }, 50)
                            }
                        }
                        if (itemTarget == null) {
                            viewPager2.post {
                                viewPager2.setCurrentItem(0, false)
                                Handler().postDelayed({
                                    playPosition(0)
                                }, 50)
                            }
                        }
                        return@Observer
                    }
                }
            }
        })
        // Flips is_black on the current target each time showOptions posts the event after a
        // successful block or unblock. This keeps the next menu's labels in step with the server.
        eventViewModel.pullBlackEvent.observe(viewLifecycleOwner, Observer {
            if (target.is_black == 1) {
                target.is_black = 0
            } else {
                target.is_black = 1
            }

        })
    }

    /**
     * 设置的点击弹窗
     */
    private fun showOptions(target: TargetUserInfo) {
        // The menu has three entries when the user is not blocked and two when blocked, with no
        // cancel entry. Position 2 can therefore occur only in the not-blocked case.
        var listOptions = arrayListOf<String>("拉黑（屏蔽双方）", "匿名举报", "取消")
        if (target.is_black == 1) {
            listOptions = arrayListOf("移出黑名单(取消屏蔽)", "匿名举报")
        }
        val fragment = BottomOptionSelectDialogFragment(listOptions)
        fragment.setOnConfirmListener(object : BottomOptionSelectDialogFragment.OnOptionSelectedListener {
            override fun onSelected(position: Int) {
                when (position) {
                    0 -> {  //拉黑与移除黑名单
                        // doBlack receives the current flag, so the same entry either blocks or
                        // unblocks. Its callback posts the event that flips target.is_black, then
                        // closes the menu.
                        fragment.doBlack(target.is_black, target.id, requestUserHomePageViewModel) {
                            eventViewModel.pullBlackEvent.postValue("拉黑状态改变")
                            fragment.dismiss()
                        }
                    }
                    1 -> {  //匿名举报
                        // Pauses video and analytics before navigating to the report screen, which
                        // receives to_user_id.
                        onPause()
                        fragment.nav().navigateAction(R.id.action_video_list_to_informer_fragment, Bundle().apply { putString("to_user_id", target.id) })
                        fragment.dismiss()
                    }
                    2 -> { //取消
                        fragment.dismiss()
                    }
                }
            }
        })
        fragment.show(childFragmentManager, "showOptions")
    }

    /**
     * show() and hide() do not change the lifecycle state, so this calls onResume and onPause
     * directly to resume or pause the video and the analytics page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onResume()
        } else {
            onPause()
        }
    }

    /**
     * Bound to the layout's click variable in initView. iknowYinDao stores the swipe-guide flag
     * and hides the overlay, so later visits start without it.
     */
    inner class ProxyClick {
        fun iknowYinDao() {
            CacheUtil.setVideoSwipe(true)
            rl_yd.visibility = View.GONE

        }
    }

    /**
     * Read by createObserver on every refresh, set from the arguments and cleared by
     * pull-to-refresh.
     */
    var targetUserId: String = ""

    /**
     * 发送礼物
     */
    fun sendGift(targetUserId: String) {
        val fragment = BottomSendGiftDialogFragment(shareViewModel, requestwallet, shareViewModel.config.value!!.currency_name, targetUserId)
        fragment.setOnConfirmListener(object : BottomSendGiftDialogFragment.OnSendGiftErrorListener {
            // With isShowDialog true, a recharge dialog opens whose button goes to the wallet.
            // With false, the screen goes straight to the wallet.
            override fun onError(isShowDialog: Boolean) {
                if (isShowDialog) {
                    val fragment = MustRechargeDialogFragment()
                    fragment.setOnDialogClickListener(object : MustRechargeDialogFragment.OnDialogClickListener {
                        override fun onChargeClick() {
                            fragment.nav().navigateAction(R.id.action_video_list_to_my_wallet)
                        }

                        override fun dialogDissmiss() {
                        }
                    })
                    fragment.show(childFragmentManager, "余额不足弹窗")
                } else {
                    nav().navigateAction(R.id.action_video_list_to_my_wallet)
                }
            }

            // Runs only after the server has accepted the gift. A task dialog opens first if task
            // data came back, then the gift is sent as a chat message, then its animation plays.
            override fun onSucceed(data: GiftInfoModel, taskdata: TaskResponseBean?) {
                if (taskdata != null) {
                    taskSystemDialogs(taskdata)
                }
                //发送聊天消息
                sendGiftMessage(targetUserId, data)
                //服务端请求成功，展示gift动画
                showgiftsvga(data.gif_img)
            }
        })
        fragment.show(childFragmentManager, "发送礼物")
    }

    private fun showgiftsvga(img: String?) {
        // A null image URL throws at the assertion, and the empty catch swallows it together with
        // any parse failure, so no animation plays. A parsed animation plays once and clears when
        // it stops.
        try {
            paseGiftAnimation(img!!) {
                svgaGiftView?.visibility = View.VISIBLE
                svgaGiftView?.setImageDrawable(it)
                svgaGiftView?.loops = 1
                svgaGiftView?.clearsAfterStop = true
                svgaGiftView?.startAnimation()
            }
        } catch (e: Exception) {

        }

    }

    private val requestwallet: RequestWalletViewModel by viewModels()//钱包

    /**
     * Opens the recharge bottom sheet with the wallet, shared and pay view models.
     */
    private fun showRechangeDialog() {
        BottomRechargeDialogFragment(requestwallet, shareViewModel, requestPayViewModel, mActivity).show(childFragmentManager, "充值平台币全局弹窗")
    }

    private val requestPayViewModel: RequestPayViewModel by viewModels()
    /**
     * Takes the pager's first child as its RecyclerView and starts playback in the holder bound at
     * the given position. If no holder is bound there, the safe call does nothing.
     */
    fun playPosition(position: Int) {
        (((viewPager2.getChildAt(0)) as RecyclerView).findViewHolderForAdapterPosition(position) as RecyclerItemNormalHolder?)?.player?.startPlayLogic()

    }

    /**
     * callType  1语音通话，2视频通话
     */
    fun sendEvenWheatMessage(channel_id: String, callType: Int, targetUserId: String) {
        val gson = Gson()
        // callType 1 builds a voice invite with type "CoiceCall". Any other value builds a video
        // invite with type "VideoCall". channel_id comes from the server's call result.
        val customMessgae = gson.toJson(
            CustomMessage().apply {
                version = TUIKitConstants.version
                text = if (callType == 1) {
                    "发起语音邀请"
                } else {
                    "发起视频邀请"
                }

                this.channel_id = channel_id
                type = if (callType == 1) {
                    "CoiceCall"
                } else {
                    "VideoCall"
                }

            }
        ).toByteArray()
        V2TIMManager.getInstance()
            .sendC2CCustomMessage(customMessgae, targetUserId, object : V2TIMValueCallback<V2TIMMessage> {
                // Only a delivered invite stores the call in shareViewModel.voiceCall, with
                // call_type as a string such as "2". The broadcast receiver depends on that stored
                // call. callType 1 then opens VoiceCallActivity and any other value opens
                // VideoCallActivity. On failure nothing is stored and a toast is shown.
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    shareViewModel.voiceCall.value =
                        VoiceCallRoomModel().apply {
                            opposit_id = targetUserId
                            call = true
                            this.channel_id = channel_id
                            call_type = callType.toString()
                        }
                    if (callType == 1) {  //语音通话页面
                        mActivity.startActivity(Intent(activity, VoiceCallActivity::class.java))

                    } else {

                        mActivity.startActivity(Intent(activity, VideoCallActivity::class.java))
                    }

                }

                override fun onError(code: Int, desc: String?) {
                    showToast("发送邀请失败")
                }
            })
    }

    override fun onResume() {
        super.onResume()
        try {
            // Exceptions from the video manager are printed rather than thrown. onResume is also
            // called by hand from onHiddenChanged.
            GSYVideoManager.onResume(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Starts the analytics page under the class name. onPause ends it under the same name, so
        // the two stay paired.
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        try {
            GSYVideoManager.onPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player and unregisters the receiver. Unregistering a receiver that is not
        // registered throws IllegalArgumentException, which the catch prints.
        GSYVideoManager.releaseAllVideos()
        try {
            mActivity?.unregisterReceiver(broadCastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Undoes initView's dark status bar by applying the app's configured colour and light
        // mode.
        StatusBarUtil.setColor(
           requireActivity(),
            SettingUtil.getColor(requireActivity()),
            0
        )
        StatusBarUtil.setLightMode(requireActivity())

    }
}
