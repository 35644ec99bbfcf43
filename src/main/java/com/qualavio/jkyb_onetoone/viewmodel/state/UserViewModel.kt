/*
 * Holds profile state as observable holders on a BaseViewModel and has no methods. Outside code
 * sets every value, and views read the values through data binding or by observing. Each holder is
 * a var, so replacing a holder, rather than setting its value, leaves existing observers attached
 * to the old object.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class UserViewModel : BaseViewModel(){

    var appVersion: StringLiveData = StringLiveData()

    /**
     * Unlike the LiveData holders around it, avatar is an observable field for data binding.
     */
    var avatar = StringObservableField()
    var user_nickname= StringLiveData()
    var city = StringLiveData()
    var age_constellation = StringLiveData()
    var occupation = StringLiveData()
    var attention_all=StringLiveData()
    var attention_fans= StringLiveData()
    var visitor_count= StringLiveData()
    var is_vip= BooleanLiveData()
    var sex= IntLiveData()
    var new_reg=IntLiveData()
    var goddess=IntLiveData()
    var burn_count= StringLiveData()
    var wx_number=StringLiveData()
    var dynamicImg1=StringLiveData()
    var dynamicImg2=StringLiveData()
    var dynamicImg3=StringLiveData()
    /**
     * The integer status and its string form are separate holders, and nothing here keeps them in
     * step, so set both together.
     */
    var auth_status=IntLiveData()
    var auth_status_str=StringLiveData()
    var sq_count=IntLiveData()

    var photo_open = IntLiveData()

    var photo_open_str=StringLiveData()

    var open_burn_imgage= BooleanLiveData()

    var hasnotPictures= BooleanLiveData()

    var coin=StringLiveData()

    //访客列表 几个头像

    var visitor_img1=StringLiveData()
    var visitor_img2=StringLiveData()
    var visitor_img3=StringLiveData()
    var visitor_img4=StringLiveData()
    var visitor_img5=StringLiveData()

    var hf_desc =StringLiveData()

    var hindEmpotyDynamic=BooleanLiveData()


}
