// Stand-in for the JetpackMvvm library: base ViewModel carrying the loading-dialog events of request().
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {
    /** Message of the loading dialog to show; the base activity/fragment turn it into showLoading. */
    val showDialog = EventLiveData<String>()

    /** Hides the loading dialog (dismissLoading). */
    val dismissDialog = EventLiveData<Boolean>()
}
