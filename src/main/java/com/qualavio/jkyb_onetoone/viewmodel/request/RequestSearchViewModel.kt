/*
 * Exposes three search-screen server calls: each method passes a HttpRequestManger call to the
 * request extension, which posts its ResultState to the matching LiveData field that the screen
 * observes, and shows a loading dialog with the given text.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetSearchLogResponseBean
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestSearchViewModel : BaseViewModel() {

    /**
     * These fields are var, so replacing one would leave observers watching the old LiveData.
     */
    var getSearchLogResult = MutableLiveData<ResultState<GetSearchLogResponseBean>>()

    var delSearchLogResult = MutableLiveData<ResultState<Any>>()

    var requestSearchResult = MutableLiveData<ResultState<ArrayList<TargetUserInfo>>>()

    fun getSearchLog() {
        request(
            {
                HttpRequestManger.instance.getSearchLog()
            }, getSearchLogResult, true, "正在加载"
        )
    }

    fun delSearchLog() {
        request(
            {
                HttpRequestManger.instance.delSearchLog()
            }, delSearchLogResult, true, "正在删除"
        )
    }

    /**
     * The key word is sent as given, with no trimming or empty check.
     */
    fun requestSearch(key_word:String) {
        request(
            {
                HttpRequestManger.instance.requestSearch(key_word)
            }, requestSearchResult, true, "正在搜索"
        )
    }
}
