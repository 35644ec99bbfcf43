/*
 * Listens to the gift dialog. On failure it sends the user toward the wallet. On success it shows
 * any task dialog and sends the gift as an IM message, and only after that message succeeds does
 * it play the gift animation and post the gift event.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.sendGiftMessage
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponseBean
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomSendGiftDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class SendGiftErrorListener(private val fragment: UserHomePageFragment) :
    BottomSendGiftDialogFragment.OnSendGiftErrorListener {
    override fun onError(isShowDialog: Boolean) {
        //跳转到充值钱包界面
        if (isShowDialog) {
            val dialog = MustRechargeDialogFragment()
            dialog.setOnDialogClickListener(object :
                MustRechargeDialogFragment.OnDialogClickListener {
                override fun onChargeClick() {
                    dialog.nav().navigateAction(R.id.action_user_home_to_my_wallet)
                }

                override fun dialogDissmiss() {

                }
            })
            dialog.show(fragment.childFragmentManager, "余额不足弹窗")
            // This return keeps the direct navigation below from also running when the dialog is
            // shown.
            return
        }
        fragment.nav().navigateAction(R.id.action_user_home_to_my_wallet)

    }

    override fun onSucceed(model: GiftInfoModel, task: TaskResponseBean?) {
        // 展示任务系统弹框
        if (task != null) {
            fragment.taskSystemDialogs(task)
        }
        // The gift message is sent whether or not a task was present.
        sendGiftMessage(fragment.targetUserId, model,
            object : V2TIMValueCallback<V2TIMMessage?> {
                override fun onSuccess(msg: V2TIMMessage?) {
                    fragment.loadGiftAnimation(model.gif_img)
                    fragment.eventViewModel.giftSendEvent.postValue(model)


                }

                override fun onError(code: Int, desc: String?) {
                    // On send failure the animation and the event are skipped, and the IM error
                    // text is shown.
                    ToastUtils.showLong(desc)
                }
            })
    }
}
