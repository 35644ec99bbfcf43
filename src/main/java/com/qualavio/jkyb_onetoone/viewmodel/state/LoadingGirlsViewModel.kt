/*
 * Holds profile display state in a BaseViewModel. Text values are string holders and wx and isAuth
 * are boolean holders, all set and observed elsewhere.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class LoadingGirlsViewModel : BaseViewModel() {
    var nike_name = StringLiveData()
    var info = StringLiveData()
    var wx = BooleanLiveData()
    var isAuth = BooleanLiveData()
    /**
     * hop1 to hop3 are three separate holders, not a list, so each one is bound on its own.
     */
    var hop1 = StringLiveData()
    var hop2 = StringLiveData()
    var hop3 = StringLiveData()


}
