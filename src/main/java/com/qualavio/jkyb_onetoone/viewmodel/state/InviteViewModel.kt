/*
 * Holds invite-screen state in a BaseViewModel that has no methods. Each shown value is its own
 * string LiveData holder, set and observed by code outside this class.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class InviteViewModel : BaseViewModel() {
    var desc = StringLiveData()
    var income = StringLiveData()

    /**
     * The URL, title and content for sharing are three separate holders, so each one updates and
     * notifies on its own.
     */
    var invite_url = StringLiveData()
    var share_title = StringLiveData()
    var share_content = StringLiveData()

    var invite_charge_proportion = StringLiveData()
    var invite_income_proportion = StringLiveData()
    var invite_tx = StringLiveData()
    var invite_tx_fh = StringLiveData()
    var invite_reg_reward = StringLiveData()


}
