package com.qualavio.jkyb_onetoone.app.network.stateCallback

/**
 * 列表页的请求结果：成功与否、是否刷新、是否为空、有无下一页，以及这一页的数据
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val isEmptyData: Boolean = false,
    val errCode: Int = 0,
    val listData: ArrayList<T> = arrayListOf()
)
