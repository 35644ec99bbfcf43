/*
 * Applies a loaded user profile to the chat screen. It copies flags, nickname and avatar into the
 * fragment's view model, sets the layout's chat name and title, and refreshes the call and
 * distance indicators through the fragment's helper.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserHomePageInfoResponseBean

internal class CreateUserInfoSuccess(private val observer: CreateUserInfoObserver) :
    Function1<GetUserHomePageInfoResponseBean, Unit> {
    override fun invoke(it: GetUserHomePageInfoResponseBean) {
        // is_close of 0 stores true, and any other value stores false.
        observer.chatFragment.mViewModel.is_close.value = it.is_close == 0
        observer.chatFragment.mViewModel.nickname.value = it.user_nickname
        observer.chatFragment.mViewModel.avatar.value = it.avatar
        // Following is true only when attention equals 1, so 0 or 2 both give false.
        observer.chatFragment.mViewModel.isFollow.value = it.attention == 1
        // The fragment's view must still exist when the response arrives, because view!! throws
        // otherwise.
        observer.chatFragment.view!!
            .findViewById<ChatLayout>(R.id.chat_layout).inputLayout.disableWxInput(true)
        observer.chatFragment.mViewModel.wxNumberStr.value =
            if (it.wx_number.isNullOrEmpty()) "" else ""
        observer.chatFragment.mIsBlack = it.is_black
        observer.chatFragment.view!!.findViewById<ChatLayout>(R.id.chat_layout)
            .chatInfo.chatName = it.user_nickname
        observer.chatFragment.view!!.findViewById<ChatLayout>(R.id.chat_layout)
            .titleBar.middleTitle.text = it.user_nickname
        // The value is stored on the fragment first and then read back for the helper's update, so
        // both stay the same.
        observer.chatFragment.is_open_lianmai = it.is_open_lianmai
        observer.chatFragment.helper!!.updatelianmaiState(
            observer.chatFragment.view!!.findViewById<ChatLayout>(R.id.chat_layout),
            observer.chatFragment.is_open_lianmai
        )
        // The city flag changes only for a non-empty distance, so an empty string leaves the
        // previous flag as it was.
        if (it.distance.length > 0) {
            observer.chatFragment.helper!!.updateCityFlag(
                observer.chatFragment.view!!.findViewById<ChatLayout>(R.id.chat_layout),
                it.distance,
                ""
            )
        }
    }
}
