/*
 * Applies a successful follow response: it flips isFollow, logs an analytics event, posts the new
 * state and shows any task dialog the response carries.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.event.FollowEventModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse

/** @see UserHomePageFragment.initView */
internal class UserHomePageFragmentFollowSuccess(private val listener: UserHomePageFragmentFollowClickListener) : (ApiResponse<TaskResponse>) -> Unit {
	override fun invoke(it: ApiResponse<TaskResponse>) {
		// The toggle runs first so that every later read sees the new state; the !! throws if
		// isFollow holds no value.
		listener.fragment.mViewModel.isFollow.value = !listener.fragment.mViewModel.isFollow.value!!
		val map = HashMap<String, Any>()
		map["uid"] = listener.fragment.shareViewModel.userinfo.value!!.id
		map["to_userid"] = listener.fragment.targetUserId
		// Example: isFollow is false before the click and becomes true here, so is_like is sent as
		// 1.
		map["is_like"] = if (listener.fragment.mViewModel.isFollow.value!!) 1 else 0
		MobclickAgent.onEventObject(listener.fragment.context, "userdetail_like_click", map)
		// postValue delivers on the main thread after this method returns.
		listener.fragment.eventViewModel.followEvent.postValue(FollowEventModel(listener.fragment.targetUserId, listener.fragment.mViewModel.isFollow.value))
		//做任务成功后的提示语
		it.data!!.task?.let { task -> listener.fragment.taskSystemDialogs(task) }
	}
}
