/*
 * Lets the user record, replay, delete and save a voice greeting of between two and sixty seconds.
 * The recorder view drives recording through the listener callbacks, while a Timer counts elapsed
 * time and updates the on-screen clock. The shared audioFileName field links recording, playback
 * through the MediaPlayerUtils singleton, the save button and temp-file cleanup. Saving happens in
 * two steps: the toolbar button requests upload info, and the observer set up in createObserver
 * uploads the file and then registers the returned URL through addCustomMsg.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.uploadOneImage
import com.qualavio.jkyb_onetoone.app.widget.MediaPlayerUtils
import com.qualavio.jkyb_onetoone.app.widget.RecordAudioView
import com.qualavio.jkyb_onetoone.app.widget.StringBackInterface
import com.qualavio.jkyb_onetoone.databinding.FragmentStrikeupSoundsAddBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestChartViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUploadViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.StrikeUpSettingViewModel
import java.io.File
import java.util.Timer
import java.util.TimerTask
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Registers itself with the RecordAudioView in initView, so the recorder's press, slide, start,
 * stop and cancel events arrive at the overrides below.
 */
class StrikeUpSoundsAddFragment : BaseFragment<StrikeUpSettingViewModel, FragmentStrikeupSoundsAddBinding>(), RecordAudioView.IRecordAudioListener {
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null
    private val requestChartViewModel: RequestChartViewModel by viewModels()
    private val requestUploadViewModel: RequestUploadViewModel by viewModels()
    private lateinit var handler: Handler
    /**
     * Grows by 1000 per timer tick and is reset to 0 on each new recording, so it always holds a
     * whole number of seconds in milliseconds.
     */
    private var recordTotalTime:Long = 0L // 录制总时长（ms）
    /**
     * An empty value means no recording is kept; the save button and deleteTempFile both check for
     * this.
     */
    private var audioFileName = "" // 语音录制完成后的文件名称
    /**
     * Once recordTotalTime reaches this value, updateTimerUI stops the recorder view.
     */
    private val maxRecordTime = 60 * 1000L // 语音录制的最大长度（ms）
    /**
     * Because the counter only grows by whole seconds, a recording is kept only after at least two
     * ticks have happened.
     */
    private val minRecordTime = 2 * 1000L // 语音录制的最小长度（ms）

    override fun layoutId(): Int = R.layout.fragment_strikeup_sounds_add

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        setMenu()

