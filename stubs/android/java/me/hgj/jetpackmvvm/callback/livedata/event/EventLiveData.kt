// Stand-in for the JetpackMvvm library: a one-shot event; an observer sees only events posted after it subscribed.
package me.hgj.jetpackmvvm.callback.livedata.event

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T>()
