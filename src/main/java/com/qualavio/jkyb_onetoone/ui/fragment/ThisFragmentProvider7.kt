/*
 * Holds one fragment reference and returns it whenever the function is invoked.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.fragment.app.Fragment

private class ThisFragmentProvider7<F : Fragment>(private val thisViewModels: F) : () -> F {
    override fun invoke(): F = thisViewModels
}
