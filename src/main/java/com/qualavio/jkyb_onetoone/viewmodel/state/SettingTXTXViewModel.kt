/*
 * Holds the app version text and six boolean switches. near, distance, online and voice_switch
 * repeat names from SettingPrivacyViewModel but are separate instances, so values never pass
 * between them.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class SettingTXTXViewModel : BaseViewModel() {
    var appVersion= StringLiveData()
    var near= BooleanLiveData()
    var distance= BooleanLiveData()
    var online= BooleanLiveData()
    var voice_switch = BooleanLiveData()
    var is_open_like_msg = BooleanLiveData()
    var is_open_comment_msg = BooleanLiveData()

}
