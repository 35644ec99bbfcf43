/*
 * Returns the stored fragment on every call, suiting a store class's ownerProducer because
 * Fragment owns a ViewModelStore.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.fragment.app.Fragment

internal class UserHomePageFragmentViewModelsOwner3(private val fragment: Fragment) : () -> Fragment {
	override operator fun invoke() = fragment
}
