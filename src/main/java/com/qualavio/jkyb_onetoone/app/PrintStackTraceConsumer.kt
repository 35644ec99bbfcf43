/*
 * Supplies one shared RxJava error handler that prints each throwable's stack trace.
 */
package com.qualavio.jkyb_onetoone.app

import io.reactivex.functions.Consumer

internal object PrintStackTraceConsumer: Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
