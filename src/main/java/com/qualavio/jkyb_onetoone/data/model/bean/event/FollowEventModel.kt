/*
 * Carries a target user id and a mutable follow flag.
 */
package com.qualavio.jkyb_onetoone.data.model.bean.event

class FollowEventModel(
    var targetUserId:String,
    var isFollow:Boolean
)
