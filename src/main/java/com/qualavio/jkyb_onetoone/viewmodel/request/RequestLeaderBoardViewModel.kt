/*
 * Fetches leaderboard data through the shared HTTP request manager and publishes each outcome as a
 * ResultState. Both fetch methods post into the same getdataResult, so observers receive whichever
 * board's request reports last.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetLeaderBoardResponseBean
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestLeaderBoardViewModel : BaseViewModel() {

    /**
     * Holds the loading, success or error state of the latest leaderboard request. Callers observe
     * it, because the fetch methods return nothing.
     */
    var getdataResult = MutableLiveData<ResultState<GetLeaderBoardResponseBean>>()

    /**
     * Asks getLeaderBoarddata for the given type without showing a loading dialog.
     */
    fun getcharmdata(type: String) {
        request({
            HttpRequestManger.instance.getLeaderBoarddata(type)
        }, getdataResult, isShowDialog = false, loadingMessage = "魅力榜")
    }

    /**
     * Same flow as getcharmdata, but it calls getLeaderBoarddata2 and overwrites the shared
     * result.
     */
    fun getwealthdata(type: String) {
        request({
            HttpRequestManger.instance.getLeaderBoarddata2(type)
        }, getdataResult, isShowDialog = false, loadingMessage = "富豪榜")
    }
}
