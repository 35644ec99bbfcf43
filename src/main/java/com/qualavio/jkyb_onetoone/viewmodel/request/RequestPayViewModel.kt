/*
 * Wraps payment-signature and red-packet network calls in the base view model's request helper.
 * The helper runs each repository call and hands its result to the success callback or its failure
 * to the error callback. All three signature calls request a loading dialog with the same text.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import com.qualavio.jkyb_onetoone.data.model.bean.PaySiginInfoModel
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle

/**
 * @ProjectName: jkyb_onetoone
 * @Package: com.qualavio.jkyb_onetoone.viewmodel.request
 * @ClassName: RequestPayViewModel
 * @Description: 缴费
 */
class RequestPayViewModel: BaseViewModel() {

    //获取支付签名
    fun getPayigin(pid: String,rid: String, success:(PaySiginInfoModel)->Unit, error:(AppException)->Unit){
        // Forwards pid and rid unchanged; true plus the text show the loading dialog during the
        // call.
        request({ HttpRequestManger.instance.getPayigin(pid,rid) },success,error,true,"正在请求网络")
    }

    //获取支付签名（第二种接口）
    fun getPayigin2(pid: String,rid: String, success:(PaySiginInfoModel)->Unit, error:(AppException)->Unit){
        // Same flow as getPayigin, but it reaches the second repository endpoint.
        request({ HttpRequestManger.instance.getPayigin2(pid,rid) },success,error,true,"正在请求网络")
    }

    /**
     * 发送红包，失败时把异常转成提示文字回调
     * @param to_user_id 用户id
     */
    fun sendRedPackage(id:String, to_user_id:String,content_type:Int,success: (Any?) -> Unit,error: (String) -> Unit){
        // The repository takes content_type before to_user_id, so the arguments are reordered. A
        // failure is converted to its handled message text before reaching error, and no loading
        // text is passed.
        request({ HttpRequestManger.instance.sendRedPackage(id,content_type,to_user_id)},success,{error(ExceptionHandle.handleException(it).message)},true)
    }

    //邀请码缴费支付签名
    fun getPayiginInvitationCode(pid: String, success:(PaySiginInfoModel)->Unit, error:(AppException)->Unit){
        // Sends only pid; results and errors reach the callbacks as in the other signature calls.
        request({ HttpRequestManger.instance.getPayiginInvitationCode(pid) },success,error,true,"正在请求网络")
    }

}
