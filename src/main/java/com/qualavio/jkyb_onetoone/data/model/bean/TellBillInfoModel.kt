package com.qualavio.jkyb_onetoone.data.model.bean

import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayTypeModel

/**
 * 领取话费页面信息（bus_api/get_tell_money）
 */
data class TellBillInfoModel(
    var money: String = "",
    var pay_money: String = "",
    var coin: String = "",
    var is_finish: Int = 0,
    var rid: String = "",
    var pay_list: ArrayList<PayTypeModel> = arrayListOf()
)
