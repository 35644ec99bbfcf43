// Stand-in for the JetpackMvvm library: LiveData whose observers get only values set after they start observing
// (no replay of the value held at that moment); value still reads the latest one.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UnPeekLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    private var delivered = 0

    /** True while a value set that no observer has received yet still reaches observers that start observing now. */
    protected open fun survives() = false

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val since = if (delivered < version && survives()) version - 1 else version
        super.observe(owner) {
            if (version > since) {
                delivered = version
                observer.onChanged(it)
            }
        }
    }
}
