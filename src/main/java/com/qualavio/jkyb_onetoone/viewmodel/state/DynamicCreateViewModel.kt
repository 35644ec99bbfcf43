/*
 * Holds text inputs as observable string fields for two-way data binding, plus one LiveData flag
 * that observers can watch; it stores state and computes nothing.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData

class DynamicCreateViewModel : BaseViewModel() {

    var msg_content = StringObservableField()
    var type_name = StringObservableField()
    var calender = StringObservableField()
    var time = StringObservableField()
    var location_text = StringObservableField()
    /**
     * Coordinates are kept as text, so any numeric use needs parsing first.
     */
    var latitude = StringObservableField()
    var longitude = StringObservableField()
    var hope_label = StringObservableField()
    /**
     * Nothing here recomputes this when the text fields change, so callers must set it.
     */
    var canCommit = BooleanLiveData()
}
