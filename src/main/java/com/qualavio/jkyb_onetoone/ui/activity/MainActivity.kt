package com.qualavio.jkyb_onetoone.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.base.BaseActivity
import com.qualavio.jkyb_onetoone.app.chatHelper.CustomMessage
import com.qualavio.jkyb_onetoone.app.ext.SoundPoolManager
import com.qualavio.jkyb_onetoone.app.ext.showMessage
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.databinding.ActivityMainBinding
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestCallAndGiftViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.MainViewModel

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * This holds the time, in milliseconds, of the last back press that showed the exit toast. 0
     * means there has been none yet.
     */
    var exitTime: Long = 0

    /**
     * This receiver shows the incoming video call banner, starts the ringtone and loads the
     * caller's profile. On the close action it hides the banner and stops the ringtone.
     */
    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_video_call" -> {
                    //处理接到视频通话邀请
                    val liNewVideoCall = findViewById<RelativeLayout>(R.id.liNewVideoCall)
                    liNewVideoCall.visibility = View.VISIBLE
                    // The shake animation runs on the connect button until a hang-up, accept or
                    // close clears it.
                    val rotaterepeat = AnimationUtils.loadAnimation(
                        this@MainActivity,
                        R.anim.shake
                    )
                    findViewById<RelativeLayout>(R.id.btn_connect).startAnimation(rotaterepeat)
                    // updateInfo reads voiceCall with !!, so the invitation broadcast must come
                    // after voiceCall is set.
                    updateInfo()
                    SoundPoolManager.getInstance().play("call_avchat",true);
                }
                "action_voice_call_hangup_video_close_call" -> {
                    val liNewVideoCall = findViewById<RelativeLayout>(R.id.liNewVideoCall)
                    liNewVideoCall.visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.btn_connect).clearAnimation()
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                }
            }
        }
    }

    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()
    internal val requestCallAndGiftViewModel: RequestCallAndGiftViewModel by viewModels()
    private val requestwallet: RequestWalletViewModel by viewModels()
    private val requestPayViewModel: RequestPayViewModel by viewModels()
    private fun updateInfo() {
        shareViewModel.voiceCall.value
        requestUserHomePageViewModel.getUserPageInfo(
            shareViewModel.voiceCall.value!!.opposit_id,
            {
                // These values reach the banner through data binding, because vm is bound in
                // initMyView.
                mViewModel.avath.value = it.avatar
                mViewModel.nick_name.value = it.user_nickname
            },
            { s -> ToastUtil.toastShortMessage(s!!) })
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initMyView(savedInstanceState: Bundle?) {
        // vm must be bound before any broadcast arrives, or the avatar and nickname updates will
        // not show.
        mDatabind.vm = mViewModel
        val intentFilter = IntentFilter("action_video_call")
        ContextCompat.registerReceiver(this, broadCastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        val intentFilter2 = IntentFilter("action_voice_call_hangup_video_close_call")
        // The same receiver is registered a second time with another filter, so both actions reach
        // one onReceive. RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this
        // app.
        ContextCompat.registerReceiver(this, broadCastReceiver, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED)
        val btnHangUp = findViewById<TextView>(R.id.btn_hangUp)
        btnHangUp.setOnClickListener {
            val liNewVideoCall = findViewById<RelativeLayout>(R.id.liNewVideoCall)
            liNewVideoCall.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.btn_connect).clearAnimation()
            // Hang-up replies with 2 and connect replies with 1. Both read userinfo and voiceCall
            // with !!, so both must be set before the call banner can be tapped, or this throws.
            requestCallAndGiftViewModel.replyVideoCall(shareViewModel.userinfo.value!!.id,shareViewModel.voiceCall.value!!.opposit_id,shareViewModel.voiceCall.value!!.channel_id,2,{
                // The reject message to the other user is sent only after the server accepts the
                // reply. If the server call fails, only a toast is shown.
                sendIMrejectMessage()
            },{
                ToastUtils.showLong(it.errorMsg)
            }
            )
            // The ringtone stops as soon as the button is tapped, without waiting for the server
            // reply.
            SoundPoolManager.getInstance().stop("call_avchat");
        }
        findViewById<RelativeLayout>(R.id.btn_connect).setOnClickListener {
            // The first block runs the accept request. The second block handles refused
            // permissions: it stops the ringtone and shows a notice that the call cannot be
            // connected.
            askPermissionsEx(
                {
                    requestCallAndGiftViewModel.replyVideoCall(shareViewModel.userinfo.value!!.id,shareViewModel.voiceCall.value!!.opposit_id,shareViewModel.voiceCall.value!!.channel_id,1,{
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().release();
                        SoundPoolManager.getInstance().release();
                        SoundPoolManager.getInstance().release();
                        SoundPoolManager.getInstance().release();
                        SoundPoolManager.getInstance().release();
                        // The banner is hidden and the call screen opened only after the server
                        // accepts. On failure the banner stays visible so the user can try again.
                        findViewById<RelativeLayout>(R.id.btn_connect).clearAnimation()
                        val liNewVideoCall = findViewById<RelativeLayout>(R.id.liNewVideoCall)
                        liNewVideoCall.visibility = View.GONE
                        val intent = Intent(this, VideoCallActivity::class.java)
                        intent.putExtra("canGoVideoCall", true)
                        startActivity(intent)
                    },{
                        ToastUtils.showLong(it.errorMsg)
                        // For error code 10002 the recharge dialog opens in addition to the toast.
                        if(it.errCode == 10002){
                            showRechange()
                        }
                    }
                    )

                },
                //权限被拒绝
                {
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().stop("call_avchat");
                    SoundPoolManager.getInstance().release();
                    SoundPoolManager.getInstance().release();
                    SoundPoolManager.getInstance().release();
                    SoundPoolManager.getInstance().release();
                    SoundPoolManager.getInstance().release();
                    showMessage("权限被拒绝，无法接通", "权限提示", "确定", {
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().stop("call_avchat");
                        SoundPoolManager.getInstance().release();
                        SoundPoolManager.getInstance().release();
                        SoundPoolManager.getInstance().release();
                        SoundPoolManager.getInstance().release();
                        SoundPoolManager.getInstance().release();
                    })
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )


        }
        findViewById<RelativeLayout>(R.id.reVoiceSamllWindow).setOnClickListener {
            val reVoiceSamllWindow = findViewById<RelativeLayout>(R.id.reVoiceSamllWindow)
            reVoiceSamllWindow.visibility = View.GONE
            findViewById<RoundImageView>(R.id.imageChatUser).clearAnimation()
            val intent = Intent(this@MainActivity, VoiceCallActivity::class.java)
            // The activity is started with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        eventViewModel.voicesmallWindow.observe(this, Observer {
            //语音通话的小窗口显示
            val reVoiceSamllWindow = findViewById<RelativeLayout>(R.id.reVoiceSamllWindow)
            reVoiceSamllWindow.visibility = View.VISIBLE
            // The rotation uses a linear interpolator so its speed stays constant. The avatar is
            // reloaded from voiceCallImage each time the event fires.
            val rotaterepeat = AnimationUtils.loadAnimation(this@MainActivity, R.anim.rotaterepeat)
            val lin =LinearInterpolator()
            rotaterepeat.interpolator = lin
            findViewById<RoundImageView>(R.id.imageChatUser).startAnimation(rotaterepeat)
            CustomBindAdapter.imageUrl(findViewById<RoundImageView>(R.id.imageChatUser),
                shareViewModel.voiceCallImage.value
            )
        })
        eventViewModel.voicesmallWindowClosed.observe(this, Observer {
            //点击了小窗口挂断通话按钮关闭小窗口 和音频聊天界面
            findViewById<RelativeLayout>(R.id.reVoiceSamllWindow).performClick()

        })
    }

    /**
     * 发送IM拒绝邀请消息
     */
    fun sendIMrejectMessage(){
        val gson = Gson()
        val customMessage = CustomMessage()
        customMessage.version = TUIKitConstants.version
        customMessage.text = "已拒接"
        // channel_id ties this reject message to the invitation it answers.
        customMessage.channel_id = shareViewModel.voiceCall.value!!.channel_id
        customMessage.type = "VideoCall"
        val custom = gson.toJson(customMessage)
        // The payload is the CustomMessage serialized to JSON and encoded as UTF-8 bytes. It is
        // sent one-to-one to opposit_id, and the callback ignores both results.
        val data = custom.toByteArray()
        V2TIMManager.getInstance().sendC2CCustomMessage(
            data,
            shareViewModel.voiceCall.value!!.opposit_id,
            object :
                V2TIMValueCallback<V2TIMMessage> {
                override fun onError(code: Int, desc: String?) {}
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {}
            })
    }
    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
        Navigation.findNavController(this, R.id.main_host_fragment).run {
            // Back goes up the navigation graph on any page except main_fragment. Only on
            // main_fragment, or when there is no destination, does the double-press exit apply.
            if (currentDestination != null && currentDestination!!.id != R.id.main_fragment
            ) {
                this.navigateUp()
            } else {
                // The first back press on the home screen only shows the toast and stores the
                // time. A second press within 2000 ms exits. exitTime starts at 0, so the very
                // first press always shows the toast. For example, with presses at 10 000 and 11
                // 500 ms the gap is 1500, so the app exits; with a second press at 12 500 ms the
                // gap is 2500, so the toast shows again.
                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUtil.toastShortMessage("再按一次退出程序")
                    exitTime = System.currentTimeMillis()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // umeng 自定义推送逻辑    用户点击通知的时候将需要跳转的值发送给首页
        try {
            // This reads the intent the activity was started with. Because the extra is
            // overwritten with an empty string after its first use, a later resume finds it empty
            // and skips the save step.
            val custom = intent.getStringExtra("custom")
            //当传递的值不为空时说明要进行跳转。
            if (custom != null && custom.isNotEmpty()) {
                //将数值保存在application
                App.instance.custom = custom

                //    清空该值，保证跳转只执行一次
                intent.putExtra("custom", "")
            }

            //    当保存了数值是发送该数值给首页用于收到通知后进行跳转
            if (App.instance.custom.isNotEmpty()) {
                val custom2 = App.instance.custom
                // The stored value is cleared before it is posted, so each pushed value reaches
                // the home page only once, even across repeated onResume calls.
                App.instance.custom = ""
                eventViewModel.umengMsgEvent.postValue(custom2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // One unregister call removes the receiver for both filters. The try block catches the
            // IllegalArgumentException Android throws if the receiver is not registered.
            unregisterReceiver(broadCastReceiver)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * 充值平台币全局弹窗
     * */
    fun showRechange(){
        // The recharge dialog is shared by the wallet and pay view models and is shown with the
        // tag given here.
        BottomRechargeDialogFragment(
            requestwallet,
            shareViewModel,
            requestPayViewModel,
            this
        ).show(supportFragmentManager, "充值平台币全局弹窗")
    }
}
