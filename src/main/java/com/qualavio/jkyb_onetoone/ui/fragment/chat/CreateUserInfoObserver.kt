/*
 * Watches the user-info request state and hands each update to parseState with a success handler
 * and an error handler, both reaching the fragment through this observer.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import androidx.lifecycle.Observer
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserHomePageInfoResponseBean
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class CreateUserInfoObserver(val chatFragment: ChatFragment) :
    Observer<ResultState<GetUserHomePageInfoResponseBean>> {

    override fun onChanged(state: ResultState<GetUserHomePageInfoResponseBean>) {
        // A fresh handler pair is built on every change, and each handler keeps only this
        // observer.
        chatFragment.parseState(state, CreateUserInfoSuccess(this), CreateUserInfoError(this))
    }

}
