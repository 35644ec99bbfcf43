package com.qualavio.jkyb_onetoone.app

/**
 * 支付宝 payV2 的返回: the map holds resultStatus (9000 paid, 6001 cancelled) and result.
 */
class PayResult(rawResult: Map<String, String>?) {
    private val resultStatus: String? = rawResult?.get("resultStatus")
    private val result: String? = rawResult?.get("result")

    fun getResultStatus(): String? = resultStatus

    fun getResult(): String? = result
}
