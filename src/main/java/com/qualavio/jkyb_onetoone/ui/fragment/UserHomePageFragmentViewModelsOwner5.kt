/*
 * Each call yields the fragment given at construction, so it works as an owner producer for
 * ViewModel lookup.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.fragment.app.Fragment

internal class UserHomePageFragmentViewModelsOwner5(private val fragment: Fragment) : () -> Fragment {
	override operator fun invoke() = fragment
}
