// Stand-in for the JetpackMvvm library: LiveData of one value type each, for ViewModels and data binding.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>()

class BooleanLiveData : MutableLiveData<Boolean>()

class IntLiveData : MutableLiveData<Int>()

class FloatLiveData : MutableLiveData<Float>()
