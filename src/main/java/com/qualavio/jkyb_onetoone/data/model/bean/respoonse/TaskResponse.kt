package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

/**
 * 操作后可能触发的任务奖励
 */
data class TaskResponse(var task: TaskResponseBean? = null)
