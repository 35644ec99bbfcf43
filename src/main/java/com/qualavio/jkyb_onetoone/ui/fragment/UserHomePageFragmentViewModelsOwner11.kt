/*
 * Hands back the same fragment each time; since Fragment is a ViewModelStoreOwner, it fits an
 * ownerProducer.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.fragment.app.Fragment

internal class UserHomePageFragmentViewModelsOwner11(private val fragment: Fragment) : () -> Fragment {
	override operator fun invoke() = fragment
}