        requireView().findViewById<RecordAudioView>(R.id.iv_recording).setRecordAudioListener(this)
        val layout_has_sounds = requireView().findViewById<LinearLayout>(R.id.li_has_sounds)
        layout_has_sounds.setVisibility(View.GONE)
        // Must be set before any recording starts, because every timer tick posts its work through
        // this handler.
        handler = Handler()
        updateCancelUi()
        // Resets the play button to its play icon when playback ends or fails; onDestroy removes
        // this callback from the singleton.
        MediaPlayerUtils.getInstance().setMediaPlayerUtilsCallback(object:MediaPlayerUtils.MediaPlayerUtilsCallback{
            override fun onCompletion() {
                requireView().findViewById<TextView>(R.id.btn_play).setBackground(mActivity.getDrawable(R.mipmap.icon_bf))
            }
            override fun onError() {
                requireView().findViewById<TextView>(R.id.btn_play).setBackground(mActivity.getDrawable(R.mipmap.icon_bf))
            }
        })
    }

    inner class ProxyClick {

        /**
         * Stops any playback, deletes the recorded file, clears audioFileName, and switches the
         * layout back from the playback panel to the recorder.
         */
        fun delete(){
            if(MediaPlayerUtils.getInstance().isPlayer()){
                MediaPlayerUtils.getInstance().stop()
                requireView().findViewById<TextView>(R.id.btn_play).setBackground(mActivity.getDrawable(R.mipmap.icon_bf))
            }
            deleteTempFile()
            requireView().findViewById<LinearLayout>(R.id.layout_record_audio).setVisibility(View.VISIBLE)
            requireView().findViewById<LinearLayout>(R.id.li_has_sounds).setVisibility(View.GONE)

        }

        /**
         * Toggles playback of the recorded file and swaps the button between its play and pause
         * icons.
         */
        fun play(){
            if(MediaPlayerUtils.getInstance().isPlayer()){
                MediaPlayerUtils.getInstance().stop()
                requireView().findViewById<TextView>(R.id.btn_play).setBackground(mActivity.getDrawable(R.mipmap.icon_bf))
            }else{
                requireView().findViewById<TextView>(R.id.btn_play).setBackground(mActivity.getDrawable(R.mipmap.icon_zt))
                MediaPlayerUtils.getInstance().player(audioFileName)

            }
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun createObserver() {
        // Success uploads the file under a key built from the user id and the current time, then
        // saves the URL; failure closes the loading dialog opened by the save button.
        requestUploadViewModel.getUploadOssInfoResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                uploadOneImage(audioFileName, "strikeup/sounds/_"+shareViewModel.userinfo.value!!.id+"_"+System.currentTimeMillis()+".mp3", it, object:StringBackInterface{
                    override fun stringBack(mp3_url: String) {
                        dismissLoading()
                        addCustomMsg(mp3_url)

                    }
                })
            }, {
                dismissLoading()
                showToast(it.errorMsg)
            })
        })

    }

    /**
     * 添加自定义消息
     */
    fun addCustomMsg(msg:String){
        // Type 2 is passed with the uploaded URL; on success an event is posted for other screens
        // and the fragment navigates back.
        requestChartViewModel.addCustomMsg(2,msg,{
            showToast("保存成功")
            eventViewModel.addStrikeupEvent.postValue("添加语音话术完成")
            nav().navigateUp()
        },{
            showToast(it.errorMsg)
        })

    }

    private fun setMenu(){
        setHasOptionsMenu(true) //允许fragment
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose("文字打招呼", {
            nav().navigateUp()
        })
        //加载自定义menu的布局
        toolbar.inflateMenu(R.menu.menu_toolbar_right_baocun_icon)

        val item = toolbar.menu.findItem(R.id.baocun)
        val actionView = item.actionView
        // Nothing is uploaded until a recording exists; otherwise this starts the two-step save
        // handled by the observer in createObserver.
        actionView.findViewById<RelativeLayout>(R.id.re_baocun).setOnClickListener {
            if(audioFileName == null || audioFileName == ""){
                showToast("请您先录制一段打招呼的语音!")
            } else{
                showLoading("保存中。。。")
                requestUploadViewModel.getUploadOssInfo()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.name) //统计页面
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the page leaves the foreground, so the button icon is reset here
        // instead of waiting for the completion callback.
        MediaPlayerUtils.getInstance().stop()
        requireView().findViewById<TextView>(R.id.btn_play).setBackground(mActivity.getDrawable(R.mipmap.icon_bf))
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The local file is removed even after a successful save, because only the uploaded copy
        // is still needed.
        deleteTempFile()
        timer?.cancel()
        mActivity.setSupportActionBar(null)
        // Removes the callback so the singleton no longer reaches this fragment's views.
        MediaPlayerUtils.getInstance().setMediaPlayerUtilsCallback(null)
    }


    /**
     * Restores the idle hint, hides the clock, and deletes any file left from the last attempt.
     */
    private fun updateCancelUi(){
        requireView().findViewById<TextView>(R.id.record_tips).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.record_tips).setText("按住录音")
        requireView().findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
        deleteTempFile()//清理存储
    }

    override fun onRecordPrepare(): Boolean {

        return true
    }

    /**
     * Returns the file path the recorder view records into, and starts a fresh counter and clock.
     */
    override fun onRecordStart(): String? {

        recordTotalTime = 0
        // A new Timer is needed each time, because a cancelled java.util.Timer cannot schedule
        // again.
        initTimer()
        // The task first runs after 1000 ms and then every 1000 ms. Each tick adds a full second,
        // so recordTotalTime counts in whole seconds that have actually passed.
        timer!!.schedule(timerTask, 1000, 1000)
        // Shows 00:00 right away instead of waiting one second for the first tick.
        updateTimerUI()
        requireView().findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
        // The file sits in the app's external cache directory, with a timestamped name.
        audioFileName = App.instance.externalCacheDir!!.absolutePath + File.separator + createAudioName()
        return audioFileName
    }

    override fun onRecordStop(): Boolean {
        // Releasing after 1.5 s leaves the counter at 1000, so the recording is cancelled and its
        // file deleted; releasing after 2.5 s gives 2000, so the panel switches to playback.
        if(recordTotalTime>=minRecordTime){
            timer!!.cancel()
            requireView().findViewById<TextView>(R.id.record_tips).setText("按住录音")
            requireView().findViewById<TextView>(R.id.tvTime).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.layout_record_audio).setVisibility(View.GONE)
            requireView().findViewById<LinearLayout>(R.id.li_has_sounds).setVisibility(View.VISIBLE)
        }else{//小于两秒，相当于录制失败，取消操作
            onRecordCancel()
        }
        return false
    }

    override fun onRecordCancel(): Boolean {
        // The null-safe call allows a cancel before any timer exists.
        timer?.cancel()
        updateCancelUi()
        return false
    }

    /**
     * Hides the clock and hint while the finger is over the cancel area.
     */
    override fun onSlideTop() {
        requireView().findViewById<TextView>(R.id.tvTime).setVisibility(View.INVISIBLE)
        requireView().findViewById<TextView>(R.id.record_tips).setVisibility(View.INVISIBLE)

    }

    /**
     * Shows the clock again and changes the hint to tell the user that sliding up cancels.
     */
    override fun onFingerPress() {
        requireView().findViewById<TextView>(R.id.tvTime).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.record_tips).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.record_tips).setText("上滑取消")
    }

    private fun initTimer() {
        timer = Timer()
        // run executes on the Timer's background thread, and posting to handler moves both the
        // increment and the view update onto the handler's thread.
        timerTask = object : TimerTask() {
            override fun run() {
                handler.post(Runnable {
                    recordTotalTime += 1000
                    updateTimerUI()
                })
            }
        }
    }

    /**
     * 更新时间
     */
    fun updateTimerUI() {
        // This check runs on every tick, so recording stops at the tick that reaches 60000 ms.
        if (recordTotalTime >= maxRecordTime) { // 结束录制
            requireView().findViewById<RecordAudioView>(R.id.iv_recording).invokeStop()
        } else {
            val s = recordTotalTime / 1000
            // The clock is zero-padded by hand: 7 s shows 00:07 and 42 s shows 00:42, so it stays
            // below 00:60 because 60 s stops instead.
            requireView().findViewById<TextView>(R.id.tvTime).setText((if(s<10) "00:0" else "00:")+s)
        }
    }

    fun createAudioName(): String {
        // Millisecond timestamps keep names unique across recordings started at different moments.
        return  "sounds_" + System.currentTimeMillis() + ".mp3"
    }

    /**
     * 删除音频缓存文件
     */
    private fun deleteTempFile() {
        // audioFileName is cleared only when the file really existed, so a path whose file was
        // never written stays set.
        if (audioFileName != null && audioFileName != "") {
            val file = File(audioFileName)
            if (file.exists()) {
                file.delete()
                audioFileName = ""
            }
        }
    }
}
