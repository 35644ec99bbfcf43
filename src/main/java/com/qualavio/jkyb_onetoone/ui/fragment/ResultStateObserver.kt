/*
 * Observes user-info submit results. Success goes to a SubmitSuccessAction built from this
 * observer, and errors show their message as a toast.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.Observer
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class ResultStateObserver(
    val fragment: EditUserInfoFragment
) : Observer<ResultState<UserModel>> {

    override fun onChanged(state: ResultState<UserModel>) {
        fragment.parseState(state, SubmitSuccessAction(this),
            { fragment.showToast(it.errorMsg) }
        )
    }
}
