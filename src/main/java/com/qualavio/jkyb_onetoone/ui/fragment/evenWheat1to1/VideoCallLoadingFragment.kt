/*
 * Runs the caller's waiting screen for a one-to-one video call: it plays the call sound, shows the
 * other user's profile, joins the Agora channel and waits for the other side to join. initView
 * checks permissions, creates the engine, joins the channel and starts the countdown; lazyLoadData
 * starts the sound, registers the hang-up receiver and requests the profile; onResume retries the
 * engine start once permissions are granted. When the remote user joins, the engine callback moves
 * to the UI thread, stops the sound and navigates to the call screen. The countdown, the back
 * press, the two buttons and the hang-up broadcast end the wait through hangUp or leaveChannel.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage
import com.qualavio.jkyb_onetoone.app.ext.SoundPoolManager
import com.qualavio.jkyb_onetoone.databinding.FragmentVideoCallLoadingBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestCallAndGiftViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 视频通话等待页面
 */
class VideoCallLoadingFragment :
    BaseFragment<VoiceCallViewModel, FragmentVideoCallLoadingBinding>() {

    /**
     * Both request view models come from viewModels(), so they are scoped to this fragment.
     */
    private val requestCallAndGiftViewModel: RequestCallAndGiftViewModel by viewModels()
    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()
    /**
     * Stays null until initializeAgoraEngine succeeds; initView and onResume check it, so the
     * channel is not joined twice.
     */
    private var mRtcEngine: RtcEngine? = null

    /**
     * Only onRemoteUserJoin sets this to true; the countdown reads it to decide whether the call
     * went unanswered.
     */
    private var oppoSiteOnChannl = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // The checks short-circuit: if RECORD_AUDIO is missing, only that permission is requested,
        // and the engine is not started here. onResume starts it later, once both permissions are
        // granted.
        if (!checkSelfPermission(
                Manifest.permission.RECORD_AUDIO,
                PERMISSION_REQ_ID_RECORD_AUDIO
            ) || !checkSelfPermission(
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                PERMISSION_REQ_ID_RECORD_AUDIO
            )
        ) {
        } else {
            initializeAgoraEngine()
            if (mRtcEngine != null) joinChannel()
        }
    }

    override fun createObserver() {
        // Hangs up only while the loading fragment is the current destination, so a back press
        // after moving to the video call screen is not handled here.
        eventViewModel.backPressedEvent.observe(viewLifecycleOwner) {
            val navController =
                Navigation.findNavController(mActivity, R.id.main_video_fragment)
            val currentDestination = navController.currentDestination
            /*1v1视频通话*/
            if (currentDestination != null) {
                if (currentDestination.id == R.id.video_call_loading_fragment) hangUp()
            }
        }
    }

    override fun layoutId() = R.layout.fragment_video_call_loading

    override fun lazyLoadData() {
        super.lazyLoadData()
        // When the launching intent carries canGoVideoCall, the sound, the receiver and the
        // profile request are skipped and the user goes straight to the call screen.
        if (mActivity.intent.getBooleanExtra("canGoVideoCall", false)) {
            nav().navigateAction(R.id.action_to_video_call)
            // This acts only if initView created mRtcEngine. Removing
            // the handler stops engine callbacks from reaching this fragment after it navigates
            // away.
            mRtcEngine?.removeHandler(mRtcEventHandler)
            return
        }
        SoundPoolManager.getInstance().play("call_avchat",true)
        // Lets other parts of the app end the wait by broadcasting the hang-up action.
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering it. The receiver is unregistered
        // when the remote user joins, or in onDestroy.
        mActivity.registerReceiver(
            broadCastReceiver,
            IntentFilter("action_voice_call_hangup_video_close_call"),
            Context.RECEIVER_NOT_EXPORTED
        )

        // Loads the other party's profile for the waiting UI. On success it sets the avatar and
        // nickname and sets both audio flags to true; on failure it shows the error message as a
        // toast.
        requestUserHomePageViewModel.getUserPageInfo(
            shareViewModel.voiceCall.value!!.opposit_id,
            {
                mViewModel.avath.set(it.avatar)
                mViewModel.nick_name.value = it.user_nickname
                mViewModel.isNoVoice.value = true
                mViewModel.isSpeakerphone.value = true
            },
            {
                showToast(it!!)
            }
        )

    }

    /**
     * init agora engine
     */
    private fun initializeAgoraEngine() {
        try {
            // If create throws, mRtcEngine stays null and the activity finishes after a toast, and
            // both callers skip joinChannel because of their null check. setParameters passes a
            // JSON string that turns OpenSL audio off.
            mRtcEngine = RtcEngine.create(activity, shareViewModel.config.value!!.app_qgorq_key, mRtcEventHandler)
            mRtcEngine!!.setParameters("{\"che.audio.opensl\":false}")
        } catch (e: Exception) {
            ToastUtils.showLong("连接失败，请稍后重试")
            requireActivity().finish()
        }
    }

    private fun joinChannel() {
        // Joins the channel named in the shared voiceCall, using the local user id as the uid. The
        // no-answer timer starts only after this join attempt.
        mRtcEngine!!.joinChannel(
            "",
            shareViewModel.voiceCall.value!!.channel_id,
            "",
            shareViewModel.userinfo.value!!.id.toInt()
        )
        startCountDown()
    }

    private val PERMISSION_REQ_ID_RECORD_AUDIO = 22
    /**
     * Returns true if the permission is already granted; otherwise it requests the permission and
     * returns false. This class has no result callback; the check in onResume picks up a later
     * grant.
     */
    fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(
                this.mActivity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this.mActivity, arrayOf(permission), requestCode)
            return false
        }
        return true
    }


    /**
     * Engine callbacks arrive off the main thread, so onUserJoined posts to the UI thread before
     * it navigates. The other overrides do nothing or only log.
     */
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onUserMuteAudio(uid: Int, muted: Boolean) {}

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            ThreadUtils.runOnUiThread { onRemoteUserJoin(uid, elapsed) }
        }

        override fun onUserOffline(uid: Int, reason: Int) {}

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
        }

        override fun onAudioRouteChanged(routing: Int) {
            super.onAudioRouteChanged(routing)
            LogUtils.debugInfo("声音通道:" + routing)
        }
    }


    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, intent: Intent?) {
            when (intent?.action) {
                //close当前页面
                "action_voice_call_hangup_video_close_call" -> {
                    // Unlike hangUp, this path sends no server hang-up request and no IM message.
                    leaveChannel()
                    mActivity.finish()
                }
            }
        }
    }

    internal fun onRemoteUserJoin(uid: Int, muted: Int) {
        // The flag is set first, so a countdown tick that fires later sees an answered call and
        // does not hang up.
        oppoSiteOnChannl = true
        try {
            // Because the receiver is unregistered here, onDestroy wraps its own unregister in a
            // try, and the failure of the second call is swallowed there. The catch below only
            // logs any failure from navigation or the engine.
            mActivity.unregisterReceiver(broadCastReceiver)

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
            SoundPoolManager.getInstance().stop("call_avchat")

            // Removing the handler stops further engine callbacks from reaching this fragment.
            // leaveChannel is not called on this path, so the channel stays joined for the call
            // screen.
            nav().navigateAction(R.id.action_to_video_call)
            mRtcEngine!!.removeHandler(mRtcEventHandler)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the sound, leaves the channel if the engine exists and finishes the host activity. The
     * back button, the hang-up broadcast and a successful hangUp all use it.
     */
    private fun leaveChannel() {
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
        SoundPoolManager.getInstance().stop("call_avchat")
        SoundPoolManager.getInstance().stop("call_avchat")
        SoundPoolManager.getInstance().stop("call_avchat")
        SoundPoolManager.getInstance().stop("call_avchat")
        mRtcEngine?.leaveChannel()
        requireActivity().finish()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing the timer keeps a pending no-answer tick from calling hangUp after the
        // fragment is destroyed.
        subscribe?.dispose()
        try {
            mActivity.unregisterReceiver(broadCastReceiver)
        } catch (e: Exception) {

        }
        mActivity.setSupportActionBar(null)
    }


    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(context)
        // This also runs on first show, but initView has already created the engine by then, so
        // the null check prevents a second join. The isFinishing check skips the retry after a
        // failed engine start has already finished the activity.
        if (mRtcEngine == null && !mActivity.isFinishing
            && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.MODIFY_AUDIO_SETTINGS) == PackageManager.PERMISSION_GRANTED
        ) {
            initializeAgoraEngine()
            if (mRtcEngine != null) joinChannel()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
    }

    /**
     * Number of one-second ticks in the no-answer countdown.
     */
    private val count = 15
    private var subscribe: Disposable? = null

    /**
     * Bound to the layout as click. back leaves without telling the server, while offLineInp goes
     * through hangUp.
     */
    inner class ProxyClick {

        fun back() {
            leaveChannel()
        }

        /*挂断*/
        fun offLineInp() {
            hangUp()
        }
    }

    fun hangUp() {
        // Asks the server to end the call. Only on success is the hang-up IM message sent and the
        // channel left; on failure a toast is shown and the user stays on this screen.
        requestCallAndGiftViewModel.hangUpCoiceCall(
            {
                sendIMMessage("已挂断")
                leaveChannel()
            },
            {
                showToast(it.toString())
            }
        )
    }

    fun startCountDown() {
        // intervalRange(1, 15, 0, 1 s) emits the values 1 to 15, the first at once and the rest
        // one per second. So count - it reaches 0 on the value 15, about 14 seconds after
        // joinChannel. At that tick the call is hung up unless the remote user has joined or the
        // intent carries canGoVideoCall.
        subscribe = Observable.intervalRange(
            1, count.toLong(),
            0, 1, TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (count - it) {
                    0L -> {
                        val canGoVideoCall =
                            mActivity.intent.getBooleanExtra("canGoVideoCall", false)
                        if (!oppoSiteOnChannl && !canGoVideoCall) {
                            showToast("对方无应答")
                            hangUp()
                        }
                    }
                }
            }
    }

    fun sendIMMessage(text: String) {
        // Builds a VideoCall message for the current channel and sends it as the
        // action_send_im_message broadcast, then finishes the activity. That happens only for the
        // hang-up text and for texts containing 时长; any other text builds the message and does
        // nothing else.
        val customMsg = CustomMessage()
        customMsg.version = TUIKitConstants.version
        customMsg.text = text
        customMsg.channel_id = shareViewModel.voiceCall.value!!.channel_id
        customMsg.type = "VideoCall"
        when {
            text == "已挂断" -> {
                val intent = Intent()
                intent.putExtra("json", customMsg)
                intent.action = "action_send_im_message"
                // setPackage limits delivery of the broadcast to receivers in this app.
                intent.setPackage(requireActivity().packageName)
                try {
                    requireActivity().sendBroadcast(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mActivity.finish()
            }
            text.contains("时长") -> {
                val intent = Intent()
                intent.putExtra("json", customMsg)
                intent.action = "action_send_im_message"
                intent.setPackage(requireActivity().packageName)
                try {
                    requireActivity().sendBroadcast(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mActivity.finish()
            }
        }

    }
}
