/*
 * Bundles one boolean flag and three strings as bindable fields for a detail view; it holds state
 * only and has no logic.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class DynamicDeatilViewModel : BaseViewModel() {
    var showFull = BooleanObservableField()
    var nikeName = StringObservableField()
    var publish_time_distance = StringObservableField()
    var avatar = StringObservableField()
}
