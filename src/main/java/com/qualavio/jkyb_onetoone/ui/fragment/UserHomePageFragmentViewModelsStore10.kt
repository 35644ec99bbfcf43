/*
 * Each call re-runs ownerProducer, casts the result to ViewModelStoreOwner and returns its store;
 * a non-owner result throws ClassCastException.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class UserHomePageFragmentViewModelsStore10(private val ownerProducer: () -> Any) : () -> ViewModelStore {
	override operator fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
