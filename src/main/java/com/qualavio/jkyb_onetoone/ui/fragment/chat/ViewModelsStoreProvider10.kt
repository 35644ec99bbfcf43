/*
 * Resolves a ViewModelStore lazily, because each call runs the owner producer and returns that
 * owner's current store without caching it.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider10(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
