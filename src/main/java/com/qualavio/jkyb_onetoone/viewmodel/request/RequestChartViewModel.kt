package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SystemMessageModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SystemMessageNumModel
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

class RequestChartViewModel : BaseViewModel() {

    //系统消息
    var backsystemmsgResult = MutableLiveData<ListDataUiState<SystemMessageModel>>()


    /**
     * Shows the loading dialog while the count is fetched. The result and the error go straight to
     * the caller's callbacks.
     */
    fun getSystemMessageNum(
        success: (SystemMessageNumModel) -> Unit,
        error: (AppException) -> Unit
    ) {
        request(
            {
                HttpRequestManger.instance.getSystemMessageNum()
            }, success, error,
            true, "正在请求网络"
        )
    }

    fun getSystemMessageList() {
        request(
            { HttpRequestManger.instance.getsystemMessageList() },
            //请求成功
            {
                // The whole list comes back in one response, so it is never a refresh and never
                // has more pages. Emptiness follows the returned list.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = false,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = false,
                    hasMore = false,
                    listData = it
                )
                backsystemmsgResult.postValue(listDataUiState)
            },
            //请求失败
            {
                // A failure posts an empty list with isEmpty false, so observers tell an error
                // from a real empty result by isSuccess and errMessage.
                backsystemmsgResult.postValue(
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = false,
                        isEmpty = false,
                        hasMore = false,
                        isFirstEmpty = false,
                        listData = arrayListOf()
                    )
                )
            }

        )

    }


}
