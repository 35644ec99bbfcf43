/*
 * Loads three paged lists and posts each page as a ListDataUiState: notifications filtered by
 * type, official notifications, and a consumption log that also carries a coin count. All three
 * loaders share one pageNo. A refresh resets it to 1, each successful page moves it on through
 * pageState, and a failure leaves it unchanged, so the next call asks for the same page again.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetConsumeModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.MessageNotifyModel
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.AppException

/**
 * 通知列表（访客、动态等，按 type）、官方通知和消费记录，都是每页 20 条的分页列表
 */
class RequestMessageNotifyViewModel : BaseViewModel() {

    /**
     * One counter for all three loaders; whichever one refreshes sets it back to 1.
     */
    private var pageNo = 1

    //通知列表
    var notifyListResult = MutableLiveData<ListDataUiState<MessageNotifyModel>>()

    //官方通知
    var officialListResult = MutableLiveData<ListDataUiState<MessageNotifyModel>>()

    //消费记录
    var consumeLogResult = MutableLiveData<ListDataUiState<GetConsumeModel>>()

    //当前金币余额（随消费记录返回）
    var countResult = MutableLiveData<Int>()

    fun getnotifyList(isRefresh: Boolean, type: Int) {
        if (isRefresh) pageNo = 1
        request({ HttpRequestManger.instance.getnotifyList(pageNo, type) },
            { notifyListResult.postValue(pageState(isRefresh, it)) },
            { notifyListResult.postValue(errorState(isRefresh, it)) })
    }

    fun getofficialnotifyList(isRefresh: Boolean) {
        if (isRefresh) pageNo = 1
        request({ HttpRequestManger.instance.getofficialnotifyList(pageNo) },
            { officialListResult.postValue(pageState(isRefresh, it)) },
            { officialListResult.postValue(errorState(isRefresh, it)) })
    }

    fun consumeLog(isRefresh: Boolean) {
        if (isRefresh) pageNo = 1
        request({ HttpRequestManger.instance.consumeLog(pageNo) },
            {
                // The coin count is posted before the page, from the same response.
                countResult.postValue(it.coin)
                consumeLogResult.postValue(pageState(isRefresh, it.list))
            },
            { consumeLogResult.postValue(errorState(isRefresh, it)) })
    }

    /** 成功的一页：不足 20 条即没有更多；页码只在成功后前进 */
    private fun <T> pageState(isRefresh: Boolean, list: ArrayList<T>): ListDataUiState<T> {
        // E.g. a refresh returning 20 items gives hasMore true and pageNo 2, and a next page of 7
        // gives hasMore false and pageNo 3; an empty refresh sets both isEmpty and isFirstEmpty.
        pageNo++
        return ListDataUiState(
            isSuccess = true,
            isRefresh = isRefresh,
            isEmpty = list.isEmpty(),
            hasMore = list.size >= 20,
            isFirstEmpty = isRefresh && list.isEmpty(),
            listData = list
        )
    }

    private fun <T> errorState(isRefresh: Boolean, e: AppException) = ListDataUiState<T>(
        isSuccess = false,
        errMessage = e.errorMsg,
        isRefresh = isRefresh,
        isEmpty = false,
        isFirstEmpty = false,
        hasMore = false,
        listData = arrayListOf(),
        errCode = e.errCode,
    )
}
