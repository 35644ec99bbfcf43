/*
 * Gives back the construction-time fragment each time, matching the ownerProducer parameter of the
 * store classes.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.fragment.app.Fragment

internal class UserHomePageFragmentViewModelsOwner9(private val fragment: Fragment) : () -> Fragment {
	override operator fun invoke() = fragment
}
