package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.databinding.FragmentMessageSysBinding
import com.qualavio.jkyb_onetoone.ui.adapter.SystemMessageListtListAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestChartViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 消息页：系统消息列表（一次返回全部）
 */
class MessageSysFragment : BaseFragment<MessageViewModel, FragmentMessageSysBinding>() {

    private lateinit var loadsir: LoadService<Any>

    private val adapter by lazy { SystemMessageListtListAdapter(arrayListOf()) }

    private val requestChartViewModel by viewModels<RequestChartViewModel>()

    override fun layoutId() = R.layout.fragment_message_sys

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        (parentFragment as? MessageFragment)?.let { mDatabind.click = it.ProxyClick() }
        loadsir = loadServiceInit(mDatabind.liSystemMessage) {
            loadsir.showLoading()
            requestChartViewModel.getSystemMessageList()
        }
        recyclerView().init(LinearLayoutManager(context), adapter)
        mDatabind.swipeRefresh.init { requestChartViewModel.getSystemMessageList() }
    }

    private fun recyclerView() = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)

    override fun lazyLoadData() {
        super.lazyLoadData()
        loadsir.showLoading()
        requestChartViewModel.getSystemMessageList()
    }

    override fun createObserver() {
        super.createObserver()
        requestChartViewModel.backsystemmsgResult.observe(viewLifecycleOwner, Observer {
            loadListData(it, adapter, loadsir, recyclerView(), mDatabind.swipeRefresh, 22)
        })
    }
}
