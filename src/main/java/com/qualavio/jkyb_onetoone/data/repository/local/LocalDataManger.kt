/*
 * Provides one shared LocalDataManger, created on first access of instance.
 */
package com.qualavio.jkyb_onetoone.data.repository.local

import kotlin.LazyThreadSafetyMode

class LocalDataManger {
    companion object {
        /**
         * SYNCHRONIZED makes concurrent first readers receive the same object.
         */
        val instance: LocalDataManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalDataManger()
        }
    }
}
