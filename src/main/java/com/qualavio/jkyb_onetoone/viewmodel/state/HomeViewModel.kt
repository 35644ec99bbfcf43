/*
 * Keeps two integers and a boolean as bindable fields, and the sex value as LiveData so
 * lifecycle-aware observers react to changes.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData

class HomeViewModel : BaseViewModel() {

   //是否显示有通知消息
    var if_show_notify = IntObservableField()

    //是否显示第一次巡视的引导层
    var overlooked = BooleanObservableField()

    //是否显示进度条
    var perfect_degree = IntObservableField()

    //记录当前性别
    var sex = IntLiveData()
}
