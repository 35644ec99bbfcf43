/*
 * Starts a call from the home page after the call dialog reports a choice: position 1 requests a
 * video call and position 2 a voice call, each through the call view model with the target id. On
 * success the returned channel_id is passed to sendEvenWheatMessage, with type 2 for video and 1
 * for voice. Errors are split by errCode: 10001 goes to the token error handling, 10002 shows the
 * message and a recharge dialog, and any other code only shows the message.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.VideoCallStartBottomDialogFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

// 发起通话的接口回调
class VideoCallStartListener(
    private val videoCallDialog: VideoCallStartBottomDialogFragment,
    private val fragment: UserHomePageFragment
) : VideoCallStartBottomDialogFragment.OnStartCallClickListener {
    override fun onStartCallClick(position: Int) {
        // Positions other than 1 and 2 do nothing.
        when (position) {
            1 -> {
                // 发起视频通话
                fragment.requestCallAndGiftViewModel.getCallvideoResult(
                    fragment.targetUserId,
                    { result ->
                        fragment.sendEvenWheatMessage(result.channel_id, 2)

                    }, { err ->
                        when (err.errCode) {
                            10001 -> {// 当前用户 token 不存在
                                fragment.loginTokenError()
                            }
                            10002 -> {// 余额不足导致发起视频聊天失败
                                // errorMsg is asserted non-null, so a 10002 error without a
                                // message throws here.
                                fragment.showToast(err.errorMsg!!)
                                //跳转到充值钱包界面
                                val dialog = MustRechargeDialogFragment()
                                dialog.setOnDialogClickListener(object :
                                    MustRechargeDialogFragment.OnDialogClickListener {
                                    override fun onChargeClick() {
                                        // Charge navigates to the wallet action with the recharge
                                        // dialog's own nav controller; dismissing does nothing.
                                        dialog.nav()
                                            .navigateAction(R.id.action_user_home_to_my_wallet)
                                    }

                                    override fun dialogDissmiss() {

                                    }
                                })
                                // The recharge dialog is attached to the call dialog's child
                                // fragment manager, not the page's, unlike the gift flow.
                                dialog.show(videoCallDialog.childFragmentManager, "余额不足弹窗")
                            }
                            else -> {
                                // The same non-null assertion on errorMsg applies to every other
                                // code.
                                fragment.showToast(err.errorMsg!!)

                            }

                        }
                    })

            }
            2 -> {
                // 发起语音通话
                fragment.requestCallAndGiftViewModel.getCallResult(
                    fragment.targetUserId,
                    { result ->
                        fragment.sendEvenWheatMessage(result.channel_id, 1)

                    }, { err ->
                        when (err.errCode) {
                            10001 -> {// 当前用户 token 不存在
                                fragment.loginTokenError()
                            }
                            10002 -> {// 余额不足导致发起通话失败
                                fragment.showToast(err.errorMsg!!)
                                //跳转到充值钱包界面
                                val dialog = MustRechargeDialogFragment()
                                dialog.setOnDialogClickListener(object :
                                    MustRechargeDialogFragment.OnDialogClickListener {
                                    override fun onChargeClick() {
                                        dialog.nav()
                                            .navigateAction(R.id.action_user_home_to_my_wallet)
                                    }

                                    override fun dialogDissmiss() {

                                    }
                                })
                                dialog.show(videoCallDialog.childFragmentManager, "余额不足弹窗")
                            }
                            else -> {
                                fragment.showToast(err.errorMsg!!)

                            }

                        }
                    })
            }
        }
    }
}
