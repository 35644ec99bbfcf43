/*
 * Exposes a single bindable integer, using the codes listed on the field; there is no logic.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class DynamicItemFragmentViewModel : BaseViewModel() {
    /*
   * 性别 0-未设置 1-男 2-女性
   */
    var mSex = IntObservableField()
}
