/*
 * Wraps wallet and gift calls on HttpRequestManger.instance so screens can start them and get
 * results back. Each method starts one request through the base view model's request helpers.
 * Wallet queries, gift-list queries and the exchange deliver into the LiveData fields, which
 * observers read after calling. These fields get either the plain model through postValue or a
 * ResultState passed as resultState. Sending gifts, binding an account and requesting a withdrawal
 * instead hand results to callbacks supplied by the caller.
 */
package com.qualavio.jkyb_onetoone.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.GiftInfobaseModel
import com.qualavio.jkyb_onetoone.data.model.bean.GiftsOfMyBaseModel
import com.qualavio.jkyb_onetoone.data.model.bean.MyWalletInfoCashBaseModel
import com.qualavio.jkyb_onetoone.data.model.bean.MyWalletInfoDiamondModel
import com.qualavio.jkyb_onetoone.data.model.bean.MyWalletInfoModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse
import com.qualavio.jkyb_onetoone.data.repository.request.HttpRequestManger
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState

@Suppress("UNCHECKED_CAST")
class RequestWalletViewModel : BaseViewModel() {
    /**
     * Set only from the success branch of getMyWalletInfo, so a failed call leaves the previous
     * value in place.
     */
    var walletinfoResult = MutableLiveData<MyWalletInfoModel>()
    var walletdiamondResult = MutableLiveData<ResultState<MyWalletInfoDiamondModel>>()
    /**
     * Kept apart from walletdiamondResult so the exchange outcome can be observed separately from
     * the plain coin query.
     */
    var walletdiamondEndResult = MutableLiveData<ResultState<MyWalletInfoDiamondModel>>()
    var walletcashResult = MutableLiveData<ResultState<MyWalletInfoCashBaseModel>>()
    var giftInfoResult = MutableLiveData<GiftInfobaseModel>()
    var mygiftInfoResult = MutableLiveData<GiftsOfMyBaseModel>()

    /**
     * 获取我的钱包信息
     */
    fun getMyWalletInfo() {
        // The block's unwrapped model is posted with postValue, which may be called from any
        // thread.
        request(
            block = {
                HttpRequestManger.instance.getWalletInfo()
            },
            success = {
                walletinfoResult.postValue(it)
            }, error = {

            },
            isShowDialog = false,
            loadingMessage = "获取我的钱包信息"
        )

    }

    /**
     * 获取金币平台币
     */
    fun get_coin() {
        // Success and failure both arrive through walletdiamondResult as ResultState values, so
        // observers must branch on the state.
        request(
            block = {
                HttpRequestManger.instance.get_coin()
            },
            resultState = walletdiamondResult,
            isShowDialog = false,
            loadingMessage = "获取我的钱包-平台币信息"
        )

    }

    /**
     * 兑换现金
     */
    fun to_exchange() {
        // This is one of only two calls here with isShowDialog set to true; the other is
        // to_apply_cash.
        request(
            block = {
                HttpRequestManger.instance.to_exchange()
            },
            resultState = walletdiamondEndResult,
            isShowDialog = true,
            loadingMessage = "正在兑换现金"
        )


    }

    /**
     * 获取现金
     */
    fun get_money() {
        request(
            block = {
                HttpRequestManger.instance.get_money()
            },
            resultState = walletcashResult,
            isShowDialog = false,
            loadingMessage = "获取我的钱包-现金信息"
        )

    }

    /**
     * 获取所有礼物列表
     */
    fun getAllGift() {
        // On failure the server's errorMsg is shown as a short toast, and giftInfoResult is not
        // touched.
        request(
            block = {
                HttpRequestManger.instance.getAllGift()
            },
            success = {
                giftInfoResult.postValue(it)
            }, error = {
                ToastUtil.toastShortMessage(it.errorMsg)
            }, isShowDialog = false
        )
    }

    /**
     * 赠送礼物
     */
    fun toSendGift(
        to_user_id: String,
        gid: String,
        count: String?,
        channel: String?,
        success: (ApiResponse<TaskResponse>) -> Unit,
        error: (String) -> Unit,
    ) {
        // requestNoCheck lets the caller receive the whole ApiResponse<TaskResponse>. The failure
        // is converted by ExceptionHandle.handleException into a message string before error is
        // called.
        requestNoCheck(
            block = {
                HttpRequestManger.instance.toSendGift(to_user_id, gid, count, channel)
            },
            success = success,
            error = {
                error(ExceptionHandle.handleException(it).message)
            },
            isShowDialog = false
        )
    }

    /**
     * 获取倍受赠礼物列表
     */
    fun getMyGifts(to_user_id: String) {
        // to_user_id picks whose received gifts are loaded; a failure is shown as a toast and
        // mygiftInfoResult is not touched.
        request(
            block = {
                HttpRequestManger.instance.getMyGifts(to_user_id)
            },
            success = {
                mygiftInfoResult.postValue(it)
            }, error = {
                ToastUtil.toastShortMessage(it.errorMsg)
            }, isShowDialog = false
        )
    }

    /**
     * 绑定账户
     */
    fun binding_account(pay_number: String, pay_name: String, success: (Any) -> Unit) {
        // Only success is forwarded to the caller; a failure is shown as a toast, so the caller
        // gets no error callback.
        request(
            block = {
                HttpRequestManger.instance.binding_account(pay_number, pay_name)
            },
            success = success
            , error = {
                ToastUtil.toastShortMessage(it.errorMsg)
            }, isShowDialog = false)

    }

    /**
     * 提现申请
     */
    fun to_apply_cash(id: Int, success: (Any) -> Unit, error: (String) -> Unit) {
        // The failure is turned into a message string the same way as in toSendGift, and a loading
        // dialog is shown while the request runs.
        request(
            block = {
                HttpRequestManger.instance.to_apply_cash(id)
            },
            success = success,
            error = {
                error(ExceptionHandle.handleException(it).message)
            },
            isShowDialog = true,
            loadingMessage = "请求提现中"
        )
    }
}
