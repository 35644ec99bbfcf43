/*
 * Holds one observable integer status that outside code sets and screens observe.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData

class VideoAuthViewModel : BaseViewModel(){

    var auth_status=IntLiveData()
}
