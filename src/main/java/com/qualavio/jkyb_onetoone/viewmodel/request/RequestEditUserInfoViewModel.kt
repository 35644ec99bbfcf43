/*
 * Wraps the user-profile calls of HttpRequestManger.instance so a screen can observe their
 * results. Each method starts one request through the library's request helpers. Results go either
 * into one of the LiveData fields or to callbacks that the caller passes in. No call order is
 * required.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLabelsResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLabelsWorkResponseFatherBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.RandomNicknameImageResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState

class RequestEditUserInfoViewModel : BaseViewModel() {

    var getLabelsResult = MutableLiveData<ResultState<List<GetLabelsResponseBean>>>()
    /**
     * Holds the bare list rather than a ResultState, so observers see only successful results;
     * getworkLabels posts nothing here when the request fails.
     */
    var getWorkLabelsResult = MutableLiveData<List<GetLabelsWorkResponseFatherBean>>()
    var editUserInfoResult = MutableLiveData<ResultState<UserModel>>()
    var getUserInfoResult = MutableLiveData<ResultState<UserModel>>()
    /**
     * Filled only by getMyAlbum, which passes false where the other field-backed calls pass true.
     */
    var mypicestures = MutableLiveData<ResultState<ArrayList<BurnImgModel>>>()


    //获取标签
    fun getLabels(sex: Int, type: Int) {
        // The outcome is wrapped as a ResultState and placed in getLabelsResult. Observers branch
        // on that state instead of on callbacks.
        request({
            HttpRequestManger.instance.getLabels(sex, type)
        }, getLabelsResult, true, "正在加载")
    }

    //获取工作标签，失败时不做处理
    fun getworkLabels(sex: Int) {
        request({
            HttpRequestManger.instance.getworkLabels(sex)
        }, {
            // postValue accepts updates from any thread, so the request's coroutine can deliver
            // the list directly.
            getWorkLabelsResult.postValue(it)
        }, {
        }, true, "正在加载")
    }

    //修改个人信息
    fun editUserInfo(userModel: UserModel) {
        request({
            HttpRequestManger.instance.editUserInfo(userModel)
        }, editUserInfoResult, true, "正在提交")
    }


    //获取个人信息
    fun getUserInfo() {
        request({
            HttpRequestManger.instance.getUserInfo()
        }, getUserInfoResult, true, "正在加载")
    }

    //获取我的相册（不带灰色弹窗）
    fun getMyAlbum() {
        request({
            HttpRequestManger.instance.getMyAlbum()
        }, mypicestures, false, "我的相册")
    }

    //获取随机图片与昵称（不带灰色弹窗）
    fun getRandomNicknameImage(
        success: (RandomNicknameImageResponseBean) -> Unit,
        error: (String?) -> Unit
    ) {
        // Failures pass through ExceptionHandle.handleException to become a message, which may be
        // null, before they reach error.
        request(
            { HttpRequestManger.instance.getRandomNicknameImage() },
            success,
            { error(ExceptionHandle.handleException(it).message) }, false, "随机图像和昵称"
        )
    }

    /**
     * requestNoCheck gives success the whole ApiResponse wrapper instead of only its data, so the
     * caller must check the response itself. Failures arrive as raw AppException.
     */
    fun updateUserAvatar(
        avatar: String,
        success: (ApiResponse<TaskResponse>) -> Unit,
        error: (AppException) -> Unit
    ) {
        requestNoCheck(
            { HttpRequestManger.instance.updateUserAvatar(avatar) },
            success,
            error,
            true
        )
    }


}
