/*
 * Holds two separate StringLiveData text values that observers of this view model can watch and
 * update.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class StrikeUpSettingViewModel : BaseViewModel() {

    var words_str= StringLiveData()

    var sounds_str= StringLiveData()
}
