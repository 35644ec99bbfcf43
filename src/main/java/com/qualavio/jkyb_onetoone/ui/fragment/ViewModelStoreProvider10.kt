/*
 * Supplies a ViewModelStore lazily: every invoke calls the owner producer again and returns that
 * owner's current store.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider10(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
