/*
 * Holds one price as a LiveData string, so it needs parsing before arithmetic.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class InvitationCodeViewModel  : BaseViewModel(){
    //购买appVIP珍藏的钱
    var buyMoney=StringLiveData()

}
