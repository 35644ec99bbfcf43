package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.CallCoiceModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.EvaluationModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.RequestDoGetCallEndInfo
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle

/**
 * 功能　: 聊天相关数据请求
 */
class RequestCallAndGiftViewModel : BaseViewModel() {

    // 评论列表
    var evaluationList = MutableLiveData<ArrayList<EvaluationModel>>()

    // 获取通话呼叫结果
    fun getCallResult(
        id: String,
        success: (CallCoiceModel) -> Unit,
        error: (AppException) -> Unit
    ){
        // The trailing true asks the request helper to show a loading dialog while the call runs;
        // every request in this class passes it.
        request({
            HttpRequestManger.getInstance().callResult(id)
        }, success, error, true)
    }

    // 获取视频通话邀请回复结果
    fun getCallvideoResult(
        id: String,
        success: (CallCoiceModel) -> Unit,
        error: (AppException) -> Unit
    ){
        request({
            HttpRequestManger.getInstance().callvideoResult(id)
        }, success, error, true)
    }

    // 答复对方的视频邀请
    fun replyVideoCall(
        id: String,                 // 用户id
        to_user_id: String,         // 对方用户id
        channel: String?,           // 声网id
        type: Int,                  // 类型
        success: (Any) -> Unit,
        error: (AppException) -> Unit
    ){
        request({
            // channel must be set (the call's channel); type is passed on without any range check.
            HttpRequestManger.getInstance().replyVideoCall(id, to_user_id, channel!!, type)
        }, success, error, true)
    }

    // 挂断音频通话
     fun hangUpCoiceCall(
         success: (Any) -> Unit,
         error: (String?) -> Unit
     ){
         // Unlike endVideoCall, this sends no user ids.
         request({
             HttpRequestManger.getInstance().hangUpCoiceCall()
         }, success, {
             // Only the message text reaches the caller and the error code is dropped. The message
             // can be null, so the callback takes String?.
             error(ExceptionHandle.handleException(it).message)
         }, true)
    }

    // 挂断视频通话
    fun endVideoCall(
        id: String,                     // 用户id
        to_user_id: String,             // 对方用户id
        success: (Any) -> Unit,
        error: (String?) -> Unit
    ){
        request({
            HttpRequestManger.getInstance().endVideoCall(id, to_user_id)
        },  success, {
            // This converts errors the same way as the audio hang-up, so both end paths report
            // plain text.
            error(ExceptionHandle.handleException(it).message)
        }, true)
    }

    // 发起视频通话时间上传
    fun doVideoCallTimeCharging(
        success: (Any) -> Unit,
        error: (AppException) -> Unit
    ){
        request({
            HttpRequestManger.getInstance().doVideoCallTimeCharging()
        }, success, error, true)
    }

    // 获取通话结束信息请求
    fun doReuqestGetVideoEndInfo(
        channel_id: String,
        success: (RequestDoGetCallEndInfo) -> Unit,               // 结果
        error: (AppException) -> Unit           // 异常
    ){
        request({
            HttpRequestManger.getInstance().doReuqestGetVideoEndInfo(channel_id)
        }, success, error, true)
    }
}
