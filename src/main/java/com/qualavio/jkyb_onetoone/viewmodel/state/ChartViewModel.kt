/*
 * Declares no state of its own; it only inherits what BaseViewModel provides.
 */
package com.qualavio.jkyb_onetoone.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChartViewModel : BaseViewModel()
