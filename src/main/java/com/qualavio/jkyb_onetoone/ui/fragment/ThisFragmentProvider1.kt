package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.fragment.app.Fragment

/** Access to the fragment that declared property delegate. */
private class ThisFragmentProvider1<F : Fragment>(private val thisViewModels: F) : () -> F {
    override fun invoke(): F = thisViewModels
}
