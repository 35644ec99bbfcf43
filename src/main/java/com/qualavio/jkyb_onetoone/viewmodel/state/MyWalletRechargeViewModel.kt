/*
 * Holds wallet-recharge screen state as LiveData, except avatar, which is a data-binding field set
 * and read without a lifecycle owner.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class MyWalletRechargeViewModel : BaseViewModel() {

    // 金币余额
    var coin = StringLiveData()

    var currency_name = StringLiveData()

    // 余额
    var yu_e = StringLiveData()

    var yongchu = StringLiveData()

    var vip_day = StringLiveData()

    // 性别
    var sex = IntLiveData()

    // 头像
    var avatar = StringObservableField()

    var user_nickname = StringLiveData()

    // 按钮文字
    var btn_str = StringLiveData()


    /**
     * The first-charge invite count is kept both as this Int and as a separate display string.
     * Neither is derived from the other, so both must be set.
     */
    var first_charge_give_invite_num = IntLiveData()

    var first_charge_give_invite_num_str = StringLiveData()

    /**
     * This holder is separate from the charge_speed in MyInvitationCodeModel, and setting one does
     * not update the other.
     */
    var charge_speed = StringLiveData()

}
