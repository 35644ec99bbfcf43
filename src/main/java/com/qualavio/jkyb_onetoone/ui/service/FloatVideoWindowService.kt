/*
 * Keeps a small overlay window up while a client is bound: binding adds it, and unbinding or
 * mustCloseService removes it and stops the service. The window's FrameLayout is exposed through
 * samllWindowVideoView for other code to draw into. floatView and windowManager track what is on
 * screen, so the window is added and removed only once.
 */
package com.qualavio.jkyb_onetoone.ui.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Binder
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.ui.activity.VideoCallActivity
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * 视频通话小窗: while VideoCallActivity is bound, a small window floats over other apps; the call fragment draws the
 * remote video into [samllWindowVideoView]. Tapping the window brings the call back (the activity then unbinds).
 */
class FloatVideoWindowService : Service() {

    inner class MyBinder : Binder() {
        fun getService(): FloatVideoWindowService = this@FloatVideoWindowService
    }

    private var windowManager: WindowManager? = null
    private var floatView: View? = null

    /** 小窗里放远端视频的容器，窗口显示时才有 */
    var samllWindowVideoView: FrameLayout? = null

    override fun onBind(intent: Intent): IBinder {
        showWindow()
        // Each bind gets a new MyBinder, but every one of them returns this same service.
        return MyBinder()
    }

    override fun onUnbind(intent: Intent): Boolean {
        mustCloseService()
        return super.onUnbind(intent)
    }

    private fun showWindow() {
        // A second bind while the window is up does not add another one.
        if (floatView != null) return
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // The window is 120×180 dp. This overlay type needs the draw-over-other-apps permission,
        // and FLAG_NOT_FOCUSABLE leaves keyboard focus with whatever is underneath.
        val params = WindowManager.LayoutParams(
            dp2px(120), dp2px(180),
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.END
        // With TOP|END gravity, y is measured down from the top edge, so the window sits 80 dp
        // below it on the end side.
        params.y = dp2px(80)
        val view = LayoutInflater.from(this).inflate(R.layout.view_float_video_window, null)
        samllWindowVideoView = view.findViewById(R.id.small_window_video)
        view.setOnClickListener {
            // Starting an activity from a Service needs FLAG_ACTIVITY_NEW_TASK; REORDER_TO_FRONT
            // brings an existing VideoCallActivity forward instead of creating a new one.
            startActivity(Intent(this, VideoCallActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
        windowManager!!.addView(view, params)
        floatView = view
    }

    /** 对方已离开等情况下关闭小窗 */
    fun mustCloseService() {
        // When floatView is already null nothing is removed, so an unbind after this call only
        // repeats stopSelf.
        floatView?.let { windowManager?.removeView(it) }
        floatView = null
        samllWindowVideoView = null
        stopSelf()
    }
}
