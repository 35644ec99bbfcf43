/*
 * Holds four switch states as separate boolean LiveData values that can be observed and set
 * independently.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData

class SettingPrivacyViewModel : BaseViewModel() {
    var near = BooleanLiveData()
    var distance= BooleanLiveData()
    var online= BooleanLiveData()
    var voice_switch = BooleanLiveData()

}
