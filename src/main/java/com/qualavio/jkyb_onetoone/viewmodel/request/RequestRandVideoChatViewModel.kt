/*
 * Sends the random video chat, strike-up, heart match and accost requests through
 * HttpRequestManger and hands the results back to the UI. getrandData and randvideocall publish a
 * ResultState into LiveData fields that observers watch. The other calls pass their result or
 * AppException to callbacks supplied by the caller. Every call goes through the base library's
 * request helpers.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetRandVideoChatResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.HeartMatchResponse
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.RandVideoChatItem
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

class RequestRandVideoChatViewModel : BaseViewModel() {

    /**
     * This is a reassignable var, so observers must watch the instance that getrandData posts
     * into.
     */
    var getrandDataResult = MutableLiveData<ResultState<GetRandVideoChatResponseBean>>()
    fun getrandData(limit: Int) {
        request({ HttpRequestManger.instance.getrandData(limit) }, getrandDataResult, false, "急速选妃数据")
    }

    /**
     * This holds the single matched item from randvideocall, which passes true where getrandData
     * passes false.
     */
    var randvodeocallResult = MutableLiveData<ResultState<RandVideoChatItem>>()
    fun randvideocall(label_str: String) {
        request({ HttpRequestManger.instance.randvideocall(label_str) }, randvodeocallResult, true, "急速匹配")
    }

    fun getStrikeupList(success: (ArrayList<RandVideoChatItem>) -> Unit) {
        request({ HttpRequestManger.instance.getStrikeupList() }, { success(it) }, { it.errorMsg })
    }

    /**
     * The success type is Any, so callers get the raw result and must cast it themselves.
     */
    fun strikeup(ids: String, success: (Any) -> Unit, errored: (AppException) -> Unit) {
        request({ HttpRequestManger.instance.strikeup(ids) }, { success(it) }, { errored(it) })
    }

    fun heartMatch(success: (HeartMatchResponse) -> Unit, errored: (AppException) -> Unit) {
        request({ HttpRequestManger.instance.heartMatch() }, { success(it) }, { errored(it) })
    }

    /**
     * requestNoCheck hands success the whole ApiResponse wrapper rather than only its data, so the
     * caller reads the response fields itself.
     */
    fun accost(to_user_id: String, success: (ApiResponse<TaskResponse>) -> Unit, errored: (AppException) -> Unit) {
        requestNoCheck({ HttpRequestManger.instance.accost(to_user_id) }, { success(it) }, { errored(it) })
    }
}
