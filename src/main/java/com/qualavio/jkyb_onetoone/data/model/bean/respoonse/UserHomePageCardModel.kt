package com.qualavio.jkyb_onetoone.data.model.bean.respoonse

/**
 * One card of the profile tab on a user's home page: a label (name) and what the user filled in
 * (value).
 */
data class UserHomePageCardModel(var name: String, var value: String)
