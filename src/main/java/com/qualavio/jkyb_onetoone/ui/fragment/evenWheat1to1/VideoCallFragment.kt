/*
 * Runs a one-to-one video call screen. It creates an RtcEngine, shows local and remote video in
 * two containers, counts call seconds, and exchanges chat text, gifts and hang-up signals with the
 * other party through V2TIM messages. Control enters through initView (permission check, engine
 * setup, joinChannel) and lazyLoadData (profile fetch, message listener registration). Engine
 * callbacks hop to the UI thread to attach or remove the remote view. A hang-up goes from hangUp
 * through a server request to sendIMMessage and endCall, and leaveChannel then either opens the
 * end-call screen or finishes the activity. The flags remoteUserLefted, imOutChannel and issend
 * and the counter timercount are shared across these paths, and every path reads
 * shareViewModel.voiceCall with !!, so that value must be set before the fragment runs.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomGiftMessage
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage
import com.qualavio.jkyb_onetoone.app.ext.paseGiftAnimation
import com.qualavio.jkyb_onetoone.app.ext.SoundPoolManager
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.app.widget.customview.GiftRootLayout
import com.qualavio.jkyb_onetoone.data.model.bean.GiftBean
import com.qualavio.jkyb_onetoone.data.model.bean.LiveRoomGiftModel
import com.qualavio.jkyb_onetoone.databinding.FragmentVideoCallBinding
import com.qualavio.jkyb_onetoone.ui.activity.VideoCallActivity
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomSendGiftDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestCallAndGiftViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.fragment_video_call.*

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.dp2px

class VideoCallFragment : BaseFragment<VoiceCallViewModel, FragmentVideoCallBinding>(){
    /**
     * Bound to the layout through mDatabind.click, so the XML calls these handlers. Each handler
     * only delegates to a fragment method or view model flag.
     */
    inner class ProxyClick {
        val videoCallFragment get() = this@VideoCallFragment

        fun back() {
            mActivity.finish()
        }

        fun offLineInp() {
            hangUp()
        }

        fun onLocalContainerClick() {
            // Swapping is allowed only while the remote user is in the channel (remoteUserLefted
            // is true after setupRemoteVideo). Otherwise the tap does nothing.
            if (!remoteUserLefted) {
                return
            }
            // Each switchView call detaches one canvas and re-adds it to the other container, so
            // calling it for both canvases swaps which video is large and which is small.
            switchView(mLocalVideo!!)
            switchView(mRemoteVideo!!)
        }
        fun cleanorshowViews() {
            SoftKeyBoardUtil.hideKeyBoard(editInput)
            // Hides the keyboard and flips the overlay flag. The !! relies on initView having set
            // showOtherViews to false.
            mViewModel.showOtherViews.value = !mViewModel.showOtherViews.value!!
        }

        fun showSendGiftDialog() {
            // Currency name, opposite user id and channel id come from shareViewModel; the !!
            // calls assume config and voiceCall are already loaded.
            val giftDialog = BottomSendGiftDialogFragment(
                shareViewModel,
                requestwallet,
                shareViewModel.config.value!!.currency_name,
                shareViewModel.voiceCall.value!!.opposit_id,
                shareViewModel.voiceCall.value!!.channel_id
            )
            // This ProxyClick is handed to the listener, and its videoCallFragment property
            // exposes the enclosing fragment.
            giftDialog.setOnConfirmListener(SendGiftErrorListener(giftDialog, this))

            giftDialog.show(childFragmentManager, "发送礼物")
        }

        fun smallWindow() {
            startSnallWindow()
        }

        fun showSettingMenu() {
            showSettingPop(btnShowMenu)
        }

        fun sendTextMessage() {
            sendTextCallMsg()
        }
    }

    /**
     * Request code passed to startActivityForResult in startSnallWindow and matched in
     * onActivityResult.
     */
    private val OVERLAY_PERMISSION_REQ_CODE = 587

    private val requestCallAndGiftViewModel: RequestCallAndGiftViewModel by viewModels()

    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()

    private val requestwallet: RequestWalletViewModel by viewModels()
    private val requestPayViewModel: RequestPayViewModel by viewModels()

    /**
     * The same request code is used for both audio permission requests in initView.
     */
    private val PERMISSION_REQ_ID_RECORD_AUDIO = 22

    private var mRtcEngine: RtcEngine? = null
    /**
     * One options object is used both when the engine starts and whenever beauty is toggled from
     * the settings popup, so both paths apply the same parameters.
     */
    private val beautyOptions = BeautyOptions(1, 0.6f, 0.5f, 0.2f)

    /**
     * 本地视图
     */
    private var mLocalVideo: VideoCanvas? = null

    /**
     * 远端视图
     */
    private var mRemoteVideo: VideoCanvas? = null

    /**
     * 小窗远端视图
     */
    private var smRemoteVideo: VideoCanvas? = null

    /**
     * The engine is created and the channel joined only if both audio permissions are already
     * granted. Otherwise checkSelfPermission fires a request, and nothing in this method retries
     * later.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //DataBinding
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // Sets defaults for the layout flags before any observer or popup reads them with !!.
        mViewModel.showOtherViews.value = false
        mViewModel.beatuiflySwitch.value = CacheUtil.getBeautySwitch()

        // Because && short-circuits, a missing RECORD_AUDIO means the MODIFY_AUDIO_SETTINGS check
        // and request are not made in this pass.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO) &&
            checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS, PERMISSION_REQ_ID_RECORD_AUDIO)
        ) {
            initializeAgoraEngine()
            joinChannel()
        }
    }

    override fun createObserver() {
        // A back press moves the call into the floating small window instead of leaving the
        // screen.
        eventViewModel.backPressedEvent.observe(viewLifecycleOwner, Observer { unit: Any? -> startSnallWindow() })
        eventViewModel.smallWindowClosed.observe(viewLifecycleOwner, Observer {
            // When the floating window closes, the remote stream is bound back to the in-screen
            // mRemoteVideo canvas.
            reSetupRemoteVideo(shareViewModel.voiceCall.value!!.opposit_id.toInt())
        })
    }

    /**
     * 交换SurfaceView
     */
    private fun switchView(canvas: VideoCanvas?) {
        if (!remoteUserLefted) {
            return
        }
        // The group the view was removed from decides the direction of the move. A detached or
        // null canvas returns null and matches neither branch, so nothing is re-added.
        val parent = removeFromParent(canvas)
        if (parent === requireView().findViewById<FrameLayout>(R.id.mLocalContainer)) {
            // A view moved into the full-size remote container loses media overlay so it draws
            // underneath. A view moved into the small local container gets overlay so it draws on
            // top.
            if (canvas!!.view is SurfaceView) {
                (canvas.view as SurfaceView).setZOrderMediaOverlay(false)
            }
            requireView().findViewById<RelativeLayout>(R.id.mRemoteContainer)
                .addView(canvas.view)
        } else if (parent === requireView().findViewById<RelativeLayout>(R.id.mRemoteContainer)) {
            if (canvas!!.view is SurfaceView) {
                (canvas.view as SurfaceView).setZOrderMediaOverlay(true)
            }
            requireView().findViewById<FrameLayout>(R.id.mLocalContainer).addView(canvas.view)
        }
    }


    /**
     * 移除SurfaceView
     */
    private fun removeFromParent(canvas: VideoCanvas?): ViewGroup? {
        if (canvas != null) {
            val parent = canvas.view.parent
            if (parent != null) {
                val group = parent as ViewGroup
                group.removeView(canvas.view)
                return group
            }
        }
        return null
    }

    fun reSetupRemoteVideo(uid: Int) {
        // Rebinds the engine's remote output to the canvas held in mRemoteVideo, undoing the
        // binding made to smRemoteVideo by startSnallWindow.
        mRtcEngine!!.setupRemoteVideo(mRemoteVideo)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loads the opposite user's avatar and nickname. These are shown in the layout and later
        // passed to the end-call screen and to incoming message beans.
        requestUserHomePageViewModel.getUserPageInfo(shareViewModel.voiceCall.value!!.opposit_id, {
            mViewModel.avath.set(it.avatar)
            mViewModel.nick_name.value = it.user_nickname
        }, {
            showToast(it!!)
        })

        // Registered here and removed in both leaveChannel and onDestroy, so incoming messages are
        // handled only between data load and teardown.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mMsgListener)
    }

    /**
     * 初始化并启动声网
     */
    private fun initializeAgoraEngine() {
        // Only the calling side plays the looping ring. startClick stops it once the remote user
        // joins.
        if (shareViewModel.voiceCall.value!!.isCall) {
            SoundPoolManager.getInstance().play("call_avchat", true)
        }
        try {
            // The engine key comes from config.app_qgorq_key, and all engine events go to
            // mRtcEventHandler.
            mRtcEngine = RtcEngine.create(
                activity,
                shareViewModel.config.value!!.app_qgorq_key,
                mRtcEventHandler
            )
            mRtcEngine!!.enableVideo()
            mRtcEngine!!.enableAudio()
            mRtcEngine!!.setBeautyEffectOptions(true, beautyOptions)
            mRtcEngine!!.setEnableSpeakerphone(true)
            mRtcEngine!!.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_1280x720,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
            // The local preview starts in the small local container, with media overlay on so it
            // draws above the full-size remote view.
            val surfaceView = RtcEngine.CreateRendererView(context)
            surfaceView.setZOrderMediaOverlay(true)
            requireView().findViewById<FrameLayout>(R.id.mLocalContainer).addView(surfaceView)
            // The local uid is the logged-in user id converted to Int; joinChannel uses the same
            // value.
            mLocalVideo = VideoCanvas(
                surfaceView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                shareViewModel.userinfo.value!!.id.toInt()
            )
            mRtcEngine!!.setupLocalVideo(mLocalVideo)
        } catch (e: Exception) {
            ToastUtils.showLong("连接失败，请稍后重试")
            requireActivity().finish()
        }
    }

    /**
     * 远端用户加入后创建SurfaceView
     */
    fun setupRemoteVideo(uid: Int) {
        // Marks the remote user present and cancels any pending five-second auto hang-up scheduled
        // by an earlier onRemoteUserLeft.
        remoteUserLefted = true
        remoteLeftHandler.removeCallbacks(remoteLeftHangUp)
        var container: ViewGroup = requireView().findViewById<RelativeLayout>(R.id.mRemoteContainer)
        // If the local view currently sits in the remote container after a swap, the remote view
        // goes into the small local container instead. This keeps one view per container.
        if ((container.indexOfChild(mLocalVideo!!.view) > -1)) {
            container = requireView().findViewById<FrameLayout>(R.id.mLocalContainer)
        }
        // A second join while a remote canvas exists stops here, so startClick is not called again
        // and a second timer is not started.
        if (mRemoteVideo != null) {
            return
        }
        val surfaceView = RtcEngine.CreateRendererView(context)
        // Overlay is turned on only when the view lands in the small local container, matching the
        // rule in switchView.
        surfaceView.setZOrderMediaOverlay(container === requireView().findViewById<FrameLayout>(R.id.mLocalContainer))
        container.addView(surfaceView)
        mRemoteVideo = VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid)
        mRtcEngine!!.setupRemoteVideo(mRemoteVideo)
        // Starts the call timer and stops the ring, so timercount counts only the time the remote
        // user has been connected.
        startClick()
    }

    private fun joinChannel() {
        // The safe call makes this a no-op if engine creation failed. The uid matches the one
        // given to the local canvas.
        mRtcEngine?.joinChannel(
            "", shareViewModel.voiceCall.value!!.channel_id, "",
            shareViewModel.userinfo.value!!.id.toInt()
        )
    }

    /**
     * Set by leaveChannel. remoteLeftHangUp reads it to skip an automatic hang-up after the
     * channel has already been left.
     */
    var imOutChannel = false


    /**
     * True while the remote user is in the channel: set by setupRemoteVideo and cleared by
     * onRemoteUserLeft. hangUp, switchView and the container click all read it.
     */
    private var remoteUserLefted = false
    private val remoteLeftHandler = Handler()
    private val remoteLeftHangUp = Runnable {
        if (!mActivity.isFinishing && !imOutChannel) {
            hangUp()
        }
    }
    /**
     * 远端用户离开后销毁对应SurfaceView
     */
    fun onRemoteUserLeft(uid: Int) {
        // If the floating window is showing, its flag is cleared and the bound service is told to
        // close. This assumes the activity's binder is connected.
        if (mViewModel.isShowSmallWindow.value!!){
            mViewModel.isShowSmallWindow.postValue(false)
            (mActivity as VideoCallActivity).binder!!.getService().mustCloseService()
        }

        // Only a canvas whose uid matches the departing user is removed; an event for another uid
        // leaves the current remote view in place.
        if (mRemoteVideo != null && mRemoteVideo!!.uid == uid) {
            removeFromParent(mRemoteVideo)
            // Destroys remote view
            mRemoteVideo = null
        }
        //远端用户离开5秒后自动挂断
        remoteUserLefted = false
        // The handler runs on the main looper. Hang-up is skipped if the activity is already
        // finishing or the channel was already left.
        remoteLeftHandler.postDelayed(remoteLeftHangUp, 5000)
    }

    /**
     * Sets imOutChannel first and cancels the auto hang-up, so a pending runnable cannot re-enter
     * hangUp while teardown runs.
     */
    private fun leaveChannel() {
        imOutChannel = true
        remoteLeftHandler.removeCallbacks(remoteLeftHangUp)
        // Any exception is only printed, so a failure partway through skips the remaining cleanup,
        // the navigation and the finish.
        try {
            mRtcEngine!!.leaveChannel()
            SoftKeyBoardUtil.hideKeyBoard(requireView().findViewById(R.id.editInput))
            myhandler?.removeCallbacksAndMessages(null)
            mHandler?.removeCallbacksAndMessages(null)
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener)
            if (mSettingPopuWindow != null) {
                if (mSettingPopuWindow!!.isShowing) {
                    mSettingPopuWindow!!.dismiss()
                }
            }
            // If at least one second was counted, the end-call screen gets the avatar, channel,
            // nickname and formatted duration (75 seconds gives 00:01:15). Otherwise the activity
            // just closes.
            if (timercount > 0) {
                nav().navigateAction(R.id.video_call_to_end_call, Bundle().apply {
                    putString("userAvatar", mViewModel.avath.get())
                    putString("channel_id", shareViewModel.voiceCall.value!!.channel_id)
                    putString("nick_name", mViewModel.nick_name.value)
                    putString("time_count", getTimeStr())
                })
            } else {
                mActivity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Stops the ring when the fragment is hidden, for example after navigating to the end-call
        // screen.
        if (hidden) {
            SoundPoolManager.getInstance().stop("call_avchat")
            SoundPoolManager.getInstance().stop("call_avchat")
            SoundPoolManager.getInstance().stop("call_avchat")
            SoundPoolManager.getInstance().stop("call_avchat")
            SoundPoolManager.getInstance().stop("call_avchat")
            SoundPoolManager.getInstance().stop("call_avchat")
            SoundPoolManager.getInstance().stop("call_avchat")
            SoundPoolManager.getInstance().stop("call_avchat")
            SoundPoolManager.getInstance().stop("call_avchat")
            SoundPoolManager.getInstance().stop("call_avchat")
            SoundPoolManager.getInstance().stop("call_avchat")

        }
    }

    /**
     * Clears both timer handlers and the auto hang-up, removes the message listener, stops the
     * ring and destroys the engine created in initializeAgoraEngine.
     */
    override fun onDestroy() {
        super.onDestroy()
        myhandler?.removeCallbacksAndMessages(null)
        mHandler?.removeCallbacksAndMessages(null)
        remoteLeftHandler.removeCallbacks(remoteLeftHangUp)
        try {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(mMsgListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SoundPoolManager.getInstance().stop("call_avchat")
        mActivity.setSupportActionBar(null)
        RtcEngine.destroy()
    }

    /**
     * The engine calls these methods off the UI thread, so view work is posted with runOnUiThread.
     * If the fragment is detached, activity is null and the event is dropped.
     */
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onUserJoined(uid: Int, elapsed: Int) {
            activity?.runOnUiThread { setupRemoteVideo(uid) }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            activity?.runOnUiThread { onRemoteUserLeft(uid) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs the analytics resume and pause calls with the fragment's own lifecycle.
        MobclickAgent.onResume(context);
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context);
    }

    override fun layoutId(): Int {
        return R.layout.fragment_video_call
    }

    /**
     * On return from the overlay settings screen on API 23 or later, a still-missing permission
     * shows a toast and stops. Otherwise startSnallWindow is retried and now takes its else
     * branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(context)) {
                    showToast("权限授予失败，无法开启悬浮窗")
                    return
                }
            }
            startSnallWindow()
        }
    }

    /**
     * 开启小窗
     */
    fun startSnallWindow() {
        // Below API 23 no overlay permission check is made. On newer versions the user is sent to
        // this app's overlay settings page, and onActivityResult resumes the flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            ToastUtils.showLong("请允许悬浮窗权限")
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + mActivity!!.packageName)
            )
            startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
        } else {
            // Signals the activity to start the small window and sets the view model flag, which
            // onRemoteUserLeft later checks to close the service.
            eventViewModel.smallWindow.postValue("启动小窗")
            mViewModel.isShowSmallWindow.postValue(true)
            // The binding runs 800 ms after posting, and the code asserts with !! that the
            // service's samllWindowVideoView exists by then.
            Handler().postDelayed({
                val samllWindowVideoView = (mActivity as VideoCallActivity).binder!!.getService().samllWindowVideoView
                // appContext is used because this renderer lives in the service's window, not in
                // the fragment's view.
                val surfaceView = RtcEngine.CreateRendererView(appContext)
                surfaceView.setZOrderMediaOverlay(true)
                samllWindowVideoView!!.addView(surfaceView)
                smRemoteVideo = VideoCanvas(
                    surfaceView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    shareViewModel.voiceCall.value!!.opposit_id.toInt()
                )
                // Binding the opposite uid to smRemoteVideo moves remote output into the floating
                // window; reSetupRemoteVideo moves it back.
                mRtcEngine!!.setupRemoteVideo(smRemoteVideo)
            },800)
        }
    }

    fun loadGiftBean(bean:GiftBean){
        try {
            // Exceptions are swallowed, for example requireView throwing when the view is already
            // gone, so late message callbacks cannot crash the screen.
            requireView().findViewById<GiftRootLayout>(R.id.giftRoot).loadGift(bean)
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    fun hangUp() {
        // If the remote user never joined and no seconds were counted, the activity is told to
        // finish. finish does not return early, so the server request below still runs.
        if (!remoteUserLefted&&timercount==0L){
            mActivity.finish()
        }
        val shareViewModel = shareViewModel
        // The caller hangs up through hangUpCoiceCall. The callee uses endVideoCall with both user
        // ids. On success, each side sends a VideoCall custom message and runs endCall.
        if (shareViewModel.voiceCall.value!!.isCall) {
            requestCallAndGiftViewModel.hangUpCoiceCall({
                // After 75 counted seconds this sends 通话时长 00:01:15. The other side treats any
                // VideoCall text containing 通话时长 as a plain end signal.
                sendIMMessage("通话时长 " + getTimeStr())
                endCall()
            }, {
                // On request failure the activity closes only if the remote user is still present;
                // otherwise the screen stays open.
                if (remoteUserLefted) {
                    mActivity.finish()
                }
            })
        } else {
            requestCallAndGiftViewModel.endVideoCall(
                shareViewModel.voiceCall.value!!.opposit_id,
                shareViewModel.userinfo.value!!.id,
                {
                    sendIMMessage("已挂断")
                    endCall()
                },
                {
                    if (remoteUserLefted) {
                        mActivity.finish()
                    }
                })
        }
    }

    /**
     * Seconds since the remote user joined, incremented once per second by myhandler. leaveChannel
     * and getTimeStr read it.
     */
    var timercount: Long = 0
    var baseTimer: Long = 0
    var mHandler: Handler? = null
    var myhandler: Handler? = null

    fun startClick() {
        SoundPoolManager.getInstance().stop("call_avchat")
        // baseTimer is recorded here, and the handler only resets it if it is zero.
        baseTimer = SystemClock.elapsedRealtime()
        // Each handled message increments the count and schedules a fresh message 1000 ms later,
        // so ticks continue until removeCallbacksAndMessages(null) runs in leaveChannel or
        // onDestroy.
        myhandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (0L == baseTimer) {
                    baseTimer = SystemClock.elapsedRealtime()
                }
                timercount++
                //得到新的Message
                val message = Message.obtain()
                message.what = 0
                //需要延时发送消息，才能不断重复执行
                sendMessageDelayed(message, 1000)
            }
        }
        // The first tick arrives after 1000 ms, so timercount is 1 one second after the remote
        // user joins.
        myhandler!!.sendMessageDelayed(Message.obtain(myhandler, 1), 1000)
        mHandler = Handler()
        val time = 59 * 1000
        val runnable = object : Runnable {
            override fun run() {
                mHandler!!.postDelayed(this, time.toLong())
            }
        }
        // The repeating runnable is scheduled only when config.is_android_grounding is not 1 and
        // the local user's sex is 1. It first runs after 100 ms and then reposts itself every 59
        // seconds until mHandler is cleared.
        if (shareViewModel.config.value!!.is_android_grounding != 1) {
            if (shareViewModel.userinfo.value!!.sex == 1) {
                mHandler!!.postDelayed(runnable, 100)
            }
        }
    }

    /**
     * 发送文本
     */
    fun sendTextCallMsg() {
        // Empty input sends nothing. On success the field is cleared and the sent text appears in
        // the gift area under the local user's name. On error only the SDK description is shown.
        if (editInput.text.isNotEmpty()) {
            V2TIMManager.getInstance().sendC2CTextMessage(editInput.text.toString(),
            shareViewModel.voiceCall.value!!.opposit_id, object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                        editInput.setText("")
                        val bean = GiftBean()
                        // In this file, own text uses sortNum 11, incoming text uses 33 and
                        // incoming gifts use 22, so the three kinds of entry carry distinct
                        // values.
                        bean.group =  1
                        bean.sortNum = 11
                        bean.giftImage = ""
                        bean.uniquelyIdentifies = v2TIMMessage.textElem.text
                        bean.giftcontentORtextcontent = v2TIMMessage.textElem.text
                        bean.userName = shareViewModel.userinfo.value!!.user_nickname
                        bean.userAvatar = shareViewModel.userinfo.value!!.avatar
                        loadGiftBean(bean)
                    }
                    override fun onError(code: Int, desc: String) {
                        showToast(desc)
                    }
                })
        }
    }

    /**
     * 挂断后
     */
    fun endCall() {
        // endCall can run more than once, from hangUp and from incoming VideoCall messages.
        // Nulling the canvases makes later removeFromParent calls return null without touching
        // views.
        removeFromParent(mLocalVideo)
        mLocalVideo = null
        removeFromParent(mRemoteVideo)
        mRemoteVideo = null
        leaveChannel()
    }


    /**
     * Handles custom messages (a hang-up type, VideoCall signals and gifts) and plain text from
     * the opposite user. Read receipts are forwarded.
     */
    val mMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(v2TIMMessage: V2TIMMessage) {
            if (v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                val customElem = v2TIMMessage.customElem
                var data: String
                var customMessage: CustomMessage? = null
                try {
                    // Bytes are decoded as UTF-8 and parsed with Gson. Bad JSON is logged, leaves
                    // customMessage null, and the method returns.
                    data = customElem.data.toString(Charsets.UTF_8)
                    customMessage = Gson().fromJson(data, CustomMessage::class.java)
                } catch (e: Exception) {
                    Log.w(
                        "timsdk",
                        "invalid json: " + customElem.data.toString(Charsets.UTF_8) + " " + e.message
                    )
                }
                if (customMessage == null) {
                    Log.e(
                        "timsdk",
                        "No Custom Data: " + customElem.data.toString(Charsets.UTF_8)
                    )
                    return
                }

                // Type "25" hangs up the call, shows the message text and sends a local broadcast
                // with the action action_delete_tx_admin.
                if (customMessage.type.equals("25")) {
                    hangUp()
                    showToast(customMessage.text)
                    val intent = Intent()
                    intent.action = "action_delete_tx_admin"
                    try {
                        requireActivity().sendBroadcast(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (customMessage.type == "VideoCall") {
                    // When the other side sends 已挂断, this side replies once with its duration and
                    // ends the call. That reply, received by the other side, matches the 通话时长
                    // branch and ends the call there too.
                    if (customMessage.text.equals("已挂断")) {
                        // issend limits the duration reply to one message, even if several 已挂断
                        // messages arrive.
                        if(!issend){
                            sendIMMessage("通话时长 " + getTimeStr())
                            endCall()
                            issend = true
                        }
                    } else if (customMessage.text.contains("通话时长")) {
                        endCall()
                    }
                }
                // Gift messages are accepted only from the opposite user. The payload is parsed
                // again as CustomGiftMessage to play its animation and add an entry labelled 收到,
                // with count, 个 and the gift text.
                if (customMessage.type == "23") {
                    if (v2TIMMessage.userID!! == shareViewModel.voiceCall.value!!.opposit_id) {
                        val marblesGiftBean = Gson().fromJson(
                            customElem.data.toString(Charsets.UTF_8),
                            CustomGiftMessage::class.java
                        )
                        showgiftsvga(marblesGiftBean.gif_img)
                        val bean = GiftBean()
                        bean.group = marblesGiftBean.count.toInt()
                        bean.userName = mViewModel.nick_name.value
                        bean.userAvatar = mViewModel.avath.get()
                        bean.uniquelyIdentifies = marblesGiftBean.count + "个" + marblesGiftBean.text
                        bean.sortNum = 22
                        bean.giftImage = marblesGiftBean.prop_icon
                        bean.senderORRecipient = "收到"
                        bean.giftcontentORtextcontent = marblesGiftBean.count + "个" + marblesGiftBean.text
                        loadGiftBean(bean)
                    }
                }
            } else if (v2TIMMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                // Text from anyone other than the opposite user is ignored. Accepted text is shown
                // with the opposite user's stored nickname and avatar.
                if (v2TIMMessage.userID!! == shareViewModel.voiceCall.value!!.opposit_id) {
                    val bean = GiftBean()
                    bean.group = 1
                    bean.sortNum = 33
                    bean.giftImage = ""
                    bean.uniquelyIdentifies = v2TIMMessage.textElem.text
                    bean.giftcontentORtextcontent = v2TIMMessage.textElem.text
                    bean.userName = mViewModel.nick_name.value
                    bean.userAvatar = mViewModel.avath.get()
                    loadGiftBean(bean)
                }
            }
        }

        override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>) {
            // Read receipts are passed to C2CChatManagerKit so its chat state stays current.
            C2CChatManagerKit.getInstance().onReadReport(receiptList)
        }

    }

    /**
     * Wraps the text in a CustomMessage of type VideoCall with the channel id and sends it to the
     * opposite user, whose mMsgListener acts on it. A send error shows a toast and closes the
     * activity.
     */
    fun sendIMMessage(content:String) {
        val customMessage = CustomMessage()
        customMessage.version = TUIKitConstants.version
        customMessage.text = content
        customMessage.channel_id = shareViewModel.voiceCall.value!!.channel_id
        customMessage.type = "VideoCall"
        val data = Gson().toJson(customMessage).toByteArray(Charsets.UTF_8)
        V2TIMManager.getInstance()
            .sendC2CCustomMessage(data,
                shareViewModel.voiceCall.value!!.opposit_id, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showLong(desc)
                    mActivity.finish()
                }
            })
    }

    /**
     * Returns true only if the permission is already granted. Otherwise it requests the permission
     * and returns false at once.
     */
    fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, arrayOf(permission), requestCode)
            return false
        }
        return true
    }

    /**
     * Splits timercount into hours, minutes and seconds with at least two digits each: 3725 gives
     * 01:02:05. Hours are not wrapped, so 360000 gives 100:00:00.
     */
    fun getTimeStr():String{
        return DecimalFormat("00")
            .format(timercount/3600).toString() + ":" +
                DecimalFormat("00")
                    .format(timercount / 60 % 60).toString() + ":" +
                DecimalFormat("00")
                    .format(timercount % 60).toString()
    }

    private var rechangeDialog:BottomRechargeDialogFragment? = null
    fun showRechange(){
        // The dialog is created once and reused for later calls.
        if(rechangeDialog==null)rechangeDialog = BottomRechargeDialogFragment(
            requestwallet,
            shareViewModel,
            requestPayViewModel,
            mActivity!!
        )
        rechangeDialog!!.show(childFragmentManager,"充值平台币全局弹窗")
    }
    
    private var mSettingPopuWindow:PopupWindow?=null
    private fun showSettingPop(anchorView: View) {
        // The popup is inflated once. Its click listeners and labels are set again on every call,
        // so they reflect the current flags.
        if (mSettingPopuWindow == null) {

            val contentView = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.pop_videocall_setting_flitrate, null, false)
            mSettingPopuWindow = PopupWindow(contentView, requireContext().dp2px(128), requireContext().dp2px(160))
            // A background drawable together with isOutsideTouchable lets taps outside the popup
            // dismiss it.
            mSettingPopuWindow!!.setBackgroundDrawable(BitmapDrawable())
            mSettingPopuWindow!!.isOutsideTouchable = true
            mSettingPopuWindow!!.isTouchable = true
        }

        val contentView = mSettingPopuWindow!!.contentView
        contentView.findViewById<LinearLayout>(R.id._CameraSetting).setOnClickListener {
            mRtcEngine!!.switchCamera()
            mSettingPopuWindow!!.dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id._BeautySetting).setOnClickListener {
            // Each toggle flips its view model flag, applies it to the engine and closes the
            // popup. The labels are refreshed the next time the popup opens.
            mViewModel.beatuiflySwitch.value = !mViewModel.beatuiflySwitch.value!!
            mRtcEngine!!.setBeautyEffectOptions(mViewModel.beatuiflySwitch.value!!,beautyOptions)
            mSettingPopuWindow!!.dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id._MacSwitch).setOnClickListener {
            mViewModel.isNoVoice.value = !mViewModel.isNoVoice.value!!
            mRtcEngine!!.muteLocalAudioStream(mViewModel.isNoVoice.value!!)
            mSettingPopuWindow!!.dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id._CameraSwitch).setOnClickListener {
            mViewModel.isNoVideo.value = !mViewModel.isNoVideo.value!!
            mRtcEngine!!.muteLocalVideoStream(mViewModel.isNoVideo.value!!)
            mSettingPopuWindow!!.dismiss()
        }
        val btnBeatuifly = contentView.findViewById<TextView>(R.id.tvBeatuifly)
        // Each label shows the action the next tap performs, coloured with color_fb6f68 while the
        // feature is off and white while it is on.
        if (!mViewModel.beatuiflySwitch.value!!) {
            btnBeatuifly.text = "打开美颜"
            btnBeatuifly.setTextColor(
                requireContext().resources
                    .getColor(R.color.color_fb6f68)
            )
        } else {
            btnBeatuifly.text = "关闭美颜"
            btnBeatuifly.setTextColor(requireContext().resources.getColor(R.color.white))
        }
        val btnMac = contentView.findViewById<TextView>(R.id.tvCamera)
        if (mViewModel.isNoVideo.value!!) {
            btnMac.text = "打开摄像头"
            btnMac.setTextColor(
                requireContext().resources
                    .getColor(R.color.color_fb6f68)
            )
            btnMac.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shipin_ico_shexiangtou_0, 0, 0, 0)
        } else {
            btnMac.text = "关闭摄像头"
            btnMac.setTextColor(requireContext().resources.getColor(R.color.white))
            btnMac.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shipin_ico_shexiangtou_1, 0, 0, 0)
        }
        val btnCamera = contentView.findViewById<TextView>(R.id.tvMac)
        if (mViewModel.isNoVoice.value!!) {
            btnCamera.text = "打开麦克风"
            btnCamera.setTextColor(
                requireContext().resources
                    .getColor(R.color.color_fb6f68)
            )
            btnCamera.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shipin_ico_maikefeng_0, 0, 0, 0)
        } else {
            btnCamera.text = "关闭麦克风"
            btnCamera.setTextColor(requireContext().resources.getColor(R.color.white))
            btnCamera.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shipin_ico_maikefeng_1, 0, 0, 0)
        }

        // The same button opens the popup or closes it if it is already showing.
        if (mSettingPopuWindow!!.isShowing) {
            mSettingPopuWindow!!.dismiss()
        } else {
            mSettingPopuWindow!!.showAsDropDown(
                anchorView,
                requireContext().dp2px(12),
                -requireContext().dp2px(12),
                Gravity.TOP.toInt()
            )
        }
    }

    /**
     * Becomes true after the duration reply to a received 已挂断 has been sent once.
     */
    private var issend = false

    /**
     * 收到礼物
     */
    fun showgiftsvga(gifImg:String?){
        // gifImg must be non-null. The parsed drawable plays once and is cleared when the
        // animation stops; the callback methods do nothing.
        paseGiftAnimation(gifImg!!) {
            requireView().findViewById<SVGAImageView>(R.id.svgaGift)?.visibility = View.VISIBLE
            requireView().findViewById<SVGAImageView>(R.id.svgaGift)?.setImageDrawable(it)
            requireView().findViewById<SVGAImageView>(R.id.svgaGift)?.loops = 1
            requireView().findViewById<SVGAImageView>(R.id.svgaGift)?.clearsAfterStop = true
            requireView().findViewById<SVGAImageView>(R.id.svgaGift)?.startAnimation()
            requireView().findViewById<SVGAImageView>(R.id.svgaGift)?.callback = object : SVGACallback {
                override fun onPause() {
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {

                }
                override fun onFinished() {
                }
            }
        }
    }
}
