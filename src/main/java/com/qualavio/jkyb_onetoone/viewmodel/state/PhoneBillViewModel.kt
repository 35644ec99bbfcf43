/*
 * Keeps phone bill state: most values are StringLiveData and is_finish is an IntLiveData. mobile
 * is a StringObservableField, which data binding layouts can read and write directly.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class PhoneBillViewModel : BaseViewModel() {
    var money = StringLiveData()
    var pay_money = StringLiveData()
    var coin= StringLiveData()
    var coin2= StringLiveData()
    var desc= StringLiveData()
    var is_finish= IntLiveData()
    var rid= StringLiveData()
    var mobile= StringObservableField()//手机号
}
