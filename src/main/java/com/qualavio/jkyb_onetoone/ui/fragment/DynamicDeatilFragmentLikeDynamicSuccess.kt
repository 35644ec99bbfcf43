/*
 * Like-toggle success callback: flips the zone's like state and count locally, restyles the like
 * button to match, posts the zone on likeEvent, and may show a task dialog. Every step reads zone,
 * the view and the current user with !!, so it throws if any of them is null.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.widget.TextView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.data.model.ApiResponse
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponse

internal class DynamicDeatilFragmentLikeDynamicSuccess(private val click: DynamicDeatilFragment.ProxyClick) :
    Function1<ApiResponse<TaskResponse>, Unit> {

    override fun invoke(it: ApiResponse<TaskResponse>) {
        val likeCount = click.fragment.zone!!.like_count
        // The count changes before is_like flips, so the old state decides: is_like 1 with count 5
        // gives 4, otherwise 6.
        click.fragment.zone!!.like_count = if (click.fragment.zone!!.is_like == 1) likeCount - 1 else likeCount + 1
        click.fragment.zone!!.is_like = if (click.fragment.zone!!.is_like == 1) 0 else 1
        if (click.fragment.zone!!.is_like == 1) {
            click.fragment.view!!.findViewById<TextView>(R.id.btn_nice).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_1, 0, 0, 0)
        } else {
            click.fragment.view!!.findViewById<TextView>(R.id.btn_nice).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_0, 0, 0, 0)
        }
        // A count of zero shows empty text instead of "0".
        click.fragment.view!!.findViewById<TextView>(R.id.btn_nice).text = if (click.fragment.zone!!.like_count > 0) click.fragment.zone!!.like_count.toString() else ""
        click.fragment.view!!.findViewById<TextView>(R.id.btn_nice).setTextColor(
            (if (click.fragment.zone!!.is_like == 1) click.fragment.context?.resources?.getColor(R.color.color_5fbdee)
            else click.fragment.context?.resources?.getColor(R.color.color_ded9dd))!!
        )
        click.fragment.eventViewModel.likeEvent.postValue(click.fragment.zone!!)
        // The task dialog appears only when the zone belongs to another user and the response
        // carries a task.
        if (click.fragment.zone!!.uid != click.fragment.shareViewModel.userinfo.value!!.id) {
            val task = it.data!!.task
            if (task != null) {
                click.fragment.taskSystemDialogs(task)
            }
        }
    }
}
