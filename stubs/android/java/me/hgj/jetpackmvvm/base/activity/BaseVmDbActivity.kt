// Stand-in for the JetpackMvvm library: activity base with its ViewModel (from the type argument) and data binding.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.base.vmClass

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    open fun showLoading(message: String = "请求网络中...") {}

    open fun dismissLoading() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(vmClass(this))
        mViewModel.showDialog.observe(this) { showLoading(it) }
        mViewModel.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        // Unlike the library, this stub registers no network-state observer after createObserver.
        createObserver()
    }
}
