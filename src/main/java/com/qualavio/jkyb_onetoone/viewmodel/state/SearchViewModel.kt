/*
 * Declares no state of its own and only inherits BaseViewModel.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SearchViewModel : BaseViewModel() {
}
