/*
 * Holds the paged list loaders and one-off calls behind the nearby, visitors, following and fans
 * screens, plus banner, profile-completeness and sign-in requests. Each list method resets or
 * keeps a page number, calls HttpRequestManger through the base view model's request helper, and
 * wraps the result or failure in a ListDataUiState. That state is posted to the LiveData the
 * screen observes. The other calls hand results straight to caller lambdas, or to bannerData for
 * the banner list.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.HomeNearFiltrateModel
import com.qualavio.jkyb_onetoone.data.model.bean.HomePageBanner
import com.qualavio.jkyb_onetoone.data.model.bean.SevenSignHistoryModel
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.DegreeResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState

class RequestNearbyViewModel :BaseViewModel(){

    /**
     * One page counter is shared by all four list loaders, so switching between lists without a
     * refresh continues from the other list's page. Call each loader with isRefresh true first.
     */
    var pageNo = 1
    var getNearbyPeopleResult = MutableLiveData<ListDataUiState<TargetUserInfo>>()
    var getVisitorlistResult = MutableLiveData<ListDataUiState<TargetUserInfo>>()
    var getfollowlistResult = MutableLiveData<ListDataUiState<TargetUserInfo>>()
    var getfanslistResult = MutableLiveData<ListDataUiState<TargetUserInfo>>()
    //轮播
    var bannerData: MutableLiveData<ResultState<ArrayList<HomePageBanner>>> =
        MutableLiveData()


    /**
     * When filtrateModel is null, every filter argument is sent as null and only the page number
     * restricts the query.
     */
    fun getNearbyPeople(isRefresh:Boolean,filtrateModel: HomeNearFiltrateModel?) {
        if (isRefresh){
            pageNo = 1
        }
        request({ HttpRequestManger.instance.getNearbyPeople(pageNo,filtrateModel?.reference,filtrateModel?.new_reg,
            filtrateModel?.vip,filtrateModel?.goddess,filtrateModel?.online_time,filtrateModel?.province,filtrateModel?.city,
            filtrateModel?.min_age,filtrateModel?.max_age,filtrateModel?.real,filtrateModel?.is_online,filtrateModel?.love)}, {
            // A page counts as full at 20 items: 20 returned gives hasMore true, 19 gives false.
            // isEmptyData is true only for an empty first page, not for an empty later page.
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= 20,
                isEmptyData = (isRefresh && it.isEmpty()),
                listData = it
            )
            // The page number advances only on success, so a failed load is retried with the same
            // page.
            pageNo++
            getNearbyPeopleResult.postValue(listDataUiState)
        }, {
            // Failures still post a state, with an empty list and the error code and message, so
            // observers always get a result for each call.
            val listDataUiState = ListDataUiState(
                errCode = it.errCode,
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<TargetUserInfo>()
            )
            getNearbyPeopleResult.postValue(listDataUiState)
        }
        )
    }

    /**
     * The success lambda receives the whole ApiResponse wrapper rather than the unwrapped
     * TaskResponse data. The error lambda defaults to doing nothing.
     */
    fun follow(
        targetUserId: String,
        success: (ApiResponse<TaskResponse>) -> Unit,
        error: (AppException) -> Unit = {},
    ) {
        requestNoCheck({
            HttpRequestManger.instance.follow(targetUserId)
        }, success, error, false)
    }

    /**
     * Follows the same page and state rules as getNearbyPeople.
     */
    fun getFansList(isRefresh:Boolean) {
        if (isRefresh){
            pageNo = 1
        }
        request({ HttpRequestManger.instance.getFansList(pageNo) }, {
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= 20,
                isEmptyData = (isRefresh && it.isEmpty()),
                listData = it
            )
            pageNo++
            getfanslistResult.postValue(listDataUiState)
        }, {
            val listDataUiState = ListDataUiState(
                errCode = it.errCode,
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<TargetUserInfo>()
            )
            getfanslistResult.postValue(listDataUiState)
        }
        )
    }
    fun getFollowList(isRefresh:Boolean) {
        if (isRefresh){
            pageNo = 1
        }
        // The follow list is requested with all five optional parameters null.
        request({ HttpRequestManger.instance.getFollowList(pageNo,null,null,null,null,null)}, {
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= 20,
                isEmptyData = (isRefresh && it.isEmpty()),
                listData = it
            )
            pageNo++
            getfollowlistResult.postValue(listDataUiState)
        }, {
            val listDataUiState = ListDataUiState(
                errCode = it.errCode,
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<TargetUserInfo>()
            )
            getfollowlistResult.postValue(listDataUiState)
        }
        )
    }
    fun getVisitorList(isRefresh:Boolean) {
        if (isRefresh){
            pageNo = 1
        }
        request({ HttpRequestManger.instance.getVisitorList(pageNo) }, {
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = pageNo == 1 || it.size >= 20,
                isEmptyData = (isRefresh && it.isEmpty()),
                listData = it
            )
            pageNo++
            getVisitorlistResult.postValue(listDataUiState)
        }, {
            val listDataUiState = ListDataUiState(
                errCode = it.errCode,
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<TargetUserInfo>()
            )
            getVisitorlistResult.postValue(listDataUiState)
        }
        )
    }
     fun getshufflingList(){
        // Passes bannerData itself to request, so the banner result or failure is posted there as
        // a ResultState.
        request({ HttpRequestManger.instance.getshufflingList() }, bannerData)
    }
    /**
     * The error lambda receives only the message that ExceptionHandle.handleException derives from
     * the failure. The trailing flag and text are passed through unchanged to request.
     */
    fun perfectDegree(success: (DegreeResponseBean) -> Unit, error: (String) -> Unit){
        request({ HttpRequestManger.instance.perfectDegree() },success,{
            error(ExceptionHandle.handleException(it).message)
        },false,"用户资料完善程度")
    }
    /**
     * Unlike its neighbours, this call passes true as the flag argument to request.
     */
    fun getSignList(success: (SevenSignHistoryModel) -> Unit, error: (String) -> Unit){
        request({ HttpRequestManger.instance.getSignList() },success,{
            error(ExceptionHandle.handleException(it).message)
        },true,"稍候···")
    }
    fun doSign(success: (Any) -> Unit, error: (String) -> Unit){
        request({ HttpRequestManger.instance.doSign() },success,{
            error(ExceptionHandle.handleException(it).message)
        },false,"签到")
    }
}
