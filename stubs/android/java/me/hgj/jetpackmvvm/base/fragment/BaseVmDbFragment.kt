// Stand-in for the JetpackMvvm library: fragment base with its ViewModel (from the type argument), data binding
// and a lazyLoadData() run once, on the first resume.
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.base.vmClass

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    /** True until lazyLoadData() has run for the current view. */
    var isFirst = true

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun lazyLoadData()

    open fun initData() {}

    open fun showLoading(message: String = "请求网络中...") {}

    open fun dismissLoading() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = ViewModelProvider(this).get(vmClass(this))
        initView(savedInstanceState)
        createObserver()
        mViewModel.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        initData()
    }

    override fun onResume() {
        super.onResume()
        // In this stub lazyLoadData runs at once on the first resume of each view; the library
        // waits a short delay before running it.
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }
}
