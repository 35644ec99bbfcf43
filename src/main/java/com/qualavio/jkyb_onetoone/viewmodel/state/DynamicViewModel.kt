/*
 * Groups two text defaults, two integer codes and province and city names as bindable fields; it
 * only stores state and computes nothing.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class DynamicViewModel : BaseViewModel() {
    var def_p1 = StringObservableField()
    var def_p2 = StringObservableField()
    var mTime = IntObservableField()
    var mSex = IntObservableField()
    var mProvince = StringObservableField()
    var mCity = StringObservableField()
}
