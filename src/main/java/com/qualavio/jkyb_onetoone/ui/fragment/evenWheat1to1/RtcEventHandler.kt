/*
 * Receives Agora RTC engine callbacks and relays them to the video-call fragment. Each handler
 * posts its work onto the UI thread through ThreadUtils, so the fragment is touched only from that
 * thread. When the first remote frame is decoded, that user's remote view is set up. When a user
 * goes offline, the uid goes to onRemoteUserLeft. A successful join clears imOutChannel.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import io.agora.rtc.IRtcEngineEventHandler

class RtcEventHandler(private val fragment: VideoCallFragment) : IRtcEngineEventHandler() {
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        ThreadUtils.runOnUiThread {
            Log.i("声网", "First remote video decoded, uid: " + uid)
            fragment.setupRemoteVideo(uid)
        }
    }

    /**
     * Branches on reason only, and state reaches the superclass but nothing else here; every
     * branch shown only logs.
     */
    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
        // Agora remote video state change reasons
        when (reason) {
            1 -> ThreadUtils.runOnUiThread {
                Log.i("声网", "网络异常······" + uid)
            }
            2 -> ThreadUtils.runOnUiThread {}
            5 -> ThreadUtils.runOnUiThread {
                Log.i("声网", "远端关闭视频······" + uid)
            }
            6 -> ThreadUtils.runOnUiThread {
                Log.i("声网", "远端恢复视频······" + uid)
            }
            else -> {
            }
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        ThreadUtils.runOnUiThread {
            Log.i("声网", "User offline, uid: " + uid)
            fragment.onRemoteUserLeft(uid)
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        ThreadUtils.runOnUiThread {
            fragment.imOutChannel = false
            Log.i("声网", "Join channel success, uid: " + uid)
        }
    }
}
