/*
 * Runs a one-to-one voice call screen on top of a shared call record read from
 * shareViewModel.voiceCall. initView loads the other user's profile and, once the microphone
 * permissions are held, creates the RTC engine; the caller (isCall) joins the channel at once and
 * starts a 15-second no-answer countdown, while the callee joins through ProxyClick.connect.
 * Engine callbacks move to the UI thread and set imOnChannl and oppoSiteOnChannl, which offLine
 * and the countdown read to choose between cancel, reject and end requests. When the remote user
 * joins, the ringtone stops, a per-second duration display starts and, for some users, a charging
 * request repeats every 59 seconds. Most endings reach leaveChannel, which shows the end-call
 * screen if any duration was counted and otherwise finishes the activity.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage
import com.qualavio.jkyb_onetoone.app.ext.SoundPoolManager
import com.qualavio.jkyb_onetoone.databinding.FragmentVoiceCallBinding
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestCallAndGiftViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.VoiceCallViewModel
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.ThreadUtils
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.util.LogUtils

class VoicCallFragment : BaseFragment<VoiceCallViewModel, FragmentVoiceCallBinding>() {

    /**
     * Used for both permission requests; onRequestPermissionsResult only reacts when this code
     * comes back.
     */
    private val PERMISSION_REQ_ID_RECORD_AUDIO = 22
    private var mRtcEngine: RtcEngine? = null
    var channel_id: String? = null
    /**
     * Set true only in onRemoteUserJoin; the countdown and offLine use it to tell an unanswered
     * call from a connected one.
     */
    internal var oppoSiteOnChannl = false
    /**
     * Set true only in onJoinChanne, after the local side has joined the channel.
     */
    private var imOnChannl = false

    internal val requestCallAndGiftViewModel: RequestCallAndGiftViewModel by viewModels()
    private val requestwallet: RequestWalletViewModel by viewModels()
    private val requestPayViewModel: RequestPayViewModel by viewModels()
    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()


    override fun layoutId(): Int = R.layout.fragment_voice_call

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()


        channel_id = shareViewModel.voiceCall.value!!.channel_id


        // On success the avatar and name are shown, and isNoVoice and isSpeakerphone start as
        // true, which the mute and speaker toggles in ProxyClick read as the current state. The
        // failure lambda is empty, so the screen keeps its defaults.
        requestUserHomePageViewModel.getUserPageInfo(
            shareViewModel.voiceCall.value!!.opposit_id,
            {
                mViewModel.avath.set(it.avatar)
                mViewModel.nick_name.value = it.user_nickname

                mViewModel.isNoVoice.value = true
                mViewModel.isSpeakerphone.value = true
                shareViewModel.voiceCallImage.postValue(it.avatar)

            }, {})

        // Because && short-circuits, a missing RECORD_AUDIO is requested alone and
        // MODIFY_AUDIO_SETTINGS is not checked yet. When either check fails, the engine is started
        // later from onRequestPermissionsResult instead.
        if (checkSelfPermission(android.Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO) &&
            checkSelfPermission(android.Manifest.permission.MODIFY_AUDIO_SETTINGS, PERMISSION_REQ_ID_RECORD_AUDIO)
        ) {
            initializeAgoraEngine()
            val voiceCall = shareViewModel.voiceCall.value!!
            mViewModel.isCall.value = voiceCall.isCall
            // Only the caller joins here; the callee joins after tapping answer, through
            // ProxyClick.connect.
            if (voiceCall.isCall) {
                joinChannel()
                startCountDown()
            }
        }

        // Paired with unregisterReceiver in onDestroy; RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("action_voice_call_hangup_close_call"), Context.RECEIVER_NOT_EXPORTED)

        requireView().findViewById<TextView>(R.id.btn_small_window).setOnClickListener {
            mViewModel.isShowSmallWindow.postValue(true)
            eventViewModel.voicesmallWindow.postValue("启动小窗")

        }
    }


    val count = 15L
    private var subscribe: Disposable? = null
    fun startCountDown() {

        // intervalRange(1, 15, 0, 1s) emits 1 through 15, the first at once and then one per
        // second, so the value 15 arrives after 14 seconds. That is the only tick where count - it
        // is 0.
        subscribe = Observable.intervalRange(1L, count, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // hang up when the other side hasn't joined before the countdown ends
                if (count - it == 0L && !oppoSiteOnChannl) {
                    showToast("对方无应答")
                    // On success leaveChannel runs before the message is sent; with timercount
                    // still 0, leaveChannel finishes the activity rather than opening the end
                    // screen.
                    requestCallAndGiftViewModel.hangUpCoiceCall({
                        leaveChannel()
                        sendIMMessage("已挂断")
                    }, {
                        showToast(it.toString())
                    })
                }

            }
    }

    /**
     * Each callback is forwarded through ThreadUtils.runOnUiThread, so the view changes and flag
     * writes in the handlers below happen on the main thread.
     */
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onUserJoined(p0: Int, p1: Int) {
            super.onUserJoined(p0, p1)
            ThreadUtils.runOnUiThread { onRemoteUserJoin(p0, p1) }
        }

        override fun onJoinChannelSuccess(p0: String?, p1: Int, p2: Int) {
            super.onJoinChannelSuccess(p0, p1, p2)
            ThreadUtils.runOnUiThread { onJoinChanne(p0, p1, p2) }

        }


        override fun onUserOffline(uid: Int, reason: Int) {
            ThreadUtils.runOnUiThread { onRemoteUserLeft(uid, reason) }
        }

        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            ThreadUtils.runOnUiThread { onRemoteUserVoiceMuted(uid, muted) }
        }

        // Route changes are only logged; the speaker button reads the route from the engine when
        // tapped.
        override fun onAudioRouteChanged(p0: Int) {
            super.onAudioRouteChanged(p0)
            LogUtils.debugInfo("声音通道:" + p0)
        }
    }

    internal fun onRemoteUserJoin(uid: Int, muted: Int) {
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
        SoundPoolManager.getInstance().stop("call_avchat")
        SoundPoolManager.getInstance().stop("call_avchat")
        SoundPoolManager.getInstance().stop("call_avchat")
        SoundPoolManager.getInstance().stop("call_avchat")
        SoundPoolManager.getInstance().stop("call_avchat")
        SoundPoolManager.getInstance().stop("call_avchat")


        // The status text is replaced by the duration view that startClick fills each second.
        requireView().findViewById<TextView>(R.id.tv_station).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_time_view).visibility = View.VISIBLE
        // startClick resets baseTimer, so the shown duration counts from the moment the remote
        // user joined, not from when the call was placed.
        startClick()

        oppoSiteOnChannl = true
        // The in-call buttons only appear if the local join has already completed; a remote join
        // that arrives first leaves them hidden.
        if (imOnChannl && oppoSiteOnChannl) {
            SoundPoolManager.getInstance().stop("call_avchat")
            requireView().findViewById<TextView>(R.id.btn_sound_off).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_hans_free).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_small_window).visibility = View.VISIBLE
        }
    }

    internal fun onJoinChanne(p0: String?, p1: Int, p2: Int) {
        // Hiding the answer button here stops a second answer once this side is in the channel.
        requireView().findViewById<TextView>(R.id.btn_answer).visibility = View.GONE
        imOnChannl = true
    }

    var mHandler: Handler? = null
    internal fun joinChannel() {
        // The local uid is the logged-in user's id converted to Int, and the channel comes from
        // the shared call record.
        mRtcEngine?.joinChannel("", channel_id, "", shareViewModel.userinfo.value!!.id.toInt())

    }

    /**
     * timercount becomes positive only after the display handler first fires, one second after
     * startClick, or after a caller computes it explicitly. For example, a call that ends 0.5 s
     * after the remote join has timercount 0 and simply finishes the activity. Removing both
     * handlers' callbacks first stops the timer and charging loops from running after navigation.
     */
    internal fun leaveChannel() {
        mRtcEngine?.leaveChannel()
        if (timercount > 0) {
            myhandler?.removeCallbacksAndMessages(null)
            mHandler?.removeCallbacksAndMessages(null)

            nav().navigateAction(R.id.voice_call_to_end_call, Bundle().apply {
                putString("userAvatar", mViewModel.avath.get())
                putString("channel_id", channel_id)
                putString("nick_name", mViewModel.nick_name.value)
                putString("time_count", getTimeStr())
            })

        } else {
            requireActivity().finish()
        }
    }

    internal fun onRemoteUserLeft(uid: Int, reason: Int) {
        // The small window is closed before leaving, so it is not left showing a call that has
        // ended.
        if (mViewModel.isShowSmallWindow.value == true) {
            eventViewModel.voicesmallWindowClosed.postValue("关闭小窗")
            mViewModel.isShowSmallWindow.postValue(false)
        }
        // The 200 ms delay runs on the main looper, because this method is reached through
        // runOnUiThread. Only the caller sends the duration message; the callee just leaves.
        Handler().postDelayed({
            if (shareViewModel.voiceCall.value!!.isCall) {
                // Example: baseTimer 10000 and elapsedRealtime 75500 give 65 seconds, which
                // getTimeStr shows as 00:01:05.
                timercount = (SystemClock.elapsedRealtime() - baseTimer) / 1000
                sendIMMessage("通话时长 " + getTimeStr())
                leaveChannel()
            } else {
                leaveChannel()
            }
        }, 200)


    }

    internal fun onRemoteUserVoiceMuted(uid: Int, muted: Boolean) {
    }

    private fun initializeAgoraEngine() {
        // The looping ringtone starts before the engine exists and is stopped in onRemoteUserJoin,
        // startClick or onDestroy. If engine creation throws, the screen shows a toast and closes.
        SoundPoolManager.getInstance().play("call_avchat", true)
        try {
            mRtcEngine = RtcEngine.create(activity, shareViewModel.config.value!!.app_qgorq_key, mRtcEventHandler)
            // Passes a raw engine parameter string before any channel join.
            mRtcEngine!!.setParameters("{\"che.audio.opensl\":false}")
        } catch (e: Exception) {
            ToastUtils.showLong("连接失败，请稍后重试")
            requireActivity().finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Back press is turned into a tap on the small-window button, so it opens the small window
        // instead of ending the call.
        eventViewModel.backPressedEvent.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.btn_small_window).performClick()
        }
    }


    /** Returns true if the permission has been granted and false if not.  */
    fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        // When a permission is missing, the method returns false right after asking; the answer
        // arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                arrayOf(permission),
                requestCode
            )
            return false
        }
        return true
    }

    /** A microphone granted after the screen opened starts the engine as initView does when it is granted already. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All returned results must be granted, and then both permissions are checked again. If
        // MODIFY_AUDIO_SETTINGS is still missing, that check requests it and this callback runs
        // again.
        if (requestCode == PERMISSION_REQ_ID_RECORD_AUDIO && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } &&
            checkSelfPermission(android.Manifest.permission.RECORD_AUDIO, PERMISSION_REQ_ID_RECORD_AUDIO) &&
            checkSelfPermission(android.Manifest.permission.MODIFY_AUDIO_SETTINGS, PERMISSION_REQ_ID_RECORD_AUDIO)
        ) {
            initializeAgoraEngine()
            val voiceCall = shareViewModel.voiceCall.value!!
            mViewModel.isCall.value = voiceCall.isCall
            if (voiceCall.isCall) {
                joinChannel()
                startCountDown()
            }
        }
    }

    /**
     * baseTimer holds elapsedRealtime at the remote join, and 0 means not started; timercount is
     * whole seconds; myhandler drives the per-second display.
     */
    var baseTimer: Long = 0
    var timercount: Long = 0
    var myhandler: Handler? = null

    /**
     * Passed to the layout as mDatabind.click, so these methods are called from view bindings.
     */
    inner class ProxyClick {
        fun offLineInp() {
            offLine()

        }

        fun connect() {

            // Status 1 answers the call; offLine sends 2 to reject it. On success only the channel
            // is joined; the no-answer countdown is not started on this side. Error code 10002
            // opens the recharge dialog.
            requestCallAndGiftViewModel.replyVideoCall(shareViewModel.userinfo.value!!.id,
                shareViewModel.voiceCall.value!!.opposit_id,
                channel_id,
                1,
                {
                    joinChannel()
                },
                {
                    showToast(it.errorMsg)
                    if (it.errCode == 10002) {
                        showRechange()
                    }
                })

        }

        fun enableAudio() {
            // isNoVoice true means the microphone is live, so this branch mutes it and flips the
            // flag. The !! requires that initializeAgoraEngine has succeeded.
            if (mViewModel.isNoVoice.value == true) {
                mRtcEngine!!.muteLocalAudioStream(true)
                mViewModel.isNoVoice.value = false

            } else {
                mRtcEngine!!.muteLocalAudioStream(false)
                mViewModel.isNoVoice.value = true

            }

        }

        fun enableSpeakerphone() {
            // The flag is read back from the engine after toggling, so the button state follows
            // the engine, not a separate copy.
            mRtcEngine!!.setEnableSpeakerphone(!mRtcEngine!!.isSpeakerphoneEnabled)
            mViewModel.isSpeakerphone.value = mRtcEngine!!.isSpeakerphoneEnabled

        }


    }


    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            // A hang-up broadcast leaves the channel through the same path as a local hang-up.
            when (intent?.action) {
                "action_voice_call_hangup_close_call" -> {
                    leaveChannel()
                }
            }
        }
    }


    fun offLine() {
        // Four cases: a caller who has joined while the other side is absent cancels with
        // hangUpCoiceCall; any other caller ends the call with endVideoCall and sends the
        // duration; a callee not yet joined rejects with status 2; a joined callee ends the call
        // with the ids swapped, so the caller's id comes first in both endVideoCall calls. Each
        // failure path shows a toast and finishes the activity without the end screen.
        if (shareViewModel.voiceCall.value!!.isCall) {
            if (imOnChannl && !oppoSiteOnChannl) {
                requestCallAndGiftViewModel.hangUpCoiceCall({
                    sendIMMessage("已挂断")
                    leaveChannel()
                }, {
                    showToast(it.toString())
                    requireActivity().finish()
                })

            } else {
                requestCallAndGiftViewModel.endVideoCall(
                    shareViewModel.userinfo.value!!.id,
                    shareViewModel.voiceCall.value!!.opposit_id,
                    {
                        timercount = (SystemClock.elapsedRealtime() - baseTimer) / 1000
                        sendIMMessage("通话时长 " + getTimeStr())
                        leaveChannel()
                    },
                    {
                        showToast(it.toString())
                        requireActivity().finish()
                    }
                )
            }
        } else {
            if (!imOnChannl) {
                requestCallAndGiftViewModel.replyVideoCall(
                    shareViewModel.userinfo.value!!.id, shareViewModel.voiceCall.value!!.opposit_id,
                    channel_id, 2, {
                        sendIMMessage("已拒接")
                    }, {
                        showToast(it.errorMsg)
                        requireActivity().finish()

                    })
            } else {

                requestCallAndGiftViewModel.endVideoCall(
                    shareViewModel.voiceCall.value!!.opposit_id,
                    shareViewModel.userinfo.value!!.id,
                    {
                        leaveChannel()
                    },
                    {
                        showToast(it.toString())
                        requireActivity().finish()
                    }
                )
            }
        }
    }

    fun sendIMMessage(text: String) {
        val gson = Gson()
        val Message = CustomMessage()
        Message.version = TUIKitConstants.version
        Message.text = text
        Message.channel_id = shareViewModel.voiceCall.value!!.channel_id
        Message.type = "CoiceCall"
        // "已挂断" and any text containing "时长" go out as a local broadcast under
        // action_send_im_message, with the Serializable message as the json extra. Other texts,
        // such as "已拒接" from offLine, are sent straight to the other user as a C2C custom message.
        if (text == "已挂断" || text.contains("时长")) {
            Intent().apply {
                putExtra("json", Message as Serializable)
                action = "action_send_im_message"
                try {
                    requireActivity().sendBroadcast(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {



            // The payload is the Gson JSON of the message as bytes. The activity finishes whether
            // sending succeeds or fails, which ends the screen after a rejection.
            V2TIMManager.getInstance().sendC2CCustomMessage(
                gson.toJson(Message).toByteArray(), shareViewModel.voiceCall.value!!.opposit_id,
                object : V2TIMValueCallback<V2TIMMessage?> {
                    override fun onSuccess(p0: V2TIMMessage?) {
                        mActivity.finish()
                    }

                    override fun onError(p0: Int, p1: String?) {
                        mActivity.finish()
                    }
                })
        }

    }

    fun startClick() {
        // Resetting baseTimer here means the display and the final duration both count from the
        // remote join.
        baseTimer = SystemClock.elapsedRealtime()
        SoundPoolManager.getInstance().stop("call_avchat")
        // Each message recomputes timercount, updates the view and sends the next message one
        // second later, so the tick repeats until removeCallbacksAndMessages is called. The what
        // value is not read.
        myhandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                if (0L == baseTimer) {
                    baseTimer = SystemClock.elapsedRealtime()
                }
                timercount = (SystemClock.elapsedRealtime() - baseTimer) / 1000
                if (requireView().findViewById<TextView>(R.id.tv_time_view) != null) {
                    requireView().findViewById<TextView>(R.id.tv_time_view).text = getTimeStr()

                }

                val message = Message.obtain()
                message.what = 0
                sendMessageDelayed(message, 1000)
            }
        }
        myhandler!!.sendMessageDelayed(Message.obtain(myhandler, 1), 1000)

        // The first charge runs 100 ms after start and then every 59 seconds. Error 10001 calls
        // loginTokenError, 10013 opens the recharge dialog, 10002 ends the call through offLine,
        // and 100011 finishes the activity; every error also shows its message.
        var runnable = object : Runnable {
            // charges the call time, then reschedules itself
            override fun run() {
                try {
                    requestCallAndGiftViewModel.doVideoCallTimeCharging({}, {
                        if (it.errCode == 10001) {
                            loginTokenError()
                        }
                        if (it.errCode == 10013) {
                            ThreadUtils.runOnUiThread {
                                showRechange()
                            }
                        }
                        if (it.errCode == 10002) {
                            offLine()
                        }
                        if (it.errCode == 100011) {
                            mActivity.finish()
                        }
                        showToast(it.errorMsg)
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The reschedule sits outside the try, so the loop keeps going after an error or
                // exception until leaveChannel or onDestroy removes mHandler's callbacks.
                mHandler!!.postDelayed(this, 59000)
            }
        }
        mHandler = Handler()
        // Charging only runs when is_android_grounding is not 1 and the logged-in user's sex is 1.
        if (shareViewModel.config.value!!.is_android_grounding != 1) {
            if (shareViewModel.userinfo.value!!.sex == 1) {
                mHandler!!.postDelayed(runnable, 100)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this.javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        SoundPoolManager.getInstance().stop("call_avchat")
        // Stopping the countdown and both handlers before destroying the engine keeps queued ticks
        // from calling into a released engine or a gone view.
        subscribe?.dispose()
        myhandler?.removeCallbacksAndMessages(null)
        mHandler?.removeCallbacksAndMessages(null)
        // RtcEngine.destroy is static and releases the engine made in initializeAgoraEngine;
        // clearing mRtcEngine makes the later ?. calls do nothing.
        RtcEngine.destroy()
        mRtcEngine = null
        try {
            if (mActivity != null) {
                mActivity.unregisterReceiver(broadCastReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    internal fun showRechange() {
        // Opened from connect, from a charging error and from nowhere else in this class; it uses
        // childFragmentManager, so it is tied to this fragment.
        BottomRechargeDialogFragment(requestwallet, shareViewModel, requestPayViewModel, mActivity).show(
            childFragmentManager,
            "充值平台币全局弹窗"
        )
    }

    private fun getTimeStr(): String {

        // Hours are not wrapped, and "00" only sets a minimum width. For example, 3725 seconds
        // gives 01:02:05, and 360000 seconds gives 100:00:00.
        val h1 = DecimalFormat("00").format(timercount / 3600)
        val m1 = DecimalFormat("00").format((timercount % 3600) / 60)
        val s1 = DecimalFormat("00").format(timercount % 60)

        return "$h1:$m1:$s1"
    }

}
