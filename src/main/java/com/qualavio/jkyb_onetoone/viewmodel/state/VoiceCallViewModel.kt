/*
 * Holds call-screen state as observable holders: a name, an avatar and several Boolean toggles.
 * This class never sets or links them, so callers must keep related flags consistent.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class VoiceCallViewModel : BaseViewModel(){


    /**
     * This is a data-binding field, unlike the LiveData holders below it.
     */
    var avath=StringObservableField()

    var nick_name=StringLiveData()
    var isCall = BooleanLiveData()

    var isNoVoice = BooleanLiveData()

    var isSpeakerphone = BooleanLiveData()

    var showOtherViews = BooleanLiveData()

    var isNoVideo = BooleanLiveData()


    var isShowSmallWindow = BooleanLiveData()



    //美颜开关

    var beatuiflySwitch = BooleanLiveData()


}
