/*
 * Supplies the same Fragment instance, fixed at construction, on every call.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

import androidx.fragment.app.Fragment

class FragmentSupplier5(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
