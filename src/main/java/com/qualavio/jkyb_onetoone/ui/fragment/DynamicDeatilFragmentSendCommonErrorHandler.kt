/*
 * Reacts to a failed comment send from the dynamic detail page by choosing a response from the
 * error code. Every failure first resets the fragment's is_pay flag to 0. The code then either
 * offers a recharge dialog, opens a bottom prompt with three choices, hands off to the fragment's
 * token-error path, or shows a plain confirm dialog with the server message. Only the prompt's
 * first choice resends the comment.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomDynamicCreatAndCommentPromptDialogFragment
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.network.AppException

class DynamicDeatilFragmentSendCommonErrorHandler(private val fragment: DynamicDeatilFragment) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.is_pay=0
        when (it.errCode) {
            -100 -> {
                fragment.eventobjec("square_comment_recharge")
                fragment.showConfirmDialog(
                    false,
                    "",
                    it.errorMsg,
                    "充值",
                    { fragment.showRechangeDialog() })
            }
            -3, -2, -1 -> {
                BottomDynamicCreatAndCommentPromptDialogFragment(
                    action = 2,
                    shareViewModel = fragment.shareViewModel,
                    avatar = fragment.zone?.avatar!!,
                    fun() {
                        // Set before resending so the retry runs with is_pay at 1; the reset at
                        // the top of invoke puts it back to 0 if that retry fails too.
                        fragment.is_pay = 1
                        fragment.sendcommon()
                    },
                    fun() {
                        fragment.eventobjec("square_comment_buyvip")
                        fragment.navToVipWeb()
                    },
                    fun() {
                        fragment.eventobjec("square_comment_video_auth")
                        fragment.nav().navigateAction(R.id.action_dynamicdeatil_to_video_auth_prepare)
                    }
                ).show(fragment.childFragmentManager, "提示弹窗")
            }
            10001->{
                fragment.loginTokenError()
            }
            else -> {
                fragment.showConfirmDialog(
                    true,
                    "",
                    it.errorMsg,
                    "确定",
                    {})
            }
        }

    }
}
