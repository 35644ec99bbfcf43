/*
 * Drives the earnings screen: it loads withdrawal info and a paged profit list from
 * HttpRequestManger and triggers the exchange and withdraw actions. Info and list results go to
 * LiveData for observers. Exchange and withdraw report back through callbacks, with the error
 * already reduced to a message string. pageNo is shared between calls to profits: a refresh resets
 * it and each successful page advances it.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.EarningsModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetConsumeModel
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle

class RequestEarningsViewModel:BaseViewModel()  {
    //收益
    var profitsResult = MutableLiveData<ListDataUiState<GetConsumeModel>>()
    //提现信息
    var infoResult = MutableLiveData<EarningsModel>()

    /**
     * Next page to request; it does not change after a failure, so a retry asks for the same page.
     */
    var pageNo = 1


    fun getTxInfo(){
        // Runs without a loading dialog; a failure only shows a toast, so infoResult keeps its
        // last value.
        request({
            HttpRequestManger.instance.getTxInfo()
        },
            success = {
                infoResult.postValue(it)
            },
            error = {
                ToastUtil.toastShortMessage(it.errorMsg)
            },isShowDialog = false, loadingMessage = ""
        )
    }

    fun profits(isRefresh:Boolean){
        if (isRefresh) {
            pageNo = 1
        }
        // Example: profits(true) sets pageNo to 1; a reply of 20 items posts hasMore true and
        // moves pageNo to 2, while an empty reply posts isEmpty and isFirstEmpty true.
        request({
            HttpRequestManger.instance.profits(pageNo)
        }, success = {
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.size >= 20,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
            profitsResult.postValue(listDataUiState)
            pageNo += 1
        },
            error = {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errCode = it.errCode,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    isEmpty = false,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = arrayListOf<GetConsumeModel>()
                )
                profitsResult.postValue(listDataUiState)
            }
        )
    }

    // 兑换
    fun to_exchange(success: (Any) -> Unit, error: (String) -> Unit) {
        request({
            HttpRequestManger.instance.to_exchange_income()
        }, success, {
            // Only the message from ExceptionHandle.handleException reaches the caller.
            error(ExceptionHandle.handleException(it).message)
        }, true, "正在兑换")
    }

    // 提现
    fun to_withdraw(success: (Any) -> Unit, error: (String) -> Unit) {
        request({
            HttpRequestManger.instance.to_withdraw()
        }, success, {
            // Works the same way as to_exchange, with a loading dialog shown while the request
            // runs.
            error(ExceptionHandle.handleException(it).message)
        }, true, "正在兑换")
    }
}
