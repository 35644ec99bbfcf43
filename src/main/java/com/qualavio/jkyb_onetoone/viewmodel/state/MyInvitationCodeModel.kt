/*
 * Holds invitation-screen state as val LiveData holders. The references never change, only their
 * values, so observers attached once stay attached.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class MyInvitationCodeModel : BaseViewModel() {
    // 用户头像
    val avatar = StringLiveData()

    // 我的邀请码
    val invite_code = StringLiveData()

    // 当前邀请人数
    val invite_num = IntLiveData()

    // 当前邀请已解锁人数
    val unlock_num = IntLiveData()

    // 邀请链接
    val invite_url = StringLiveData()

    // 分享标题
    val share_title = StringLiveData()

    // 分享内容
    val share_content = StringLiveData()

    val charge_speed = StringLiveData()

    // 我已被人邀请
    val invited = StringLiveData()


    val desc1 = StringLiveData()

    val desc2 = StringLiveData()

    val desc3 = StringLiveData()

    /**
     * usable_num is a string, while invite_num and unlock_num are Ints. Any arithmetic across
     * these counts needs a parse first.
     */
    val usable_num = StringLiveData()

}
