/*
 * Returns the same stored fragment on every call, usable wherever a ViewModelStoreOwner producer
 * is expected.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.fragment.app.Fragment

internal class UserHomePageFragmentViewModelsOwner7(private val fragment: Fragment) : () -> Fragment {
	override operator fun invoke() = fragment
}
