/*
 * Wraps calls to the Tencent push SDK, Umeng analytics and Baidu action logging behind one object
 * that uses the App instance as context. addOneTag registers the given tag as an account of type
 * UNKNOWN through upsertAccounts, and the result is only written to the log under "TPush".
 * deleteAllTags clears those accounts. addAlias signs the cached user into analytics and logs a
 * REGISTER action, and deleteAlias signs out of analytics.
 */
package com.qualavio.jkyb_onetoone.app.util

import android.util.Log
import com.baidu.mobads.action.BaiduAction
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.app.App

object PushHelperUtils {

    fun addOneTag(tag: String) {
        val xgIOperateCallback: XGIOperateCallback = object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                Log.i("TPush", "onSuccess, data:$data, flag:$flag")
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                Log.w("TPush", "onFail, data:$data, code:$errCode, msg:$msg")
            }

        }
        // upsertAccounts takes a list, so the single tag is wrapped in a one-element list.
        val accountList: MutableList<XGPushManager.AccountInfo> = arrayListOf()
        accountList.add(
            XGPushManager.AccountInfo(
                XGPushManager.AccountType.UNKNOWN.value, tag
            )
        )
        XGPushManager.upsertAccounts(
            App.instance,
            accountList,
            xgIOperateCallback
        )
    }

    fun deleteOneTag(tag: String) {

    }

    fun addTags() {

    }

    fun deleteAllTags() {
        XGPushManager.clearAccounts(App.instance)
    }

    fun addAlias() {
        // Throws if no user is cached, so this must run only after a user has been stored.
        val user = CacheUtil.getUser()!!
        MobclickAgent.onProfileSignIn(user.id.toString())
        BaiduAction.logAction("REGISTER")
    }

    fun deleteAlias() {
        MobclickAgent.onProfileSignOff()
    }

}
