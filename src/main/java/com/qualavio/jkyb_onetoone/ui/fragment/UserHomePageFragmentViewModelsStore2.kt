/*
 * Resolves the store lazily: ownerProducer runs on each call, and its result must be a
 * ViewModelStoreOwner or the cast throws.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class UserHomePageFragmentViewModelsStore2(private val ownerProducer: () -> Any) : () -> ViewModelStore {
	override operator fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
