/*
 * Holds sign-in flow state: title, description and sex as LiveData, while avatar, nickname,
 * birthday and age are StringObservableField values suited to data binding.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class SignInFlowViewModel :BaseViewModel(){

    var title = StringLiveData()

    var desc = StringLiveData()

    /**
     * Sex is a Boolean here, so only two values can be represented.
     */
    var sex = BooleanLiveData()

    var avatar = StringObservableField()

    var nickname = StringObservableField()

    var birthday = StringObservableField()

    var age = StringObservableField()

}
