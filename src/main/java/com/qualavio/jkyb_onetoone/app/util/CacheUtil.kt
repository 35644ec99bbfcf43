/*
 * Keeps login state, the signed-in user as Gson JSON, app toggles and push registration ids in one
 * MMKV store with a fixed id. The resident city alone goes to a second MMKV store whose id is the
 * user's id. setUser and clearUserInfo change the user record and the login flag together.
 * setResideCity, updateOnekeyStrikeFlag and getTodayStrikeFlag need a stored user, so they only
 * work after setUser.
 */
package com.qualavio.jkyb_onetoone.app.util

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import java.text.SimpleDateFormat

object CacheUtil {

    /**
     * Every key except reside_city lives here, and each absent key reads as the default given at
     * its decode call.
     */
    private val kv :MMKV = MMKV.mmkvWithID("app-jkyb-onetoone")


    fun isLogin(): Boolean = kv.decodeBool("login", false)

    fun setIsLogin(isLogin: Boolean) {
        kv.encode("login", isLogin)
    }

    /**
     * Defaults to true, so a fresh install reads as a first run until setFirst(false) is called.
     */
    fun isFirst(): Boolean = kv.decodeBool("first", true)

    fun setFirst(first: Boolean) :Boolean = kv.encode("first", first)

    /**
     * Writes an empty string instead of removing the key, and getUser reads that empty string as
     * no user.
     */
    fun clearUserInfo() {
        kv.encode("user", "")
        setIsLogin(false)
    }

    fun setUser(userInfo: UserModel) {
        kv.encode("user", Gson().toJson(userInfo))
        setIsLogin(true)
    }

    /**
     * Returns null when the key is missing or empty, for example after clearUserInfo; otherwise
     * Gson rebuilds the UserModel.
     */
    fun getUser(): UserModel? {
        val s = kv.decodeString("user")
        return if (s.isNullOrEmpty())
            null
        else
            Gson().fromJson(s, UserModel::class.java)
    }


    fun setShowPlatSpecFlag(flag: Boolean) {
        kv.encode("falge", flag)
    }

    /**
     * Reads true until a value has been stored under "falge".
     */
    fun getShowPlatSpecFlag(): Boolean = kv.decodeBool("falge", true)

    fun setWarningTone(warningTone: Boolean) {
        kv.encode("warningTone", warningTone)
    }

    fun getWarningTone(): Boolean = kv.decodeBool("warningTone", false)

    fun setShakee(warningTone: Boolean) {
        kv.encode("shake", warningTone)
    }

    fun getShake(): Boolean = kv.decodeBool("shake", false)

    fun setResideCity(reside_city: String) {
        // Needs a stored user, because getUser()!! throws a NullPointerException when there is
        // none.
        val mmkvWithID = MMKV.mmkvWithID(getUser()!!.id)
        mmkvWithID.encode("reside_city", reside_city)
    }

    fun getResideCity(): String {
        // Returns "" when there is no user, where the setter would throw.
        return if (getUser() == null){
            ""
        }else{
            val mmkvWithID = MMKV.mmkvWithID(getUser()!!.id)
            mmkvWithID.decodeString("reside_city", "")
        }
    }

    fun setVideoSwipe(videoSwipe: Boolean) {
        kv.encode("is_video_yd", videoSwipe)
    }

    fun getVideoSwipe(): Boolean = kv.decodeBool("is_video_yd", false)


    fun updateOnekeyStrikeFlag() {
        // Today's date as a yyyy-MM-dd string, which getTodayStrikeFlag compares as plain text.
        val today = TimeUtils.date2String(TimeUtils.getNowDate(), SimpleDateFormat("yyyy-MM-dd"))
        // The user id is put in front of a fixed suffix, so each user has a separate flag in the
        // shared store.
        kv.encode(getUser()!!.id.toString() + "today_onekey_strikeup", today)
    }

    /**
     * True only when the stored string equals today's date string. An older date or a missing key
     * gives false, so the flag turns off at the day change without anything being cleared.
     */
    fun getTodayStrikeFlag(): Boolean {
        val s = kv.decodeString("${getUser()!!.id}today_onekey_strikeup","")
        if (s.isNotEmpty()){
            val today = TimeUtils.date2String(TimeUtils.getNowDate(), SimpleDateFormat("yyyy-MM-dd"))
            return today == s
        }else{
            return false
        }
    }

    fun setBeautySwitch(beautySwitch: Boolean) {
        kv.encode("beautySwitch", beautySwitch)
    }

    fun getBeautySwitch(): Boolean = kv.decodeBool("beautySwitch", true)

    //小米推送注册id
    fun setMIRegId(regId: String) {
        kv.encode("regId", regId)
    }

    fun getMIRegId(): String {
        // Gives "" when no id has been stored.
        return kv.decodeString("regId", "")
    }

    //vivo推送注册id
    fun setVivoRegId(regId: String) {
        kv.encode("vivoregId", regId)
    }

    fun getVivoRegId(): String {
        return kv.decodeString("vivoregId", "")
    }

    //oppo推送注册id
    fun setOPPORegId(regId: String) {
        kv.encode("opporegId", regId)
    }

    fun getOPPORegId(): String {
        return kv.decodeString("opporegId", "")
    }

}
