/*
 * Sends an accost request for the author of each observed dynamic and routes the reply by code,
 * like the user-id accost observer. Here the recharge dialog for -100 opens without checking any
 * config flag. On success, both accostEvent with the uid and accostDynamicEvent with the whole
 * dynamic are posted.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.Observer
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicDataModel
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class DynamicAccostObserver(private val fragment: HomeFragment) : Observer<DynamicDataModel> {
    override fun onChanged(dynamic: DynamicDataModel) {
        fragment.requestViewModel.accost(dynamic.uid, {
            if (it.code == -100){
                val rechargeDialogFragment = MustRechargeDialogFragment()
                rechargeDialogFragment.setOnDialogClickListener(object : MustRechargeDialogFragment.OnDialogClickListener{
                    override fun onChargeClick() {
                        rechargeDialogFragment.nav().navigateAction(R.id.action_my_to_my_wallet)
                    }

                    override fun dialogDissmiss() {

                    }

                })
                rechargeDialogFragment.show(fragment.childFragmentManager, "余额不足弹窗")
            }else if (it.code == 1) {
                fragment.showToast("搭讪成功!")
                //完成任务接口
                it.data!!.task?.run {
                    fragment.taskSystemDialogs(this)
                }
                // postValue hands each value to the main thread. If several are posted before
                // delivery, only the last one reaches observers.
                fragment.eventViewModel.accostEvent.postValue(dynamic.uid)
                fragment.eventViewModel.accostDynamicEvent.postValue(dynamic)
            }else if (it.code == 10001) {
                // Code 10001 is routed to the fragment's token-error handling instead of a toast.
                fragment.loginTokenError()
            } else {
                fragment.showToast(it.msg)
            }
        }, {
            fragment.showToast(it.errorMsg)
        })
    }
}
