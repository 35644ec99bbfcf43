// Stand-in for the JetpackMvvm library: a one-shot event; an observer sees events posted after it subscribed, and one
// that nobody received, posted less than a second before (a screen posts and goes back: the screen below observes anew).
package me.hgj.jetpackmvvm.callback.livedata.event

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T>() {
    private var setAt = 0L

    override fun setValue(value: T?) {
        setAt = System.currentTimeMillis()
        super.setValue(value)
    }

    override fun survives() = System.currentTimeMillis() - setAt < 1_000
}
