/*
 * Loads user-center data through HttpRequestManger using the request helper and returns results
 * either through LiveData fields or through success and error callbacks supplied by the caller.
 * The four paged loaders share one pageNo counter. A refresh resets it to 1, a success posts a
 * ListDataUiState and then advances it, and an error posts a failure state with an empty list and
 * leaves the counter unchanged. Because the counter is shared, the first load of a different list
 * should pass isRefresh true, or it continues from the page the previous list reached. The
 * one-shot calls pass their callbacks straight through, and feedback first assembles multipart
 * form parts.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.data.model.bean.APPIndexReasonModel
import com.qualavio.jkyb_onetoone.data.model.bean.BlackUserInfo
import com.qualavio.jkyb_onetoone.data.model.bean.PriceSettingModel
import com.qualavio.jkyb_onetoone.data.model.bean.PrivacySettingReasonModel
import com.qualavio.jkyb_onetoone.data.model.bean.SignInHelpModel
import com.qualavio.jkyb_onetoone.data.model.bean.VisitUserInfo
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserCenterInfoResponseBean
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RequestAppUserViewModel : BaseViewModel() {
    /**
     * Next page to request, starting at 1. All four paged loaders read it and advance it by one
     * after each successful page.
     */
    var pageNo = 1

    /**
     * Receives the ResultState of loadUserInfo, whether success or error.
     */
    var userResult: MutableLiveData<ResultState<GetUserCenterInfoResponseBean>> = MutableLiveData()
    /**
     * Receives one ListDataUiState per getBlackList call. Each one holds only the page just
     * fetched, so the observer must append pages itself unless isRefresh is set.
     */
    var blacklistuserResult: MutableLiveData<ListDataUiState<BlackUserInfo>> = MutableLiveData()
    /**
     * Receives one ListDataUiState per getBosomFriendList call, with the same page-by-page
     * contract as the blacklist.
     */
    var bosomFriendListResult: MutableLiveData<ListDataUiState<BlackUserInfo>> = MutableLiveData()
    /**
     * Shared by getvisitList and getMyVisitList, so an observed value does not say which of the
     * two produced it.
     */
    var visitListuserResult: MutableLiveData<ListDataUiState<VisitUserInfo>> = MutableLiveData()

    /**
     * Passes userResult itself to request, so success and failure both arrive as a ResultState in
     * that LiveData.
     */
    fun loadUserInfo(user_id: String) {
        request({ HttpRequestManger.instance.getUserCenterInfo(user_id) }, userResult, false, "获取用户信息")
    }

    /**
     * A full page is taken to be 20 items. A page of 20 sets hasMore true, and a page of 7 sets it
     * false. An empty first page on refresh sets both isEmpty and isFirstEmpty, while an empty
     * later page sets only isEmpty.
     */
    fun getBlackList(isRefresh:Boolean) {
        if(isRefresh){
            pageNo = 1
        }

        // pageNo advances only after a successful post; an error leaves it unchanged, so the next
        // load asks for the same page.
        request({ HttpRequestManger.instance.getBlackList(pageNo) },
            success = {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size>=20,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                //发射数据
                blacklistuserResult.postValue(listDataUiState)
                pageNo++
            },
            error = {
                //通知页面请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    isEmpty = false,
                    isFirstEmpty = false,
                    hasMore = false,
                    listData = arrayListOf<BlackUserInfo>(),
                    errCode = it.errCode,
                )
                //发射数据
                blacklistuserResult.postValue(listDataUiState)
            }
        )
    }

    /**
     * Works like getBlackList but posts into visitListuserResult. It uses the same 20-item
     * threshold for hasMore and the same pageNo handling on success and failure.
     */
    fun getvisitList(isRefresh:Boolean) {
        if(isRefresh){
            pageNo = 1
        }
        request({ HttpRequestManger.instance.getvisitList(pageNo) },
            success = {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size>=20,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                //发射数据
                visitListuserResult.postValue(listDataUiState)
                pageNo++
            },
            error = {
                //通知页面请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    isEmpty = false,
                    isFirstEmpty = false,
                    hasMore = false,
                    listData = arrayListOf<VisitUserInfo>(),
                    errCode = it.errCode,
                )
                //发射数据
                visitListuserResult.postValue(listDataUiState)
            }
        )
    }
    /**
     * Differs from getvisitList only in the endpoint it calls. Both post into visitListuserResult
     * and share pageNo, so alternating between them without a refresh skips or repeats pages.
     */
    fun getMyVisitList(isRefresh:Boolean) {
        if(isRefresh){
            pageNo = 1
        }
        request({ HttpRequestManger.instance.getMyVisitList(pageNo) },
            success = {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size>=20,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                //发射数据
                visitListuserResult.postValue(listDataUiState)
                pageNo++
            },
            error = {
                //通知页面请求失败
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    isEmpty = false,
                    isFirstEmpty = false,
                    hasMore = false,
                    listData = arrayListOf<VisitUserInfo>(),
                    errCode = it.errCode,
                )
                //发射数据
                visitListuserResult.postValue(listDataUiState)
            }
        )
    }


    /**
     * This and the following one-shot calls forward the caller's success and error lambdas to
     * request unchanged. Nothing is stored in the view model.
     */
    fun getInvitation(success: (APPIndexReasonModel) -> Unit, error: (AppException) -> Unit) {
        request({ HttpRequestManger.instance.getInvitation() }, success, error, false, "分享信息")
    }
    /**
     * The success value is typed Any, so the caller gets no structured result, only a signal that
     * the call completed or failed.
     */
    fun interval(success: (Any) -> Unit, error: (AppException) -> Unit) {
        request({ HttpRequestManger.instance.interval() }, success, error, false, "心跳")
    }

    fun getPrivateSet(success: (PrivacySettingReasonModel) -> Unit, error: (AppException) -> Unit){
        request({ HttpRequestManger.instance.getPrivateSet() }, success, error, false, "分享信息")
    }

    /**
     * type defaults to 0 and goes unchanged to getPrivateFee.
     */
    fun getPrivateFee(type:Int = 0,success: (List<PriceSettingModel>) -> Unit, error: (AppException) -> Unit) {
        request({ HttpRequestManger.instance.getPrivateFee(type) }, success, error, false, "音视频--价G列表")
    }


    /**
     * name and type are forwarded as given. No validation happens here.
     */
    fun setPrivateSet(name:String,type:Int,success: (Any) -> Unit, error: (AppException) -> Unit){
        request({ HttpRequestManger.instance.setPrivateSet(name,type) }, success, error, false, "设置中")
    }



    fun gethelps(success: (ArrayList<SignInHelpModel>) -> Unit, error: (AppException) -> Unit){
        request({ HttpRequestManger.instance.gethelps() }, success, error, false, "帮助列表")
    }

    /**
     * Each path in imgStrs is wrapped as a File and sent with media type image/jpg whatever its
     * real extension. The order of the paths sets each part's index prefix.
     */
    fun feedback(imgStrs: List<String>,
                 tel:String,
                 content:String,
                 success: (Any) -> Unit, error: (AppException) -> Unit){
        // The FORM type is what makes these parts a multipart/form-data submission.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (img in imgStrs) {

            // The File is not checked for existence here, so a missing path only surfaces when the
            // request body is written.
            val file = File(img)
            val photoRequestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            // For paths "a/x.jpg" and "b/y.png", the parts are named "0_filex.jpg" and
            // "1_filey.png" with filenames "0_x.jpg" and "1_y.png". indexOf returns the first
            // match, so a path listed twice gets the same index both times.
            builder.addFormDataPart(
                "${imgStrs.indexOf(img)}_file${file.name}",
                "${imgStrs.indexOf(img)}_" + file.name,
                photoRequestBody
            )
        }
        // tel and content are always added after the images. This guarantees at least one part, so
        // build() does not fail even when imgStrs is empty.
        builder.addFormDataPart("tel", tel)
        builder.addFormDataPart("content", content)

        // Only the list of parts is passed on, not the assembled body. The form type and boundary
        // set on the builder therefore go no further than this method.
        val parts = builder.build().parts


        request({ HttpRequestManger.instance.feedback(parts) }, success, error, false, "登录 反馈问题")
    }

    /**
     * Forwards the caller's callbacks unchanged. Nothing in this view model is reset afterwards.
     */
    fun unsubscribe(success: (Any) -> Unit, error: (AppException) -> Unit){
        request({ HttpRequestManger.instance.unsubscribe() }, success, error, false, "注销")
    }


    /**
     * Posts into bosomFriendListResult using the same 20-item hasMore rule and shared pageNo as
     * getBlackList. The failure state again carries an empty list along with errMessage and
     * errCode.
     */
    fun getBosomFriendList(isRefresh:Boolean) {
        if(isRefresh){
            pageNo = 1
        }
        request({ HttpRequestManger.instance.getBosomFriendList(pageNo) },
            success = {
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size>=20,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
                bosomFriendListResult.postValue(listDataUiState)
                pageNo++
            },
            error = {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    isEmpty = false,
                    isFirstEmpty = false,
                    hasMore = false,
                    listData = arrayListOf<BlackUserInfo>(),
                    errCode = it.errCode,
                )
                //发射数据
                bosomFriendListResult.postValue(listDataUiState)
            }
        )
    }
}
