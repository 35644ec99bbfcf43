/*
 * Sends the app's post-related network calls (feeds, comments, likes, report reasons and reports,
 * post creation and deletion, enrollment applications and their review) through
 * HttpRequestManger.instance and delivers each result either to a LiveData field or to
 * caller-supplied callbacks. Paged loaders wrap each page in ListDataUiState and postValue it, so
 * observers get a success or failure state from any thread. One pageNo counter serves every paged
 * loader: a refresh resets it to 1 and each successful page advances it. One-shot actions go
 * through request or requestNoCheck instead; requestNoCheck hands success the whole ApiResponse
 * rather than only its data.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicCommonDataModel
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicDataModel
import com.qualavio.jkyb_onetoone.data.model.bean.InformerReasonModel
import com.qualavio.jkyb_onetoone.data.model.bean.MyVisitApplyModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.DynamicMenuModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class RequestDynamicViewModel : BaseViewModel() {
    
    /**
     * Next page to request, shared by all paged loaders here; loaders called with isRefresh reset
     * it to 1, and getDynamicCommonListResult always does.
     */
    var pageNo = 1

    /** 评论列表 */
    var getDynamicCommonlistResult = MutableLiveData<ListDataUiState<DynamicCommonDataModel>>()
    /**
     * Filled only by the two-argument getDynamiclist.
     */
    var getDynamiclistResult = MutableLiveData<ListDataUiState<DynamicDataModel>>()
    /**
     * Filled by both longer getDynamiclist overloads, so observers cannot tell which filter set
     * produced a page.
     */
    var getBzonelistResult = MutableLiveData<ListDataUiState<DynamicDataModel>>()
    /**
     * Filled by getInformerreasonList.
     */
    var getinformerReasonlistResult = MutableLiveData<ListDataUiState<InformerReasonModel>>()
    /** 提交举报结果 */
    var commitInformerreasonResult = MutableLiveData<ResultState<Any>>()
    /** 动态分类 */
    var categoryData = MutableLiveData<ResultState<ArrayList<DynamicMenuModel>>>()

    /**
     * Filled by getEnrollList, alongside numenrollResult.
     */
    var enrollListResult = MutableLiveData<ListDataUiState<MyVisitApplyModel>>()

    /**
     * The count carried next to the enrollment list, or 0 after a failed load.
     */
    var numenrollResult = MutableLiveData<Int>()

    /**
     * Loads a feed page filtered only by to_user_id; the other filter arguments go to the
     * repository as null.
     */
    fun getDynamiclist(isRefresh: Boolean,to_user_id: String?) {
        if (isRefresh) {
            pageNo = 1
        }
        request({ HttpRequestManger.instance.getDynamiclist(pageNo, null, null, null, to_user_id,null) }, {
            // A full page of 20 or more means another page may exist: 20 items gives hasMore true,
            // 13 gives false and ends paging.
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= 20,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
            // Advanced only on success, so a failed page is requested again with the same number.
            pageNo++
            getDynamiclistResult.postValue(listDataUiState)
        }, {
            // Failures still post a state with an empty list, carrying the error code and message,
            // so the observer always leaves its loading state.
            val listDataUiState = ListDataUiState(
                false,
                errCode = it.errCode,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<DynamicDataModel>()
            )
            getDynamiclistResult.postValue(listDataUiState)
        }, false)
    }

    /**
     * The like result reaches success as the raw ApiResponse; error defaults to doing nothing.
     */
    fun request_like(zone_id: Int,success: (data: ApiResponse<TaskResponse>) -> Unit, error: (e: AppException) -> Unit = {}) {
        requestNoCheck(
            { HttpRequestManger.instance.request_like(zone_id) }, success, error,
            true
        )
    }

    /**
     * 获取评论数据
     */
    fun getDynamicCommonListResult( zone_id: Int) {
        // Always starts from page 1, so each call reloads the first page of comments instead of
        // appending.
        pageNo = 1
        request({ HttpRequestManger.instance.getDynamicCommonListResult(pageNo,zone_id,2) }, {
            // pageNo is read when the callback runs, before the increment below; with no other
            // load in between it is still 1, so hasMore is true even for an empty list.
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = false,
                isEmpty = it.isEmpty(),
                hasMore = pageNo == 1 || it.size >= 20,
                isFirstEmpty = false,
                listData = it
            )
            pageNo++
            getDynamicCommonlistResult.postValue(listDataUiState)
        }, {
            val listDataUiState =
                ListDataUiState(
                    false,
                    errMessage = it.errorMsg,
                    isRefresh = false,
                    listData = arrayListOf<DynamicCommonDataModel>()
                )
            getDynamicCommonlistResult.postValue(listDataUiState)
        }, false)
    }

    /**
     * 发表评论或者是回复评论
     */
    fun sendCommonBody(
        is_pay: Int?,
        zone_id:Int,
        body: String,
        success: (data: ApiResponse<TaskResponse>) -> Unit,
        error: (e: AppException) -> Unit,
    ) {
        // Posts a comment or reply with the fixed trailing argument 2, the same value the comment
        // list request uses.
        requestNoCheck({
            HttpRequestManger.instance.addDynamicReply(is_pay,zone_id,body,2)
        },success,error,false,"发表评论中")
    }
    fun getInformerreasonList() {
        // Loads the whole reason list in one call, without passing pageNo.
        request({ HttpRequestManger.instance.getInformerreasonList() }, {
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = false,
                isEmpty = it.isEmpty(),
                hasMore = pageNo == 1 || it.size >= 20,
                isFirstEmpty = false,
                listData = it
            )
            // This increment changes the shared counter even though the reason request takes no
            // page.
            pageNo++
            getinformerReasonlistResult.postValue(listDataUiState)
        }, {
            val listDataUiState =
                ListDataUiState(
                    false,
                    errMessage = it.errorMsg,
                    isRefresh = false,
                    listData = arrayListOf<InformerReasonModel>()
                )
            getinformerReasonlistResult.postValue(listDataUiState)
        }, false)
    }
    /**
     * 提交举报
     */
    fun commitInformerreason(
        imgStrs: List<String>,
        to_user_id:String,
        content:String,
        type:Int
    ){
        // Builds one multipart form holding each image file plus the text fields, then sends only
        // its parts to the repository.
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (imgStr in imgStrs) {
            val file = File(imgStr)
            val fileBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            // The file name is percent-encoded for both the part name and the filename, so "a
            // b.jpg" becomes part "filea%20b.jpg". Two paths with the same name give two parts
            // with the same name. Each file's bytes are read only when the body is written, so a
            // missing file fails at send time.
            multipartBodyBuilder.addFormDataPart("file"+ Uri.encode(file.name),Uri.encode(file.name),fileBody)
        }
        multipartBodyBuilder.addFormDataPart("to_user_id",to_user_id)
        multipartBodyBuilder.addFormDataPart("content",content)
        multipartBodyBuilder.addFormDataPart("type",type.toString())
        // The result goes into commitInformerreasonResult as a ResultState rather than through
        // callbacks.
        val parts = multipartBodyBuilder.build().parts
        request({HttpRequestManger.instance.commitInformer(parts)},commitInformerreasonResult,true,"提交中")
    }
    /**
     * 发布动态
     */
    fun createDynamic(
        is_pay: Int?,
        close_comment: Int?,
        hide_sex: Int?,
        hide_location: Int?,
        body: String?,
        cover_url: String?,
        video_url: String?,
        imgStrs:List<String>,
        city:String?,
        lat:String?,
        lng:String?,
        success: (data: ApiResponse<TaskResponse>) -> Unit,
        error: (e: AppException) -> Unit
    ) {

        // The repository takes exactly nine separate image slots; any slot left unset is sent as
        // null.
        var img0: String?=null
        var img1: String?=null
        var img2: String?=null
        var img3: String?=null
        var img4: String?=null
        var img5: String?=null
        var img6: String?=null
        var img7: String?=null
        var img8: String?=null
        // Only sizes 1 to 9 match a branch. For 3 paths, img0 to img2 are set and img3 to img8
        // stay null. An empty list, or one with more than 9 paths, leaves every slot null, so no
        // image is sent at all.
        when(imgStrs.size){
            1 ->{
                img0 = imgStrs[0]
            }
            2 ->{
                img0 = imgStrs[0]
                img1 = imgStrs[1]
            }
            3 ->{
                img0 = imgStrs[0]
                img1 = imgStrs[1]
                img2 = imgStrs[2]
            }
            4 ->{
                img0 = imgStrs[0]
                img1 = imgStrs[1]
                img2 = imgStrs[2]
                img3 = imgStrs[3]
            }
            5 ->{
                img0 = imgStrs[0]
                img1 = imgStrs[1]
                img2 = imgStrs[2]
                img3 = imgStrs[3]
                img4 = imgStrs[4]
            }
            6 ->{
                img0 = imgStrs[0]
                img1 = imgStrs[1]
                img2 = imgStrs[2]
                img3 = imgStrs[3]
                img4 = imgStrs[4]
                img5 = imgStrs[5]
            }
            7 ->{
                img0 = imgStrs[0]
                img1 = imgStrs[1]
                img2 = imgStrs[2]
                img3 = imgStrs[3]
                img4 = imgStrs[4]
                img5 = imgStrs[5]
                img6 = imgStrs[6]
            }
            8 ->{
                img0 = imgStrs[0]
                img1 = imgStrs[1]
                img2 = imgStrs[2]
                img3 = imgStrs[3]
                img4 = imgStrs[4]
                img5 = imgStrs[5]
                img6 = imgStrs[6]
                img7 = imgStrs[7]
            }
            9 ->{
                img0 = imgStrs[0]
                img1 = imgStrs[1]
                img2 = imgStrs[2]
                img3 = imgStrs[3]
                img4 = imgStrs[4]
                img5 = imgStrs[5]
                img6 = imgStrs[6]
                img7 = imgStrs[7]
                img8 = imgStrs[8]
            }
        }

        // success receives the full ApiResponse, so the caller must inspect its status itself.
        requestNoCheck(
            { HttpRequestManger.instance.createDynamic(is_pay, close_comment, hide_sex, hide_location, body, cover_url, video_url, img0, img1, img2, img3, img4, img5, img6, img7, img8, city, lat, lng) },
            success, error, false, "发布中"
        )
    }
    
    /**
     * The answer reaches success untyped as Any?; its meaning is left to the caller.
     */
    fun checkHasDynamic(success: (data: Any?) -> Unit, error: (e: AppException) -> Unit) {
        request({ HttpRequestManger.instance.checkHasDynamic() }, success, error, true,
            "稍候。。。")
    }

    fun getcategoryList(){
        // Posts a ResultState into categoryData instead of using callbacks.
        request({ HttpRequestManger.instance.getcategoryList() }, categoryData,false)
    }

    /**
     * Passes every filter straight through and posts to getBzonelistResult, sharing the paging
     * rules of the two-argument overload.
     */
    fun getDynamiclist(isRefresh: Boolean, type: Int?, time: Int?, sex: Int?, to_user_id: String?,category_id: String?) {
        if (isRefresh) {
            pageNo = 1
        }

        request({ HttpRequestManger.instance.getDynamiclist(pageNo, type, time, sex, to_user_id,category_id) }, {
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= 20,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
            pageNo++
            getBzonelistResult.postValue(listDataUiState)
        }, {
            val listDataUiState = ListDataUiState(
                false,
                errCode = it.errCode,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<DynamicDataModel>()
            )
            getBzonelistResult.postValue(listDataUiState)
        }, false)
    }

    /**
     * Uses a region-based repository overload whose argument order differs: time, sex, province,
     * city, is_online, category_id.
     */
    fun getDynamiclist(isRefresh: Boolean, time: Int, sex: Int, province: String, city: String,is_online:Int,category_id: String?) {
        if (isRefresh) {
            pageNo = 1
        }
        request({
            // The literal placeholder "不限地区" in province sends both province and city as null; any
            // other value sends both as given.
            if (province.contentEquals("不限地区")) {
                HttpRequestManger.instance.getDynamiclist(
                    pageNo,
                    time,
                    sex,
                    null,
                    null,
                    is_online,
                    category_id
                )
            } else {
                HttpRequestManger.instance.getDynamiclist(
                    pageNo,
                    time,
                    sex,
                    province,
                    city,
                    is_online,
                    category_id
                )
            }
        }, {
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= 20,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
            pageNo++
            getBzonelistResult.postValue(listDataUiState)
        }, {
            val listDataUiState = ListDataUiState(
                false,
                errCode = it.errCode,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<DynamicDataModel>()
            )
            getBzonelistResult.postValue(listDataUiState)
        }, false)
    }


    /**
     * 报名参加活动
     */
    fun toEnroll(to_user_id: String?,zone_id: Int?,img_url:String,success: (data: Any?) -> Unit, error: (e: AppException) -> Unit) {
        // Passes the image URL as a string; no file is uploaded here.
        request(
            { HttpRequestManger.instance.toEnroll(to_user_id,zone_id,img_url) }, success, error,false,"报名节目中"
        )
    }
    fun delDynamic(zone_id: Int?,success: (data: Any?) -> Unit, error: (e: AppException) -> Unit) {
        // Reports outcome only through the callbacks; no list state is changed.
        request({ HttpRequestManger.instance.delDynamic(zone_id) }, success, error,false,"删除")
    }

    /** 获取申请的列表 */
    fun getEnrollList(isRefresh: Boolean){
        if (isRefresh) {
            pageNo = 1
        }
        // The payload is an object with a list and a count rather than a bare list, so emptiness
        // and hasMore are judged from it.list.
        request({HttpRequestManger.instance.getEnrollList(pageNo)},{
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.list.size == 0,
                hasMore = it .list.size >= 20,
                isFirstEmpty = isRefresh && it.list.size == 0,
                listData = it.list
            )
            enrollListResult.postValue(listDataUiState)
            // Both values are posted before pageNo advances; on failure the count is reset to 0.
            numenrollResult.postValue(it.num)
            pageNo++
        },{
            val listDataUiState = ListDataUiState(
                false,
                errCode = it.errCode,
                errMessage = it.errorMsg,
                isRefresh = isRefresh,
                listData = arrayListOf<MyVisitApplyModel>()
            )
            enrollListResult.postValue(listDataUiState)
            numenrollResult.postValue(0)
        },false)
    }
    /** 审核报名申请 */
    fun sqAudit(id:String,type:Int,success: (data: Any?) -> Unit,error:(msg:String?)->Unit){
        // The caller gets only a message string, taken from ExceptionHandle.handleException, and
        // it may be null.
        request({HttpRequestManger.instance.enrollAudit(id,type)},success,{
            error.invoke(ExceptionHandle.handleException(it).message)
        },true)
    }

    /** 阅读后立马销毁消息 */
    fun burnAfterReadingEnroll(id: String){
        // Both callbacks are empty, so the caller gets no signal of success or failure.
        request({HttpRequestManger.instance.burnAfterReadingEnroll(id)},{

        },{},false)

    }


    fun getBzoneDetail(zone_id: String,success: (data: DynamicDataModel) -> Unit,
                       error: (e: AppException) -> Unit){
        // Delivers the single post's model to success.
        request({HttpRequestManger.instance.getBzoneDetail(zone_id)},success,error,true,"获取某个动态的信息")
    }



}
