/*
 * Success callback for the follow toggle that flips the follow flag, logs an analytics event,
 * broadcasts the new state to other screens and shows any task dialog in the response.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.event.FollowEventModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse

internal class ProxyClickAttentionSuccess(private val click: ChatFragment.ProxyClick) : Function1<ApiResponse<TaskResponse>, Unit> {
    override fun invoke(it: ApiResponse<TaskResponse>) {
        //请求成功后，改变attention 值
        click.chatFragment.mViewModel.isFollow.value = !click.chatFragment.mViewModel.isFollow.value
        var map = HashMap<String, Any>()

        // A logged-in user is required, because userinfo!! and value!! throw when either is
        // missing.
        map["uid"] = click.chatFragment.shareViewModel.userinfo!!.value!!.id
        map["to_userid"] = click.chatFragment.targetUserId
        // The flag was already flipped, so this value is the new state, and unfollowing sends 0.
        map["is_like"] = if (click.chatFragment.mViewModel.isFollow.value) 1 else 0
        MobclickAgent.onEventObject(click.chatFragment.context, "userdetail_like_click", map)

        click.chatFragment.eventViewModel.followEvent.postValue(
            FollowEventModel(
                click.chatFragment.targetUserId,
                click.chatFragment.mViewModel.isFollow.value
            )
        )
        // data!! requires a response body, and a null task skips the dialog.
        it.data!!.task?.let { it -> click.chatFragment.taskSystemDialogs(it) }
    }

}
