/*
 * Shows the invitation-code bottom dialog for the model it receives. Picking a share target calls
 * onekeyShare with the model's share content, title and invite URL plus the logo from the shared
 * config, then closes the dialog.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.app.ext.onekeyShare
import com.qualavio.jkyb_onetoone.data.model.bean.InvitationCodeModel
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomShowMyInvitationCodeDialogFragment

class InvitationCodeCallback(private val fragment: HomeFragment) : (InvitationCodeModel?) -> Unit {

    override fun invoke(it: InvitationCodeModel?) {
        val invitationCodeModel = BottomShowMyInvitationCodeDialogFragment(it!!, true)
        invitationCodeModel.setOnShareClickListener(object : BottomShowMyInvitationCodeDialogFragment.OnShareClickListener{
            override fun onShaerClick(position: Int) {
                // position is the share target picked in the dialog, forwarded unchanged.
                invitationCodeModel.onekeyShare(position, it.share_content, it.share_title, it.invite_url, fragment.shareViewModel.config.value!!.logo)
                invitationCodeModel.dismiss()
            }

        })
        invitationCodeModel.show(fragment.childFragmentManager, "我的邀请码弹窗--包含分享")
    }

}
