/*
 * Handles a successful profile submission: it updates the cached user, shares the returned user,
 * and posts an edit event, then shows either a task dialog or a confirm dialog that leaves the
 * screen.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.content.Intent
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import me.hgj.jetpackmvvm.ext.nav

internal class SubmitSuccessAction(private val observer: ResultStateObserver) : (UserModel?) -> Unit {
    override fun invoke(res: UserModel?) {

        // The cached user and the response must both be non-null or !! throws; only the avatar and
        // the completion flag go into the cache.
        val userModel = CacheUtil.getUser()!!
        res!!
        userModel.avatar = res.avatar
        userModel.is_reg_perfect = 1
        CacheUtil.setUser(userModel)
        observer.fragment.shareViewModel.userinfo.value = res
        //发出消息事件
        observer.fragment.eventViewModel.userInfoEditEvent.postValue("资料已更新")
        //是否是任务资料编辑
        if (res.task != null) {
            //任务弹框
            observer.fragment.taskSystemDialogs(res.task!!) {

                observer.fragment.nav().navigateUp()
            }

        } else {
            observer.fragment.showConfirmDialog(false, "资料已提交成功", "", "确定", {
                CacheUtil.setResideCity(observer.fragment.mViewModel.reside_city.value)
//                            从初始完善资料页面
                if (CacheUtil.isFirst()) {
                    CacheUtil.setFirst(false)
                    CacheUtil.setIsLogin(true)
                    observer.fragment.startActivity(Intent(observer.fragment.activity, MainActivity::class.java))
                    observer.fragment.activity?.finish()
                } else {
                    observer.fragment.nav().navigateUp()
                }
            })
        }
    }
}
