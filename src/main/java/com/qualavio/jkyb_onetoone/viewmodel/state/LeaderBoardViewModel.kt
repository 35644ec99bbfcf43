/*
 * Keeps leaderboard state in a BaseViewModel that has no methods. It holds two selection values,
 * three ranked entries and the current user's row, each as an observable holder that other code
 * fills and reads.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class LeaderBoardViewModel : BaseViewModel() {

    var checkedMeili = BooleanLiveData()
    /**
     * checkedMeili holds a Boolean, but checkedbangdan holds an Int, so it can carry more than two
     * states.
     */
    var checkedbangdan = IntLiveData()


    /**
     * The three ranked entries repeat the same five fields under the prefixes one_, two_ and _3_.
     * Keep the three sets in step when you add or rename a field.
     */
    var one_user_nickname = StringLiveData()
    var one_avatar = StringLiveData()
    var one_total = StringLiveData()
    var one_sex = IntLiveData()
    var one_id = StringLiveData()

    var two_user_nickname = StringLiveData()
    var two_avatar = StringLiveData()
    var two_total = StringLiveData()
    var two_sex = IntLiveData()
    var two_id = StringLiveData()

    var _3_user_nickname = StringLiveData()
    var _3_avatar = StringLiveData()
    var _3_total = StringLiveData()
    var _3_sex = IntLiveData()
    var _3_id = StringLiveData()

    /**
     * The user's own row has no sex or id holder. It adds mine_order_num, which is kept as a
     * string.
     */
    var mine_user_nickname = StringLiveData()
    var mine_avatar = StringLiveData()
    var mine_total = StringLiveData()
    var mine_order_num = StringLiveData()
}
