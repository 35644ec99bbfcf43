/*
 * Holds settings screen state: version text, an integer sex value, boolean switches and custom
 * charging coin amounts. All are LiveData declared with var, so replacing a holder leaves
 * observers attached to the old one; the class assigns no values itself.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class SettingViewModel : BaseViewModel() {
    var appVersion= StringLiveData()
    var sex= IntLiveData()
    var show_voice_switch= BooleanLiveData()//是否显示语音开关
    var near= BooleanLiveData()
    var distance= BooleanLiveData()
    var online= BooleanLiveData()
    var voice_switch = BooleanLiveData()
    var meiyan_switch = BooleanLiveData()
    /**
     * Each charging setting exists twice, as an IntLiveData number and a _str StringLiveData text.
     * Nothing here syncs a pair, so the two can disagree unless both are set.
     */
    var custom_video_charging_coin_str= StringLiveData()
    var custom_voice_charging_coin_str= StringLiveData()
    var custom_video_charging_coin= IntLiveData()
    var custom_voice_charging_coin= IntLiveData()
    var is_open_do_not_msg = BooleanLiveData()
    var custom_chat_charging_coin= IntLiveData()
    var custom_chat_charging_coin_str= StringLiveData()
    var is_android_grounding = BooleanLiveData()
}
