/*
 * Declares an empty BaseViewModel with no state or methods of its own.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LocationSelectViewModel : BaseViewModel() {
}
