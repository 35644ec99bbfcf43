/*
 * Holds the LiveData state that an earnings screen shows: income, detail lines, the withdrawal
 * account and the exchange and withdrawal ratios.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class MyEarningsViewModel : BaseViewModel() {

    var income = StringLiveData() // 收益

    /**
     * The withdrawable amount is held both as this Int and as audit_income_str. Nothing here keeps
     * the two in step, so code that sets one must also set the other.
     */
    var audit_income = IntLiveData() // 可提现收益



    var audit_income_str = StringLiveData() // 可提现收益

    var btn_tx_str = StringLiveData() // 可提现收益文案

    var desc1 = StringLiveData() // 收益明细

    var desc2 = StringLiveData() // 收益明细

    var desc3 = StringLiveData() // 收益明细

    var desc4 = StringLiveData() // 收益明细


    var is_bind_pay = IntLiveData() // 是否绑定提现


    var pay_name = StringLiveData() // 用户姓名

    var pay_number = StringLiveData()


    var exchange_proportion = StringLiveData() // 兑换比例


    var withdrawal_proportion = StringLiveData() // 提现比例

}
