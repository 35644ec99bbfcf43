/*
 * Function-style action that asks the home fragment to unlock the handler's target user with the
 * count model's VIP, auth and sex fields; on success it posts an event and reports the unlock.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.SeeCountModel

internal class CheckAuthorityCountAction(
    val handler: CheckAuthorityCallback,
    val seeCount: SeeCountModel
) : () -> Unit {

    override fun invoke() {
        handler.homeFragment.unlock(
            handler.targetUser,
            {
                handler.homeFragment.eventViewModel.weixinOpenEvent.postValue("解锁了")
                handler.homeFragment.unlockSucceed(handler.targetUser)
            },
            seeCount.if_vip,
            seeCount.is_auth,
            seeCount.sex,
        )
    }
}
