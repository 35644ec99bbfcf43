/*
 * Hosts a video call whose screens live in a navigation host fragment, and can shrink the call
 * into a floating window. When eventViewModel.smallWindow fires, the task moves to the background
 * and FloatVideoWindowService is bound, and its binder is stored. mServiceBound records the
 * binding so that finish() and onRestart() each unbind only once. onRestart also posts
 * smallWindowClosed, treating a return to the foreground as the floating window closing. Back
 * presses become an event instead of closing the screen directly.
 */
package com.qualavio.jkyb_onetoone.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseActivity
import com.qualavio.jkyb_onetoone.databinding.ActivityVideoCallBinding
import com.qualavio.jkyb_onetoone.ui.service.FloatVideoWindowService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.navigation.NavHostFragment

/**
 * 视频通话
 */
class VideoCallActivity : BaseActivity<BaseViewModel, ActivityVideoCallBinding>() {
    /**
     * Set when the floating window service connects; unbinding does not clear it.
     */
    var binder: FloatVideoWindowService.MyBinder? = null
    private var mServiceBound: Boolean = false
    private val mVideoCallServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                name: ComponentName,
                service: IBinder,
            ) {
                // The cast assumes the service hands back its own MyBinder.
                binder = service as FloatVideoWindowService.MyBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }

    override fun onBackPressed() {
        // Because super is not called, back does nothing here by itself; handling is left to
        // observers of backPressedEvent.
        eventViewModel.backPressedEvent.postValue("返回键")
    }

    override fun initMyView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        eventViewModel.smallWindow.observe(this) {
            moveTaskToBack(true)
            val intent =
                Intent(this, FloatVideoWindowService::class.java)
            // bindService returns whether binding started; BIND_AUTO_CREATE creates the service if
            // it is not running.
            mServiceBound =
                bindService(intent, mVideoCallServiceConnection, BIND_AUTO_CREATE)
        }
    }

    /**
     * Searches only the children of the first fragment, which must be a NavHostFragment or the
     * cast throws.
     */
    fun getFragment(clazz: Class<*>): Fragment? {
        val supportFragmentManager = supportFragmentManager
        var fragments = supportFragmentManager.fragments
        if (fragments.size > 0) {
            val navHostFragment = fragments[0] as NavHostFragment
            val childFragmentManager = navHostFragment.childFragmentManager
            fragments = childFragmentManager.fragments
            if (fragments.size > 0) {
                val size = fragments.size
                for (i in 0 until size) {
                    val fragment = fragments[i]
                    // Matches when clazz is the fragment's own class or a subclass of it; the
                    // first match wins, and null is returned when either fragment list is empty.
                    if (fragment.javaClass.isAssignableFrom(clazz)) {
                        return fragment
                    }
                }
            }
        }
        return null
    }

    override fun finish() {
        super.finish()
        // The flag keeps the service from being unbound a second time after onRestart has already
        // unbound it.
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
        }
        overridePendingTransition(0, android.R.anim.slide_out_right)
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to the foreground after a small-window bind unbinds the service and announces
        // that the window closed.
        if (mServiceBound) {
            unbindService(mVideoCallServiceConnection)
            mServiceBound = false
            eventViewModel.smallWindowClosed.postValue("小窗关闭")
        }
    }

    override fun layoutId(): Int = R.layout.activity_video_call
}
