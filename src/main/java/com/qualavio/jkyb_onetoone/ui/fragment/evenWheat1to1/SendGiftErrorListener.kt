/*
 * Handles the outcome of a gift send from the bottom gift dialog. A failure opens the fragment's
 * recharge flow. A success first shows any returned task dialog, then sends a gift IM message to
 * the room's opposite party and calls showgiftsvga with the gift's gif_img. Only when that IM send
 * succeeds is a GiftBean built and passed to loadGiftBean, so the gift effect can start before the
 * entry is added.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.qualavio.jkyb_onetoone.app.ext.sendGiftMessage
import com.qualavio.jkyb_onetoone.data.model.bean.GiftBean
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.data.model.bean.VoiceCallRoomModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponseBean
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomSendGiftDialogFragment

class SendGiftErrorListener(
    private val dialog: BottomSendGiftDialogFragment,
    private val click: VideoCallFragment.ProxyClick
) : BottomSendGiftDialogFragment.OnSendGiftErrorListener {
    /**
     * isShowDialog is ignored, so every error leads to showRechange.
     */
    override fun onError(isShowDialog: Boolean) {
        click.videoCallFragment.showRechange()
    }

    override fun onSucceed(model: GiftInfoModel, task: TaskResponseBean?) {
        if (task != null) {
            click.videoCallFragment.taskSystemDialogs(task)
        }
        // The cast throws if voiceCall holds null or another type, so a VoiceCallRoomModel must be
        // set before a gift succeeds.
        sendGiftMessage(
            (dialog.shareViewModel.voiceCall.value as VoiceCallRoomModel).opposit_id,
            model,
            object : V2TIMValueCallback<V2TIMMessage?> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                    val giftBean = GiftBean()
                    giftBean.group = model.count.toInt()
                    giftBean.uniquelyIdentifies = model.name
                    giftBean.sortNum = 44
                    giftBean.giftImage = model.img
                    giftBean.senderORRecipient = "送出"
                    // For example, count 3 and name Rose give "3个Rose".
                    giftBean.giftcontentORtextcontent = "${model.count}个${model.name}"
                    // This throws if userinfo is null when the message succeeds.
                    giftBean.userName =
                        dialog.shareViewModel.userinfo.value!!.user_nickname
                    giftBean.userAvatar =
                        dialog.shareViewModel.userinfo.value!!.avatar
                    click.videoCallFragment.loadGiftBean(giftBean)
                }

                override fun onError(code: Int, desc: String) {
                    // A failed IM send only shows the SDK's description, and no GiftBean is added.
                    ToastUtils.showLong(desc)
                }
            }
        )

        click.videoCallFragment.showgiftsvga(model.gif_img)
    }
}
