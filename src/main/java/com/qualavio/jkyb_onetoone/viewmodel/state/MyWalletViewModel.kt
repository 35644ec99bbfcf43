/*
 * Holds wallet screen state as LiveData holders: amounts and texts are strings,
 * exchange_proportion is an integer and is_bind_pay a boolean. The class assigns no values itself;
 * other code sets them and observers react to each change.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class MyWalletViewModel : BaseViewModel() {
    var exchange_proportion = IntLiveData()
    var coin = StringLiveData()
    var exchange_coin = StringLiveData()
    var exchange_coin_desc= StringLiveData()//提现信息描述
    var currency_name= StringLiveData()//货币名称 如金币、余额
    var balance= StringLiveData()
    var audit_moeny= StringLiveData()
    var is_bind_pay = BooleanLiveData()
    var pay_name= StringLiveData()//提现名字
    var pay_number= StringLiveData()
    var desc_coin= StringLiveData()//提现描述
    var title_coin= StringLiveData()
}
