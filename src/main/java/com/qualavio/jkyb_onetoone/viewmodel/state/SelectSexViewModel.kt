/*
 * Holds two independent boolean flags. Nothing here keeps them exclusive, so both can be true or
 * false at once.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData

class SelectSexViewModel : BaseViewModel() {
    var checkedMan = BooleanLiveData()
    var checkedWomen = BooleanLiveData()
}
