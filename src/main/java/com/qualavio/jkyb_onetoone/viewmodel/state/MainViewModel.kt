/*
 * Holds main-screen user state: sex and women_free as Int holders and avath and nick_name as
 * string holders, all observable.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class MainViewModel : BaseViewModel() {

    var sex = IntLiveData()
    var avath = StringLiveData()
    var nick_name = StringLiveData()

    var women_free = IntLiveData()

}
