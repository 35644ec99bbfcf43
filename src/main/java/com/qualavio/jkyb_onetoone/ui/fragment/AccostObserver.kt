/*
 * Sends an accost request for each observed user id through the home fragment's request view model
 * and routes the reply by code. Code -100 may offer a recharge dialog. Code 1 shows success,
 * passes any returned task to the task dialogs and reposts the uid to refresh accost state. Code
 * 10001 goes to the token-error handler. Other codes and failed requests show their message.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.Observer
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class AccostObserver(private val fragment: HomeFragment) : Observer<String> {
    override fun onChanged(uid: String) {
        fragment.requestViewModel.accost(uid, {
            if (it.code == -100){
                // The shared config must already be loaded here; when its is_android_grounding
                // flag equals 1, no recharge dialog is shown.
                val config = fragment.shareViewModel.config.value!!
                if (config.is_android_grounding != 1) {
                    val rechargeDialogFragment = MustRechargeDialogFragment()
                    rechargeDialogFragment.setOnDialogClickListener(object : MustRechargeDialogFragment.OnDialogClickListener{
                        override fun onChargeClick() {
                            // Navigates from the dialog's own nav controller to the wallet screen.
                            rechargeDialogFragment.nav().navigateAction(R.id.action_my_to_my_wallet)
                        }

                        override fun dialogDissmiss() {

                        }

                    })
                    rechargeDialogFragment.show(fragment.childFragmentManager, "余额不足弹窗")
                }
            }else if (it.code == 1) {
                fragment.showToast("搭讪成功!")
                //完成任务
                it.data!!.task?.run {
                    fragment.taskSystemDialogs(this)
                }
                //刷新搭讪的状态
                fragment.eventViewModel.accostEvent.postValue(uid)
            }else if (it.code == 10001) {
                fragment.loginTokenError()
            } else {
                fragment.showToast(it.msg)
            }
        }, {
            fragment.showToast(it.errorMsg)
        })
    }
}
