/*
 * Wraps the network calls behind the user home page, chat, evaluation, visit-application and task
 * screens, and hands results either to LiveData fields the UI observes or to callbacks the caller
 * passes in. Every method gives a suspend lambda calling HttpRequestManger.instance to the
 * library's request or requestNoCheck extension, together with a loading-dialog flag and sometimes
 * a loading message. Two fields hold state across calls: pageNo drives paging of the
 * visit-application list, and lastNavTime throttles getSeeCount.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.MyVisitApplyModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.EvaluationModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.FaceIdSignResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetChatPage
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserAuthVIPBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserHomePageInfoResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SeeCountModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskListResponse
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UserPageResponseBean
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger

import java.util.ArrayList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class RequestUserHomePageViewModel : BaseViewModel() {

    //TODO 用户聊天页面获取用户基本信息
    var getUserHOmePageInfoResult = MutableLiveData<ResultState<GetUserHomePageInfoResponseBean>>()
    /**
     * Uses the same endpoint as getUserHomePageInfoBase but posts into its own LiveData, so
     * observers of one result are not triggered by calls to the other.
     */
    fun getUserHomePageInfo( targetUserId:String){
        request({ HttpRequestManger.instance.getUserHomePageInfo(targetUserId) },getUserHOmePageInfoResult,false,"正在加载")
    }


    //TODO 用户基本信息
    var getUserBaseInfoResult = MutableLiveData<ResultState<GetUserHomePageInfoResponseBean>>()
    fun getUserHomePageInfoBase( targetUserId:String){
        request({ HttpRequestManger.instance.getUserHomePageInfo(targetUserId) },getUserBaseInfoResult,false,"正在加载")
    }


    fun getChaPage(targetUserId: String,success: (GetChatPage) -> Unit ,error:(String) ->Unit) {
        // The error lambda keeps only errorMsg from the AppException, so the caller never sees the
        // error code.
        requestNoCheck({ HttpRequestManger.instance.getChaPage(targetUserId) },success,{ error(it.errorMsg) },false,"正在加载")
    }



    //TODO 用户聊天校验是否为VIP用户
    fun getUserAuthVIPInfo( targetUserId:String,success: (GetUserAuthVIPBean) -> Unit,error: ((AppException) -> Unit)){
        // Unlike most methods here, the caller's error callback receives the whole AppException
        // rather than only its message.
        request({ HttpRequestManger.instance.getUserAuthVIPInfo(targetUserId) },success,error,false,"检测用户")
    }


    /**
     * Both the success and failure lambdas are empty, so the caller learns nothing about the
     * outcome and failures are dropped.
     */
    fun burnAfterReading(imgId:String,contentType:Int,targetUserId:String) {
        request(
                { HttpRequestManger.instance.burnAfterReading(imgId,contentType,targetUserId) },
                { },{ },false
        )
    }



    fun burnAfterReadingVisitApply(id:String) {
        request(
                { HttpRequestManger.instance.burnAfterReadingVisitApply(id)
                },
                { },{ },false
        )
    }

    /**
     * Failures go to an empty lambda, so the caller gets only the success callback and no signal
     * when the request fails.
     */
    fun  blackUser(targetUserId:String,success: (Any) -> Unit) {
        request({ HttpRequestManger.instance.blackUser(targetUserId)},success,{ },false)
    }




    var evaluationList:MutableLiveData<ArrayList<EvaluationModel>> = MutableLiveData();
    fun getEvaluationList(targetUserId:String){
        // A failed request posts nothing, so observers keep whatever list was last delivered.
        request({ HttpRequestManger.instance.getEvaluationList(targetUserId) },{evaluationList.postValue(it)},{ },true)
    }

    fun submitEvaluation(targetUserId: String, labelNameStr: String,success: (Any)-> Unit,error: ((String) -> Unit)){
        request({ HttpRequestManger.instance.submitEvaluation(targetUserId,labelNameStr) },success,{ error(it.errorMsg) },true )
    }

    fun rebackAllBurnImg (success: (Any)-> Unit, error: ((String) -> Unit)) {
        request({ HttpRequestManger.instance.rebackAllBurnImg() }, success, { error(it.errorMsg) },true)
    }


    fun getUserPageInfo(id: String,success: (UserPageResponseBean)-> Unit, error: ((String) -> Unit)){
        request({ HttpRequestManger.instance.getUserPageInfo(id) },success,{ error(it.errorMsg) },true )
    }


    fun toVisit(to_user_id:String,img_url:String, success: (Any)-> Unit, error: ((String) -> Unit)){
        request({ HttpRequestManger.instance.toVisit(to_user_id,img_url) },success,{ error(it.errorMsg) },true )
    }
    fun set_album(type: Int, success: (Any)-> Unit, error: ((String) -> Unit)){
        request({ HttpRequestManger.instance.set_album(type) },success,{ error(it.errorMsg) },true )
    }

    /**
     * The next page to fetch, starting at 1. It only moves forward after a successful response,
     * and a refresh resets it.
     */
    var pageNo = 1
    var visitListResult = MutableLiveData<ListDataUiState<MyVisitApplyModel>>()
    public fun getvisitApplyList(isRefresh: Boolean) {

        if (isRefresh) {
            pageNo = 1
        }

        request(
            { HttpRequestManger.instance.getvisitApplyList(pageNo) },
            {
                //请求成功
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size >= 20,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                visitListResult.postValue(listDataUiState)
                // The page advances only after the result is posted; on failure pageNo stays put,
                // so a retry asks for the same page again.
                pageNo++
            },
            {
                //请求失败
                val listDataUiState = ListDataUiState<MyVisitApplyModel>(
                    errCode = it.errCode,
                    isSuccess = false,
                    isRefresh = isRefresh,
                    errMessage = it.errorMsg,
                    listData = arrayListOf()
                )
                visitListResult.postValue(listDataUiState)
            }
        )
    }
    fun sqAudit(id: String, type: Int, success: (Any)-> Unit, error: ((String) -> Unit)){
        request({ HttpRequestManger.instance.sqAudit(id,type) },success,{ error(it.errorMsg) },true )
    }


    //用于防止禁止多次请求 记录上次的请求时间
    var lastNavTime: Long = 0L
    fun getSeeCount(type: Int, to_user_id: String,success: (SeeCountModel)-> Unit, error: ((String) -> Unit)){
        val currentTime = System.currentTimeMillis();
        //判断时间是否小于0.5秒了 是的话直接Return 否则更新最后一次的点击时间
        if (currentTime >= lastNavTime + 500) {
            // The timestamp is stored before the request starts, so the window is measured from
            // the last accepted call, not from when its response arrives.
            lastNavTime = currentTime
            request({ HttpRequestManger.instance.getSeeCount(type,to_user_id) },success,{ error(it.errorMsg) },false )
        }
    }




    fun faceidGetSign( success: (FaceIdSignResponseBean)-> Unit, error: ((String) -> Unit)){
        request({ HttpRequestManger.instance.faceidGetSign() },success,{ error(it.errorMsg) },true )
    }


    fun updateIsReal(type:Int,success:(ApiResponse<TaskResponse>)-> Unit, error:((String) -> Unit)){
        // requestNoCheck hands the whole ApiResponse wrapper to success, so the caller must check
        // the response itself. The same holds for the three methods below.
        requestNoCheck({ HttpRequestManger.instance.updateIsReal(type) },success,{ error(it.errorMsg) },true)
    }



    fun getItReward(id:String,success:(ApiResponse<TaskResponse>)-> Unit, error:((String) -> Unit)){
        requestNoCheck({ HttpRequestManger.instance.getItReward(id) },success,{ error(it.errorMsg) },true)
    }


    fun getTaskList(success:(ApiResponse<TaskListResponse>)-> Unit, error:((String) -> Unit)){
        requestNoCheck({ HttpRequestManger.instance.getTaskList() },success,{ error(it.errorMsg) },true)
    }

    fun openNotice(success:(ApiResponse<TaskResponse>)-> Unit, error:((String) -> Unit)){
        requestNoCheck({ HttpRequestManger.instance.openNotice() },success,{ error(it.errorMsg) },true)
    }
}
