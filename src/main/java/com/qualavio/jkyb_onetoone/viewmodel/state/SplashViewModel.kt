/*
 * Holds splash screen state as StringLiveData: a time text plus a start image and its link.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class SplashViewModel : BaseViewModel()  {

    var time = StringLiveData()

    var start_img = StringLiveData()

    var start_img_link = StringLiveData()
}
