// Stand-in for the JetpackMvvm library: runs a request in the ViewModel's scope and hands its result on
// (through a ResultState LiveData or through callbacks), showing the loading dialog when asked.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState

private const val LOADING = "请求网络中..."

/** A failed reply (isSucces false) becomes AppException(code, msg). */
private fun <T> BaseResponse<T>.data(): T =
    if (isSucces()) getResponseData() else throw AppException(getResponseCode(), getResponseMsg())

/** Result posted to [resultState]: Loading first (when [isShowDialog]), then Success or Error. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    resultState.value = try {
        ResultState.Success(block().data())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        ResultState.Error(ExceptionHandle.handleException(e))
    }
}

/** [success] gets the reply's data; a failed reply or a failure goes to [error]. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING
): Job = launchRequest({ block().data() }, success, error, isShowDialog, loadingMessage)

/** Like request, but [success] gets the whole reply unchecked. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING
): Job = launchRequest(block, success, error, isShowDialog, loadingMessage)

private fun <T> BaseViewModel.launchRequest(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit,
    isShowDialog: Boolean,
    loadingMessage: String
): Job = viewModelScope.launch {
    if (isShowDialog) showDialog.setValue(loadingMessage)
    val result = try {
        Result.success(block())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(e)
    } finally {
        if (isShowDialog) dismissDialog.setValue(true)
    }
    result.onSuccess {
        try {
            success(it)
        } catch (e: Exception) {
            error(ExceptionHandle.handleException(e))
        }
    }.onFailure { error(ExceptionHandle.handleException(it)) }
}

/** Shows the loading dialog on Loading (or runs [onLoading]); hides it and calls back on Success / Error. */
fun <T> BaseVmDbFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke() ?: showLoading(resultState.loadingMessage)
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}
