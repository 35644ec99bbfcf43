/*
 * Handles a tap on the chat popup's block option: it closes the popup, logs an event with the
 * target user and current block flag, then hands that flag to doBlack with BlackOptionDoneAction
 * as its completion.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import android.view.View
import com.qualavio.jkyb_onetoone.app.ext.doBlack
import com.qualavio.jkyb_onetoone.app.ext.eventobjec

/**
 * 选中会话具体选项，点击事件
 */
class BlackOptionClickListener(val chatFragment: ChatFragment) : View.OnClickListener {


    override fun onClick(view: View?) {

        //关闭弹窗
        chatFragment.mCreatePopuWindow!!.dismiss()

        var map = HashMap<String,Any>()
        map["to_user_id"] = chatFragment.targetUserId
        map["is_black"] = chatFragment.mIsBlack

        chatFragment.eventobjec("chat_options_toshow_black",map)

        chatFragment.doBlack(chatFragment.mIsBlack,chatFragment.targetUserId,chatFragment.requestUserHomePageViewModel, BlackOptionDoneAction(this))
    }
}
