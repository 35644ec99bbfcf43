/*
 * Hosts a navigation graph and decides what the back button does. On the prepare screen, the
 * loading screen, or with no current destination, back goes through a two-press check that ends
 * the process. On any other destination it navigates up. The view is laid out fullscreen, and
 * finishing slides the screen out.
 */
package com.qualavio.jkyb_onetoone.ui.activity

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseActivity
import com.qualavio.jkyb_onetoone.databinding.ActivityInvitationCodeBinding
import com.qualavio.jkyb_onetoone.viewmodel.state.LoginViewModel
import kotlin.system.exitProcess

class InvitationCodeActivity :
    BaseActivity<LoginViewModel, com.qualavio.jkyb_onetoone.databinding.ActivityInvitationCodeBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_invitation_code
    }

    override fun initMyView(savedInstanceState: Bundle?) {
        // This assignment replaces any UI flags set before, and lets content draw behind the
        // status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * This is the time of the last back press that showed the toast. Starting at 0 means the first
     * press always shows the toast and never exits.
     */
    var exitTime: Long = 0
    override fun onBackPressed() {
        val navController = this.findNavController(R.id.invitaion_host_fragment)
        if (navController.currentDestination != null) {
            if (navController.currentDestination!!.id == R.id.loading_girls_prepare_fragment) {
                doExitProcess()
                return
            }
        }
        if (navController.currentDestination != null) {
            // A null destination, or the loading screen, falls through to the exit check below.
            if (navController.currentDestination!!.id != R.id.loading_girl_fragment) {
                navController.navigateUp()
                return
            }
        }
        doExitProcess()
    }

    // A second back press within two seconds quits the app
    private fun doExitProcess() {
        // For example, presses at 10000 and 11500 differ by 1500, which is within the 2000 window,
        // so the process exits. A gap of 2500 shows the toast again and restarts the window.
        if (System.currentTimeMillis() - exitTime <= 2000) {
            exitProcess(0)
        } else {
            ToastUtil.toastShortMessage("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 means there is no enter animation; the closing screen slides out to the right.
        overridePendingTransition(0, android.R.anim.slide_out_right)
    }
}
