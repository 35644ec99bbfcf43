/*
 * Handles the choice made in the bottom option dialog of the user home page. The dialog is
 * dismissed first. Position 1 logs a report event and navigates to the report screen, and position
 * 0 opens the fragment's dialog and logs a block event. Any other position does nothing after
 * dismissal.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomOptionSelectDialogFragment
import me.hgj.jetpackmvvm.ext.nav

// 选择了举报或者拉黑的时候的回调
class OptionSelectedListener(
    private val optionDialog: BottomOptionSelectDialogFragment,
    private val fragment: UserHomePageFragment
) : BottomOptionSelectDialogFragment.OnOptionSelectedListener {
    override fun onSelected(position: Int) {
        optionDialog.dismiss()
        when (position) {
            1 -> {
                //统计
                val map = mutableMapOf<String, Any>()
                // Both !! assertions throw if the shared user info or its value is null, so this
                // branch needs a logged-in user.
                map["uid"] = fragment.shareViewModel.userinfo!!.value!!.id
                map["to_user_id"] = fragment.targetUserId
                MobclickAgent.onEventObject(
                    optionDialog.context,
                    "userdetail_menu_dialog_informer_click", map
                )
                //跳转到用户举报界面
                optionDialog.nav().navigate(
                    R.id.user_home_page_to_informer_fragment,
                    Bundle().apply {
                        putString("to_user_id", fragment.targetUserId)
                    })

            }
            0 -> {
                fragment.showDialog()
                // 统计
                val map = mutableMapOf<String, Any>()
                map["uid"] = fragment.shareViewModel.userinfo!!.value!!.id
                map["to_user_id"] = fragment.targetUserId
                MobclickAgent.onEventObject(
                    optionDialog.context,
                    "userdetail_menu_dialog_block_click", map
                )

            }
        }

    }
}
