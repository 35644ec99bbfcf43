/*
 * Holds profile-page state for one user as separate LiveData fields that the page observes; the
 * class has no logic of its own. Text values are strings and flags are Booleans, while sex, online
 * status, photo and gift visibility, black status and gift count are Ints.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class UserHomePageViewModel : BaseViewModel() {
    var uid = StringLiveData()
    var avatar = StringLiveData()
    var nickname = StringLiveData()
    var reside_city = StringLiveData()
    var city = StringLiveData()
    var go_city = StringLiveData()
    var constellation = StringLiveData()
    var age = StringLiveData()
    var sex = IntLiveData()
    var occupation = StringLiveData()

    /**
     * 距离
     */
    var distance = StringLiveData()

    /**
     * 是否显示距离
     */
    var if_distance = BooleanLiveData()

    /**
     * 是否在线
     */
    var isOnline = IntLiveData()

    /**
     * 最后在线时间
     */
    var lastOnlineTime = StringLiveData()

    var height = StringLiveData()
    var weight = StringLiveData()
    /**
     * Nothing here derives heightAndWeight from height and weight, so code that sets those two
     * must set this too.
     */
    var heightAndWeight = StringLiveData()

    /**
     * 觅爱标签
     */
    var hope_label = StringLiveData()


    /**
     * 形象标签
     */
    var image_label = StringLiveData()


    var introduce = StringLiveData()
    /**
     * A Boolean flag kept apart from the two wxNumberStr text fields; each is set on its own.
     */
    var wxNumber = BooleanLiveData()

    /**
     * 微信号
     */
    var wxNumberStr = StringLiveData()

    /**
     * 微信号
     */
    var wxNumberStr2 = StringLiveData()

    /**
     * 是否关注
     */
    var isFollow = BooleanLiveData()

    /**
     * 是否显示照片
     */
    var if_photo_show = IntLiveData()

    var photo_desc = StringLiveData()

    var title = StringLiveData()
    var desc = StringLiveData()

    var if_lwsy_show = IntLiveData()


    var is_open_lianmai = BooleanLiveData()

    var photo_money = StringLiveData()

    var isAc = BooleanLiveData()

    var is_close = BooleanLiveData()

    var has_dyanmec = BooleanLiveData()

    var isBlack =  IntLiveData()

    var isnotNew = BooleanLiveData()

    var isnotreal = BooleanLiveData()

    var isnotnvshen = BooleanLiveData()

    var isnotvip = BooleanLiveData()

    var tagsGroup = StringLiveData()

    var voice_deduction = StringLiveData()

    var video_deduction =  StringLiveData()

    /**
     * The Int count and gift_num_str below are not linked, so both must be updated together.
     */
    var gift_num = IntLiveData()

    var gift_num_str = StringLiveData()
}
