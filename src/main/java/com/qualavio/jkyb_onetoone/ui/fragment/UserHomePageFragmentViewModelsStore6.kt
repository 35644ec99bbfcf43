/*
 * Calls ownerProducer on every invocation and casts the result to ViewModelStoreOwner to reach its
 * store; a non-owner throws.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class UserHomePageFragmentViewModelsStore6(private val ownerProducer: () -> Any) : () -> ViewModelStore {
	override operator fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
