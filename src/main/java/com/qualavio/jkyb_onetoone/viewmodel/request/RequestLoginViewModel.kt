/*
 * Sends login, phone-binding, nearby-user, invitation, phone-bill and task requests through the
 * HttpRequestManger singleton. Results reach the UI in one of two ways: posted into the
 * MutableLiveData fields below for observers, or passed to success and error callbacks. The
 * jetpackmvvm request and requestNoCheck extensions run each call. The boolean and text given to
 * each call are the library's show-loading flag and its message.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.GirlsCountModel
import com.qualavio.jkyb_onetoone.data.model.bean.InvitationCodeModel
import com.qualavio.jkyb_onetoone.data.model.bean.InvitationInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.TargetGirlInfo
import com.qualavio.jkyb_onetoone.data.model.bean.TellBillInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.data.model.bean.request.LoginRequestBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PhoneBillHistoryItem
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState

/**
 * description: 请求login相关
 */
class RequestLoginViewModel : BaseViewModel()  {
    var sendVerifyCodeResult = MutableLiveData<ResultState<Any>>()
    var sendInvitationCodeResult = MutableLiveData<ResultState<Any>>()
    var grilscountResult = MutableLiveData<ResultState<GirlsCountModel>>()
    /**
     * Shared by login, platAuthLogin and mobLogin, so an observer only sees the latest result of
     * whichever login path ran, not which path produced it.
     */
    var loginResult = MutableLiveData<ResultState<UserModel>>()
    /**
     * Written only by getNearGirls, which posts both success and failure as a ListDataUiState
     * instead of a ResultState.
     */
    var getNearGirlsResult = MutableLiveData<ListDataUiState<TargetGirlInfo>>()

    //请求发送验证码
    fun sendVerifyCode(phoneNumber: String) {
        request({ HttpRequestManger.instance.sendVerifyCode(phoneNumber) }, sendVerifyCodeResult,true,"正在发送")
    }

    //请求手机号登录
    fun login(phoneNumber: String, verifyCode: String,invite_code: String?,agent:String?) {
        request({
            // A null invite_code or agent becomes an empty string here. platAuthLogin and mobLogin
            // pass the same arguments on unchanged, possibly null. Every login path also sends the
            // Android ID, "Android", the SDK version name, the fixed "1.0.3", the manufacturer and
            // the model.
            val bean = LoginRequestBean(phoneNumber,verifyCode,invite_code?:"",agent?:"",
                DeviceUtils.getAndroidID(),"Android",
                DeviceUtils.getSDKVersionName(),"1.0.3",DeviceUtils.getManufacturer(),DeviceUtils.getModel())
            HttpRequestManger.instance.login(
                bean)
        }, loginResult,true,"正在登录")
    }

    //第三方登录
    fun platAuthLogin(platId: String,loginWay: Int,invite_code: String?,agent:String?) {
        request({ HttpRequestManger.instance.platAuthLogin(platId,loginWay,
            DeviceUtils.getAndroidID(),"Android",
            DeviceUtils.getSDKVersionName(),"1.0.3",DeviceUtils.getManufacturer(),DeviceUtils.getModel(),invite_code,agent) }, loginResult,true,"正在登录")
    }

    //一键登录
    fun mobLogin(token: String,opToken:String,operator:String,invite_code: String?,agent:String?) {
        request({ HttpRequestManger.instance.mobLogin(token,opToken,operator,
            DeviceUtils.getAndroidID(),"Android",
            DeviceUtils.getSDKVersionName(),"1.0.3",DeviceUtils.getManufacturer(),DeviceUtils.getModel(),invite_code,agent) }, loginResult,true,"正在登录")
    }
    //绑定手机号
    fun bingingMobile(phoneNumber: String,verifyCode: String,success:(Any)->Unit,error:(String)->Unit) {
        // Failures are turned into a plain message through ExceptionHandle.handleException, so the
        // caller receives text rather than the exception. The callback methods below use the same
        // pattern.
        request({ HttpRequestManger.instance.bingingMobile(phoneNumber,verifyCode)},success,{
            error(ExceptionHandle.handleException(it).message)
        },true,"正在绑定")
    }

    fun getNearGirls(){
        request({
            HttpRequestManger.instance.getNearGirls()
        },{
            it ->
            val uiState = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= 20,
                isFirstEmpty = it.isEmpty(),
                listData = it
                )
            getNearGirlsResult.postValue(uiState)
        },{
            // On failure, the exception's errCode and errorMsg are posted with an empty list, so
            // observers still get a non-null list.
            val uiState = ListDataUiState(
                isSuccess = false,
                isRefresh = true,
                errCode = it.errCode,
                errMessage = it.errorMsg,
                listData = arrayListOf<TargetGirlInfo>()
            )
            getNearGirlsResult.postValue(uiState)
        })
    }
    //发送邀请码
    fun sendInvitationCode(invite_code : String) {
        // Unlike the login calls, this call and getGirlUserCount pass false, so no loading dialog
        // is shown.
        request({ HttpRequestManger.instance.sendInvitationCode(invite_code) }, sendInvitationCodeResult,false,"验证中")
    }

    //获取总女性用户统计
    fun getGirlUserCount() {
        request({ HttpRequestManger.instance.getGirlUserCount() }, grilscountResult,false,"总女性用户统计")
    }


    //获取我的邀请码
    fun getMyInvitationCode(success:(InvitationCodeModel)->Unit,error:(String)->Unit) {
        request({ HttpRequestManger.instance.getMyInvitationCode() }, success,{
            error(ExceptionHandle.handleException(it).message)
        },true,"正在绑定")
    }

    //获取邀请信息
    fun getInvitationInfo(success:(InvitationInfoModel)->Unit,error:(String)->Unit) {
        request({ HttpRequestManger.instance.getInvitationInfo() }, success,{
            error(ExceptionHandle.handleException(it).message)
        },true,"正在绑定")
    }

    //获取话费信息
    fun getTellMoneyInfo(success:(TellBillInfoModel)->Unit,error:(String)->Unit) {
        request({ HttpRequestManger.instance.getTellMoneyInfo() }, success,{
            error(ExceptionHandle.handleException(it).message)
        },true,"")
    }

    //获取话费记录列表
    fun getTellMoneyList(success:(ArrayList<PhoneBillHistoryItem>)->Unit,error:(String)->Unit) {
        request({ HttpRequestManger.instance.getTellMoneyList() }, success,{
            error(ExceptionHandle.handleException(it).message)
        },true,"")
    }

    //领取电话费
    fun tellReceive(mobile: String,success:(ApiResponse<Any>)->Unit,error:(String)->Unit) {
        // requestNoCheck hands the whole ApiResponse to success without the library's result-code
        // check, so the caller has to inspect the response code itself.
        requestNoCheck({ HttpRequestManger.instance.tellReceive(mobile) }, success,{
            error(ExceptionHandle.handleException(it).message)
        },true,"")
    }

    fun taskInvite(success:(ApiResponse<TaskResponse>)->Unit,error:(String)->Unit) {
        requestNoCheck({ HttpRequestManger.instance.taskInvite() }, success,{
            // If converting the exception throws, the caller still gets exactly one error
            // callback, carrying a fixed message.
            try {
                error(ExceptionHandle.handleException(it).message)
            } catch (e: Exception) {
                error("发送错误")
            }

        },true)
    }
}
