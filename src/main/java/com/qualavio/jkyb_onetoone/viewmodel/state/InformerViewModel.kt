/*
 * Holds three strings as LiveData, a description, a phone number and edit text, for observers to
 * watch.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class InformerViewModel  : BaseViewModel(){

    var desc=StringLiveData()
    //电话号码
    var phoneNumber=StringLiveData()

    var editstr=StringLiveData()
}
