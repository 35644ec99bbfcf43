/*
 * Returns the viewModelStore of whatever ownerProducer yields at call time; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class UserHomePageFragmentViewModelsStore4(private val ownerProducer: () -> Any) : () -> ViewModelStore {
	override operator fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
