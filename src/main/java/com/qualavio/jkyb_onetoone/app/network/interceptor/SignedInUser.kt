package com.qualavio.jkyb_onetoone.app.network.interceptor

import com.qualavio.jkyb_onetoone.data.model.bean.UserModel

/**
 * 拦截器从这里读取当前登录用户（未登录为 null）。
 * 登录用户缓存在 CacheUtil（MMKV）中；CacheUtil 进入构建后此处改为 { CacheUtil.getUser() }。
 */
var signedInUser: () -> UserModel? = { null }
