package com.qualavio.jkyb_onetoone.app

/**
 * 微信支付参数: pay_info of a WeChat order, copied key by key into ReturnDataBean (the "package"
 * key goes into packageX) and handed to PayHelper.WexPay.
 */
class WEXModel {
    class ReturnDataBean {
        var appid: String = ""
        var partnerid: String = ""
        var prepayid: String = ""
        var packageX: String = ""
        var noncestr: String = ""
        var timestamp: String = ""
        var sign: String = ""
    }
}
