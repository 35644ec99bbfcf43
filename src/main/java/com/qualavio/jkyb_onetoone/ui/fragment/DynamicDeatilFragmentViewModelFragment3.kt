/*
 * Producer that hands back the fragment it was constructed with, unchanged, on each call.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.fragment.app.Fragment

class DynamicDeatilFragmentViewModelFragment3(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
