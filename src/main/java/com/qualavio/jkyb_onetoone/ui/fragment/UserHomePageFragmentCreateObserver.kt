/*
 * Observes the home-page info ResultState and hands each update to the fragment's parseState, so a
 * success reaches fillUI and an error becomes a toast.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.Observer

import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserHomePageInfoResponseBean

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

internal class UserHomePageFragmentCreateObserver(val fragment: UserHomePageFragment) : Observer<ResultState<GetUserHomePageInfoResponseBean>> {
	override fun onChanged(state: ResultState<GetUserHomePageInfoResponseBean>) {
		// New handler objects are built on every change, and each keeps this observer only to
		// reach the fragment.
		fragment.parseState(state, UserHomePageFragmentCreateObserverSuccess(this), UserHomePageFragmentCreateObserverError(this))
	}
}
