/*
 * Resolves a ViewModelStore lazily: each call invokes the owner producer and returns that owner's
 * viewModelStore.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DynamicDeatilFragmentViewModelStore4(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
