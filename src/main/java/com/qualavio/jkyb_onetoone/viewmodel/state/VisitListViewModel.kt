/*
 * Holds observable state that outside code sets. Here is_vip is an integer, not the Boolean that
 * UserViewModel uses for the same name.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData

class VisitListViewModel : BaseViewModel(){

    var is_vip=IntLiveData()
    var sex=IntLiveData()

    var hindBootomBtn=BooleanLiveData()
}
