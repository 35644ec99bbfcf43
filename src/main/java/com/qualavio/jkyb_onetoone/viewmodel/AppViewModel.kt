/*
 * Holds app-wide observable state, the cached user, device location, server config and voice-call
 * and chat targets, and runs the network calls behind it. Location flows from the map client's
 * listener, through a city refresh request on the server, into the location LiveData. Other
 * methods wrap one HttpRequestManger call each in the base class request helpers, either posting
 * the result to LiveData or handing it to caller callbacks. The user LiveData is seeded from the
 * cache when the view model is built.
 */
package com.qualavio.jkyb_onetoone.viewmodel

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.ConfigModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.data.model.bean.VoiceCallRoomModel
import com.qualavio.jkyb_onetoone.data.model.bean.request.RefreshCityRequestBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.CheckAuthResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetChatPage
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.util.LogUtils

class AppViewModel : BaseViewModel() {
    var userinfo = UnPeekLiveData<UserModel>()

    /**
     * Set only from refreshLocation, after the city refresh request finishes.
     */
    var location = UnPeekLiveData<AMapLocation>()
    var config = UnPeekLiveData<ConfigModel>()

    /**
     * 语音通话传参
     */
    var voiceCall = UnPeekLiveData<VoiceCallRoomModel?>()

    var voiceCallImage = UnPeekLiveData<String?>()

    /**
     * 聊天对象
     */
    var toUserid = UnPeekLiveData<String?>()

    /**
     * Seeding from the cache lets observers see the stored user before any network call.
     */
    init {
        userinfo.value = CacheUtil.getUser()
    }

    fun refreshLocation() {
        // Each call replaces the listener on the shared map client, and it is set before
        // startLocation so the first fix reaches it. Every fix sends its province, city,
        // coordinates and district to the server.
        App.instance.mAMapClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation) {
                LogUtils.debugInfo("amap_location", location.toStr())
                request({
                    HttpRequestManger.instance
                        .refreshCity(
                            RefreshCityRequestBean(
                                location.province,
                                location.city,
                                location.latitude,
                                location.longitude,
                                location.district
                            )
                        )
                }, {
                    // The fix is published on success.
                    this@AppViewModel.location.postValue(location)
                }, {
                    // The same fix is also published on failure, so observers get the location
                    // even when the server update fails.
                    this@AppViewModel.location.postValue(location)
                }
                )
            }
        })
        App.instance.mAMapClient.startLocation()
    }

    fun checkAuthority(
        targetUserId: String,
        authType: Int,
        success: (CheckAuthResponseBean?) -> Unit, error: (AppException) -> Unit
    ) {
        // Shows a loading dialog while the check runs.
        request(
            {
                HttpRequestManger.instance.checkAuthority(targetUserId, authType)
            }, success, error,
            isShowDialog = true,
            loadingMessage = "正在请求网络"
        )
    }

    /**
     * unlock_type defaults to 1 when omitted; child_type has no default and may be passed as null.
     */
    fun unlockAuthority(
        targetUserId: String,
        authType: Int,
        unlock_type: Int? = 1,
        child_type: Int?,
        success: (CheckAuthResponseBean?) -> Unit, error: (AppException) -> Unit
    ) {
        request(
            {
                HttpRequestManger.instance
                    .unlockAuthority(targetUserId, authType, unlock_type, child_type)
            }, success, error
        )
    }

    /**
     * Errors are ignored, so config keeps its previous value on failure. No dialog is shown.
     */
    fun getConfig_2() {
        request({
            HttpRequestManger.instance.getConfig()
        }, {
            config.postValue(it)
        }, {

        }, false, "配置信息")
    }


    fun getwx(
        targetUserId: String,
        success: (Any) -> Unit, error: (AppException) -> Unit
    ) {
        request(
            {
                HttpRequestManger.instance.getwx(targetUserId)
            }, success, error, true, "获取中"
        )
    }

    fun messageCharge(
        to_user_id: String,
        success: (GetChatPage) -> Unit, error: (String) -> Unit
    ) {
        // Uses requestNoCheck instead of request.
        requestNoCheck({
            HttpRequestManger.instance.messageCharge(to_user_id)
        }, success, {
            // The error is turned into a message string before it reaches the caller, and a null
            // message becomes an empty string.
            error.invoke(ExceptionHandle.handleException(it).message.orEmpty())
        }, isShowDialog = false, loadingMessage = "聊天付费")
    }

    /**
     * Shows a loading dialog while the request runs.
     */
    fun taskChat(success: (TaskResponse) -> Unit, error: (AppException) -> Unit) {
        request(
            {
                HttpRequestManger.instance.taskChat()
            }, success, error, true, "私聊任务"
        )
    }


}
