/*
 * Holds observable state for a message screen and has no logic of its own. For each notification
 * slot, numbered 0 to 6, it keeps a content, title and time string and an Int count as LiveData.
 * Views observe these holders and other code fills them, so every value is empty until something
 * sets it. The bat counter is a plain private Int behind a getter and setter. Unlike every other
 * field, changing it notifies no observer.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class MessageViewModel : BaseViewModel() {

    private var bat: Int = 0

    /**
     * This count is separate from the num0 to num6 fields, and nothing here keeps it equal to
     * their sum.
     */
    var sysConut = IntLiveData()

    // 系统通知
    var content0 = StringLiveData()

    var title0 = StringLiveData()
    var time0 = StringLiveData()

    var num0 = IntLiveData()

    // 系统通知
    var content6 = StringLiveData()

    var title6 = StringLiveData()
    var time6 = StringLiveData()

    var num6 = IntLiveData()

    // 通话通知
    var content1 = StringLiveData()

    var title1 = StringLiveData()
    var time1 = StringLiveData()
    var num1 = IntLiveData()

    // 钱包通知
    var content2 = StringLiveData()

    var title2 = StringLiveData()
    var time2 = StringLiveData()
    var num2 = IntLiveData()

    // 互关通知
    var content3 = StringLiveData()

    var title3 = StringLiveData()
    var time3 = StringLiveData()
    var num3 = IntLiveData()

    // 个人中心通知
    var content4 = StringLiveData()

    var title4 = StringLiveData()
    var time4 = StringLiveData()
    var num4 = IntLiveData()

    // 聊天消息
    var content5 = StringLiveData()

    var title5 = StringLiveData()
    var time5 = StringLiveData()
    var num5 = IntLiveData()


    var avatar = StringLiveData()
    var avatarurlfk = StringLiveData()

    var avatarurl1 = StringLiveData()
    var avatarurl2 = StringLiveData()
    var avatarurl3 = StringLiveData()
    var avatarurl4 = StringLiveData()


    /**
     * 控制 通知开关 弹窗
     */

    var if_show_notify: IntObservableField = IntObservableField()
    /**
     * Like if_show_notify, this is a data-binding observable field rather than LiveData. Layouts
     * bind to it directly instead of observing it through a lifecycle owner.
     */
    var overlooked: BooleanObservableField = BooleanObservableField()

    fun getBat(): Int {
        return bat
    }

    fun setBat(bat: Int) {
        this.bat = bat
    }

}
