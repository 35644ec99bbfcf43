/*
 * Serves chat screens two kinds of data: a system-message count and list fetched through
 * HttpRequestManger, and greeting scripts kept only on the device. The list result is pushed into
 * backsystemmsgResult for observers, while the count and every script operation answer through
 * callbacks. Every script operation reads or rewrites the whole JSON list under the key "msgs" in
 * a per-user MMKV store.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.StrikeUpMsgModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.StrikeUpCustomMsgInfoResponse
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


    fun getSystemMessageNum(
        success: (SystemMessageNumModel) -> Unit,
        error: (AppException) -> Unit
    ) {
        // Passing true with the text asks request to show a loading dialog with that message.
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
                // The list is not paged, so isRefresh and hasMore stay false and each post is the
                // full list.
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
                // A failure still posts an empty list, so observers can read errMessage.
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


    /**
     * 打招呼话术（type 1 文字，2 语音）：没有接口提供，按用户存在本机
     */
    private fun strikeUpKv() = MMKV.mmkvWithID("strikeup_" + CacheUtil.getUser()?.id)

    /**
     * Defaults to "[]", so a user with nothing saved gets an empty list; with no cached user the
     * store ID becomes "strikeup_null".
     */
    private fun strikeUpMsgs(): ArrayList<StrikeUpMsgModel> = Gson().fromJson(
        strikeUpKv().decodeString("msgs", "[]"), object : TypeToken<ArrayList<StrikeUpMsgModel>>() {}.type
    )

    private fun saveStrikeUpMsgs(list: List<StrikeUpMsgModel>) {
        // Overwrites the whole stored list, so callers must pass the complete updated list.
        strikeUpKv().encode("msgs", Gson().toJson(list))
    }

    /** 文字、语音话术各有几条 */
    fun getCustomMsg(success: (StrikeUpCustomMsgInfoResponse) -> Unit, error: (AppException) -> Unit) {
        val list = strikeUpMsgs()
        // Example: two text scripts and one voice script give "2条" and "1条".
        success(StrikeUpCustomMsgInfoResponse(
            "${list.count { it.type == 1 }}条", "${list.count { it.type == 2 }}条"))
    }

    fun getCustomMsgList(type: Int, success: (ArrayList<StrikeUpMsgModel>) -> Unit, error: (AppException) -> Unit) {
        success(ArrayList(strikeUpMsgs().filter { it.type == type }))
    }

    /** msg：文字内容，或语音上传后的地址 */
    fun addCustomMsg(type: Int, msg: String, success: () -> Unit, error: (AppException) -> Unit) {
        // Loads all scripts, appends the new one at the end and saves; its id is the current time
        // in milliseconds as text, which deleteCustomMsg later matches.
        saveStrikeUpMsgs(strikeUpMsgs() + StrikeUpMsgModel(System.currentTimeMillis().toString(), type, "", msg))
        success()
    }

    fun deleteCustomMsg(id: String, success: () -> Unit, error: (AppException) -> Unit) {
        // An unknown id rewrites the list unchanged and still reports success.
        saveStrikeUpMsgs(strikeUpMsgs().filter { it.id != id })
        success()
    }
}
