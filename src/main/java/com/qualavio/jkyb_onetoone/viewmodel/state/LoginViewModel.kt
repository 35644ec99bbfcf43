/*
 * Holds login-form state as observable holders: the phone and code inputs, display strings, a
 * Float countdown and two boolean flags. Views bind to them, and other code sets them.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.FloatLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class LoginViewModel : BaseViewModel() {
    //手机号
    var phoneNumber = StringLiveData()
    //验证码
    var verifyCode = StringLiveData()

    var numofGirls = StringLiveData()
    var titleStr = StringLiveData()
    var tishiStr = StringLiveData()
    /**
     * CountDown holds a Float, not an Int, so observers receive Float values.
     */
    var CountDown = FloatLiveData()
    var xieyi = BooleanLiveData()

    var isVerifySupport = BooleanLiveData() //是否支持一键登陆

}
