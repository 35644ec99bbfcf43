/*
 * Wraps the upload and private-photo network calls of HttpRequestManger for the UI. Two result
 * paths are used: request posts a ResultState into one of the LiveData fields, which the screen
 * observes, while requestNoCheck hands the response to caller-supplied callbacks and turns any
 * thrown exception into a message through ExceptionHandle. Private photos go up as a list of
 * multipart parts built here, and the later delete and settings calls address them by pid.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualavio.jkyb_onetoone.app.network.stateCallback.UpdateState
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.request.UploadShortVideoInfoRequestBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RequestUploadViewModel : BaseViewModel() {
    //图片上传信息
    var getUploadOssInfoResult: MutableLiveData<ResultState<UploadOssInfoResponseBean>> =
        MutableLiveData()

    /**
     * The result lands in getUploadOssInfoResult, and this call passes false where every other
     * request call in this class passes true.
     */
    fun getUploadOssInfo() {
        request({
            HttpRequestManger.instance.getUploadOssInfo()
        }, getUploadOssInfoResult, false, "正在上传")
    }

    /**
     * @Describe 上传成功后，通知服务器保存
     * @Param [uploadShortVideoInfoRequestBean]
     */
    fun uploadShortVideoInfo(
        uploadShortVideoInfoRequestBean: UploadShortVideoInfoRequestBean,
        success: (data: UpdateState) -> Unit,
        error: (msg: String) -> Unit
    ) {
        // Any failure is mapped by ExceptionHandle.handleException to a message string before
        // error is called, so callers receive text rather than the Throwable.
        requestNoCheck({
            HttpRequestManger.instance.uploadShortVideoInfo(uploadShortVideoInfoRequestBean)
        }, success, { error(ExceptionHandle.handleException(it).message) }, true, "正在上传")
    }

    //上传私密图片
    fun uploadPrivatePhotosnfo(
        imgStrs: List<String>,
        success: (ApiResponse<TaskResponse>) -> Unit,
        error: ((msg: String) -> Unit)
    ) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Each path becomes one image/jpg part whatever its extension, and an empty list sends
        // only the burn_after_reading field.
        for (imgStr in imgStrs) {
            val file = File(imgStr)
            val requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            // builder 添加上传的文件
            val timestamp = "private_picture/_XX_" + System.currentTimeMillis() + ""
            builder.addFormDataPart(
                timestamp + imgStrs.indexOf(imgStr),
                timestamp + imgStrs.indexOf(imgStr), requestBody
            )
        }
        // This field is always sent as "0" here, and setPrivatePhotoBrun carries its own
        // burn_after_reading value for a pid.
        builder.addFormDataPart("burn_after_reading", 0.toString() + "")
        val requestBodys = builder.build()
        // Only the parts list is passed on, not the built body, so photosUpload receives each part
        // separately.
        val parts = requestBodys.parts
        requestNoCheck(
            { HttpRequestManger.instance.photosUpload(parts) },
            success,
            { error(ExceptionHandle.handleException(it).message) },
            true, "正在上传"
        )
    }

    /**
     * @Describe 删除私密图片
     * @Param [pid]图片id [content_type]内容类型
     */
    var deletePhotoResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    fun deletePrivatePhoto(pid: String, content_type: Int) {
        request({
            HttpRequestManger.instance.deletePrivatePhoto(pid, content_type)
        }, deletePhotoResult, true, "正在删除")
    }

    /**
     * @Describe 设置私密图片红包
     * @param [content_type] 内容类型
     * @param [red_packet] 有无红包
     * @param [red_money] 红包金额
     * @param [pid] 内容id
     * @param [burn_after_reading] 是否阅后即焚
     */
    var setPhotoBurnResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    /**
     * The nullable red_packet, red_money and burn_after_reading values are forwarded unchanged,
     * and the outcome goes to setPhotoBurnResult.
     */
    fun setPrivatePhotoBrun(
        content_type: Int,
        red_packet: Int?,
        red_money: String?,
        pid: String,
        burn_after_reading: Int?
    ) {
        request({
            HttpRequestManger.instance.setPrivatePhotoBrun(
                content_type,
                red_packet,
                red_money,
                pid,
                burn_after_reading
            )
        }, setPhotoBurnResult, true, "正在设置")
    }

}
