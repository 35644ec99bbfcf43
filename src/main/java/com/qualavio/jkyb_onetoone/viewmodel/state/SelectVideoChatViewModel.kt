/*
 * Holds selection state. tagChecked is an integer observable field while tagCheckedstr is string
 * LiveData, and nothing here keeps the two in step.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class SelectVideoChatViewModel : BaseViewModel() {
    var tagChecked = IntObservableField()
    var tagCheckedstr = StringLiveData()
    var textNum= StringObservableField()
}
