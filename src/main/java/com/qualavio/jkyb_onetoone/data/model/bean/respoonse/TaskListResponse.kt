package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

import com.qualavio.jkyb_onetoone.data.model.bean.MissionInfo

/**
 * 任务列表：新手任务和每日任务
 */
data class TaskListResponse(
    var novice: MutableList<MissionInfo> = mutableListOf(),
    var daily: List<MissionInfo> = emptyList()
)
