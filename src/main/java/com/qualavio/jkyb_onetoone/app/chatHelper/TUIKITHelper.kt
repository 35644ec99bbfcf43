/*
 * Logs a user into the Tencent TUIKit chat SDK and, on success, starts one offline-push
 * registration thread per matching phone brand. It then routes the user to the next screen
 * according to their registration state. A failed login calls loginTUI again with the same
 * arguments until the retry budget held by the instance runs out. Each brand thread gets a push
 * token, from HMS for Huawei and from CacheUtil for the others, hands it to the IM offline push
 * manager and only logs the outcome. Navigation never waits for these threads, and both success
 * and final failure are reported as Umeng analytics events.
 */
package com.qualavio.jkyb_onetoone.app.chatHelper

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.huawei.hms.aaid.HmsInstanceId
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.app.util.BrandUtil
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import me.hgj.jetpackmvvm.util.LogUtils
import java.util.HashMap

/**
 * getInstance hands out one lazily created object, so logins started through it share the retry
 * budget in login_count.
 */
class TUIKITHelper {
    /**
     * Counts the automatic retries left after login errors. Only onError lowers it and nothing
     * here resets it, so the budget spans every loginTUI call on the same instance.
     */
    private var login_count = 3

    companion object {
        private var mTUIKITHelper: TUIKITHelper? = null
        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): TUIKITHelper {
            if (mTUIKITHelper == null) {
                mTUIKITHelper = TUIKITHelper()
            }
            return mTUIKITHelper!!
        }
    }

    /**
     * mActivity serves as the analytics and HMS context and is also the screen finished on
     * success. is_reg_perfect and is_binding_mobile count as true only when equal to 1. Both
     * lambdas default to doing nothing.
     */
    fun loginTUI(
        mActivity: Activity,
        must_binding_mobile: Boolean,
        uid: String,
        sign: String,
        is_reg_perfect: Int,
        is_binding_mobile: Int,
        jumpToselectSex: () -> Unit? = {},
        jumpTobindingMobel: () -> Unit? = {}
    ) {
        // Each attempt registers its own callback object. A retry builds a new one that captures
        // the same arguments.
        TUIKit.login(uid, sign, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                // Tags the login_tuikit_succeed analytics event with the uid that just logged in.
                var map = HashMap<String, Any>()
                map["uid"] = uid
                MobclickAgent.onEventObject(mActivity, "login_tuikit_succeed", map)
                // The brand checks are separate ifs rather than else-ifs, so every matching check
                // starts its own thread. None of these threads affects the navigation below.
                if (BrandUtil.isBrandHuawei()) {
                    //给离线推送厂商设置申请的PushId
                    val thread = object : Thread() {
                        // The HMS getToken request blocks, which is why it runs on a separate
                        // thread. An empty token skips registration entirely.
                        override fun run() {
                            //参数一：context ; 参数二：申请的AppId
                            val huaWeiPushToken =
                                HmsInstanceId.getInstance(mActivity).getToken("YOUR_HUAWEI_APP_ID", "HCM")
                            if (huaWeiPushToken.isNotEmpty()) {
                                // Pairs the token with a fixed numeric id. Success and failure are
                                // only logged, under the same tag that every brand uses.
                                V2TIMManager.getOfflinePushManager()
                                    .setOfflinePushConfig(
                                        V2TIMOfflinePushConfig(
                                            17805L,
                                            huaWeiPushToken
                                        ),
                                        object : V2TIMCallback {
                                            override fun onSuccess() {
                                                LogUtils.debugInfo("HuaWeiRegister", "注册华为离线成功")
                                            }

                                            override fun onError(code: Int, desc: String?) {
                                                LogUtils.debugInfo(
                                                    "HuaWeiRegister",
                                                    huaWeiPushToken + " 注册华为离线失败：" + code + " " + desc
                                                )
                                            }
                                        })
                            }
                        }

                    }
                    thread.start()
                }

                if (BrandUtil.isBrandOppo()) {
                    //给离线推送厂商设置申请的PushId
                    val thread = object : Thread() {
                        override fun run() {
                            if (BrandUtil.isBrandOppo()) {
                                // The OPPO, Xiaomi and vivo ids are read from the local cache
                                // instead of being requested here. If nothing has been stored yet,
                                // the empty id skips registration.
                                val oppoRegId = CacheUtil.getOPPORegId()
                                com.blankj.utilcode.util.LogUtils.i("读取本地oppo","读取本地oppo regId="+oppoRegId+" ")
                                if (oppoRegId.isNotEmpty()) {
                                    V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                                        V2TIMOfflinePushConfig(
                                            17807L,
                                            oppoRegId
                                        ),
                                        object : V2TIMCallback {
                                            override fun onSuccess() {
                                                LogUtils.debugInfo(
                                                    "HuaWeiRegister",
                                                    oppoRegId + " 注册oppo离线成功"
                                                )
                                            }

                                            override fun onError(code: Int, desc: String?) {
                                                LogUtils.debugInfo(
                                                    "HuaWeiRegister",
                                                    oppoRegId + " 注册oppo离线失败：" + code + " " + desc
                                                )
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                    thread.start()
                }

                if (BrandUtil.isBrandXiaoMi()) {
                    //给离线推送厂商设置申请的PushId
                    val thread = object : Thread() {
                        override fun run() {
                            // Follows the OPPO pattern, using the cached Xiaomi id and its own
                            // numeric id.
                            var miRegId = CacheUtil.getMIRegId()
                            if (miRegId.isNotEmpty()) {
                                V2TIMManager.getOfflinePushManager()
                                    .setOfflinePushConfig(
                                        V2TIMOfflinePushConfig(
                                            17806L,
                                            miRegId
                                        ),
                                        object : V2TIMCallback {
                                            override fun onSuccess() {
                                                LogUtils.debugInfo(
                                                    "HuaWeiRegister",
                                                    miRegId + " 注册小米离线成功"
                                                )
                                            }

                                            override fun onError(code: Int, desc: String?) {
                                                LogUtils.debugInfo(
                                                    "HuaWeiRegister",
                                                    miRegId + " 注册小米离线失败：" + code + " " + desc
                                                )
                                            }
                                        })
                            }
                        }
                    }

                    thread.start()
                }

                if (BrandUtil.isBrandVivo()) {
                    //给离线推送厂商设置申请的PushId
                    val thread = object : Thread() {
                        override fun run() {
                            var vivoRegId = CacheUtil.getVivoRegId()
                            // Only the vivo id is checked for null as well as for empty before it
                            // is used.
                            if (vivoRegId != null && vivoRegId.isNotEmpty()) {
                                V2TIMManager.getOfflinePushManager()
                                    .setOfflinePushConfig(
                                        V2TIMOfflinePushConfig(
                                            19006L,
                                            vivoRegId
                                        ),
                                        object : V2TIMCallback {
                                            override fun onSuccess() {
                                                LogUtils.debugInfo(
                                                    "HuaWeiRegister",
                                                    vivoRegId + " 注册vivo离线成功"
                                                )
                                            }

                                            override fun onError(code: Int, desc: String?) {
                                                LogUtils.debugInfo(
                                                    "HuaWeiRegister",
                                                    vivoRegId + " 注册vivo离线失败：" + code + " " + desc
                                                )
                                            }
                                        })
                            }

                        }
                    }

                    thread.start()
                }


                // Routing runs right after the push threads are started. Any exception thrown
                // while routing is caught and only logged, which leaves the user on the current
                // screen.
                try {

                    // When must_binding_mobile is false, the binding flag is ignored. For example,
                    // must_binding_mobile=true with is_binding_mobile=1 and is_reg_perfect=0 leads
                    // to jumpToselectSex. With is_binding_mobile=0, it leads to jumpTobindingMobel
                    // whatever is_reg_perfect is.
                    if (must_binding_mobile) {
                        if (is_binding_mobile == 1) {
                            if (is_reg_perfect == 1) {
                                // setFirst(false) is stored only when the user goes straight to
                                // MainActivity. Every branch that sends the user to another setup
                                // step stores true instead. finish removes this screen so that
                                // going back from MainActivity does not return to it.
                                CacheUtil.setFirst(false)
                                mActivity.startActivity(Intent(mActivity, MainActivity::class.java))
                                mActivity.finish()
                            } else {
                                CacheUtil.setFirst(true)
                                jumpToselectSex()
                            }
                        } else {
                            CacheUtil.setFirst(true)
                            jumpTobindingMobel()
                        }
                    } else {
                        // Gives the same outcomes as the bound-mobile branch above, reached
                        // without any binding check.
                        if (is_reg_perfect == 1) {
                            CacheUtil.setFirst(false)
                            mActivity.startActivity(Intent(mActivity, MainActivity::class.java))
                            mActivity.finish()
                        } else {
                            CacheUtil.setFirst(true)
                            jumpToselectSex()
                        }
                    }
                    LogUtils.debugInfo("登录成功")
                } catch (e: Exception) {
                    // The user sees no message here; the text is only written to the debug log.
                    LogUtils.debugInfo("网络错误，请重试！")
                }
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {

                LogUtils.debugInfo("登录失败errCode=" + errCode + "  errMsg=" + errMsg)
                // The count is lowered only after the new login call returns. Suppose each error
                // callback arrives after the preceding decrement: failures then see 3, 2 and 1,
                // each starts another attempt, and the failure that sees 0 ends retrying. That
                // makes four attempts in all.
                if (login_count > 0) {
                    loginTUI(mActivity, must_binding_mobile, uid, sign, is_reg_perfect,is_binding_mobile, jumpToselectSex, jumpTobindingMobel)
                    login_count--
                } else {
                    // With no retries left, the user is told that login failed and a
                    // login_tuikit_error event records uid and errCode. errMsg is added only when
                    // it is non-null.
                    ToastUtils.showLong("登录失败！")
                    var map = HashMap<String, Any>()
                    map["uid"] = uid
                    map["errCode"] = errCode
                    if (errMsg != null) {
                        map["errMsg"] = errMsg
                    }
                    MobclickAgent.onEventObject(mActivity, "login_tuikit_error", map)
                }

            }
        })
    }
}
