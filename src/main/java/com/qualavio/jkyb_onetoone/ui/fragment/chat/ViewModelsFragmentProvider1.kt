/*
 * Fragment producer that returns the fragment it was built with on every call.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider1(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke() = fragment
}
