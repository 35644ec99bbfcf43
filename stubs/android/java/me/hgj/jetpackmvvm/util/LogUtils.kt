// Stand-in for the JetpackMvvm library: debug and warning logging through android.util.Log.
package me.hgj.jetpackmvvm.util

import android.util.Log

object LogUtils {
    private const val DEFAULT_TAG = "JetpackMvvm"

    fun debugInfo(tag: String?, msg: String?) {
        if (!msg.isNullOrEmpty()) Log.d(tag ?: DEFAULT_TAG, msg)
    }

    fun debugInfo(msg: String?) = debugInfo(DEFAULT_TAG, msg)

    fun warnInfo(tag: String?, msg: String?) {
        if (!msg.isNullOrEmpty()) Log.w(tag ?: DEFAULT_TAG, msg)
    }
}
