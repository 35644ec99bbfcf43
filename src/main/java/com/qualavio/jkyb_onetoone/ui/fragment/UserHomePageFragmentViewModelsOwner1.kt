/*
 * Returns the construction-time fragment on every call, so it can serve as a ViewModelStoreOwner
 * producer.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.fragment.app.Fragment

internal class UserHomePageFragmentViewModelsOwner1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
