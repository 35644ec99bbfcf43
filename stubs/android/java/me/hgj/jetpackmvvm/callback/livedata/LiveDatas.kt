// Stand-in for the JetpackMvvm library: LiveData of one value type each, for ViewModels and data binding; value
// reads as the type's empty value ("", false, 0) until one is set.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String = super.getValue() ?: ""
}

class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean = super.getValue() ?: false
}

class IntLiveData : MutableLiveData<Int>() {
    override fun getValue(): Int = super.getValue() ?: 0
}

class FloatLiveData : MutableLiveData<Float>() {
    override fun getValue(): Float = super.getValue() ?: 0f
}
