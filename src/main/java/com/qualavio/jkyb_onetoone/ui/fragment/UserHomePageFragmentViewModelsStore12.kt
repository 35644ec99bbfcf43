/*
 * Nothing is cached: every call asks ownerProducer again and returns that owner's viewModelStore,
 * and a cast failure throws ClassCastException.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class UserHomePageFragmentViewModelsStore12(private val ownerProducer: () -> Any) : () -> ViewModelStore {
	override operator fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
