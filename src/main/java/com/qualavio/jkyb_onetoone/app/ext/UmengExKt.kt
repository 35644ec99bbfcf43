/*
 * Umeng event helpers for fragments that always put the cached user's id under "uid", so a user
 * must be cached before they are called.
 */
package com.qualavio.jkyb_onetoone.app.ext

import androidx.fragment.app.Fragment

import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.app.util.CacheUtil

/**
 * 统计埋点,带参数
 */
inline fun Fragment.eventobjec(eventStr: String, maymap: HashMap<String, Any>? = HashMap()) {
    val hashMap = HashMap<String, Any?>()
    hashMap["uid"] = CacheUtil.getUser()!!.id
    // Merged after "uid", so a caller key "uid" replaces it; the map must not be null.
    hashMap.putAll(maymap!!)
    MobclickAgent.onEventObject(context, eventStr, hashMap)

}

/**
 * 统计埋点，不带参数
 */
inline fun Fragment.eventobjec(eventStr: String) {
    val hashMap = HashMap<String, Any?>()
    hashMap["uid"] = CacheUtil.getUser()!!.id
    MobclickAgent.onEventObject(context, eventStr, hashMap)

}
