/*
 * Holds observable text for a settlement screen: avatar, nickname, time count and three coin
 * values, each in its own StringLiveData.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class SettlementViewModel : BaseViewModel() {

    var userAvatar = StringLiveData()

    var nick_name = StringLiveData()

    var time_count = StringLiveData()

    var coin1 = StringLiveData()

    var coin2 = StringLiveData()

    var coincount = StringLiveData()
}
