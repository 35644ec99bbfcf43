/*
 * Links the stored user's id and sex to the Umeng push alias and tags, and signs the Umeng
 * analytics profile in and out. The result callbacks only log. addAlias, deleteAlias and addTags
 * dereference CacheUtil.getUser() with !!, so they must run while a user is stored: after setUser
 * and before clearUserInfo.
 */
package com.qualavio.jkyb_onetoone.app.util

import com.baidu.mobads.action.BaiduAction
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.App
import me.hgj.jetpackmvvm.util.LogUtils

object UmengHelperUtils {
    /**
     * Created once, on first access of this object, from App.instance.
     */
    private val mPushAgent: PushAgent = PushAgent.getInstance(
            App.instance
        )

    fun addAlias(){
        // The analytics profile uses the same user id as the push alias.
        MobclickAgent.onProfileSignIn(CacheUtil.getUser()!!.id.toString())
        mPushAgent.addAlias(CacheUtil.getUser()!!.id,App.instance.getString(R.string.umeng_alias_type)) { isSuccess, message ->
            LogUtils.debugInfo("umeng推送添加别名：$isSuccess---$message")
        }
        // Logs a "REGISTER" action to Baidu every time an alias is added.
        BaiduAction.logAction("REGISTER")
    }
    fun deleteAlias(){
        MobclickAgent.onProfileSignOff()
        // The alias type has to match the one used in addAlias for the removal to hit the same
        // alias.
        mPushAgent.deleteAlias(CacheUtil.getUser()!!.id.toString(),App.instance.getString(R.string.umeng_alias_type)) { isSuccess, message ->
            com.blankj.utilcode.util.LogUtils.i("umeng推送删除别名：$isSuccess---$message")
        }
    }
    fun addTags(){
        // The tag is the user's sex field turned into a string.
        mPushAgent.tagManager.addTags({ isSuccess, result ->
            LogUtils.debugInfo("umeng推送添加标签：$isSuccess---$result")}, CacheUtil.getUser()!!.sex.toString())
    }
    fun addOneTag(tag :String){
        mPushAgent.tagManager.addTags({ isSuccess, result ->
            LogUtils.debugInfo("umeng推送添加标签：$isSuccess---$result")}, tag)
    }

    fun deleteOneTag(tag :String){
        mPushAgent.tagManager.deleteTags({ isSuccess, result ->
            LogUtils.debugInfo("umeng推送移除标签：$isSuccess---$result")}, tag)
    }

    fun deleteAllTags(){
        // Fetches the current tags asynchronously, then deletes them one call per tag and ignores
        // each result. An empty list leads to no deletions.
        mPushAgent.tagManager.getTags { isSuccess, tags ->
            tags.forEach {
                mPushAgent.tagManager.deleteTags({ _, _ ->},it)
            }
        }
    }
}
