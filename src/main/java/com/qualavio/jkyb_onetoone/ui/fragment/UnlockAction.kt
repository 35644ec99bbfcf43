/*
 * Runs the unlock step by sex: 1 opens the VIP web page, and any other value first fetches the
 * current user's video-auth VIP info. An auth_status of 0 only shows a review toast. Otherwise the
 * video-auth preparation screen opens through the action matching the main host's current
 * destination.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.app.Activity
import androidx.navigation.Navigation
import com.qualavio.jkyb_onetoone.R
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class UnlockAction(private val fragment: HomeFragment, private val sex: Int) : () -> Unit{
    override fun invoke() {
        if (sex == 1) {
            fragment.navToVipWeb()
        }else {
            fragment.requestUserHomePageViewModel.getUserAuthVIPInfo(fragment.shareViewModel.userinfo.value!!.id, {
                if (it!!.auth_status == 0) {
                    fragment.showToast("视频认证正在审核中")
                }else {
                    val nav = Navigation.findNavController(fragment.mActivity as Activity, R.id.main_host_fragment)
                    if (nav.currentDestination != null) {
                        // Any other destination, or a null one, navigates nowhere.
                        when(nav.currentDestination!!.id){
                            R.id.dynamic_deatil_fragment -> fragment.nav().navigateAction(R.id.action_dynamicdeatil_to_video_auth_prepare)
                            R.id.chart_fragment -> fragment.nav().navigateAction(R.id.action_chat_fragment_to_video_auth_prepare)
                            R.id.main_fragment -> fragment.nav().navigateAction(R.id.action_main_to_video_auth_prepare)
                        }
                    }
                }
            }, {
                // A 10001 error triggers the token-error handler and still shows the error toast.
                if (it?.errCode == 10001) {
                    fragment.loginTokenError()
                }
                fragment.showToast(it!!.errorMsg)
            })
        }
    }
}
