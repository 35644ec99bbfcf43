package com.qualavio.jkyb_onetoone.ui.fragment.evenWheat1to1

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the owner producer on each invocation and returns its ViewModelStore; a result that isn't
 * a ViewModelStoreOwner throws.
 */
class StoreSupplier8(private val ownerProducer: Function0<Any>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
