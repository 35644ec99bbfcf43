/*
 * Shows a paged list of enrollments fed by RequestDynamicViewModel. getEnrollList(true) serves the
 * first load, pull-to-refresh and retry from the load-state page; getEnrollList(false) serves the
 * footer's load-more. Each result arrives through enrollListResult and is merged into the adapter
 * by loadListData, which also drives the load-state page, the footer and the refresh spinner. Row
 * buttons call sqAudit or burnAfterReadingEnroll for the tapped item, and numenrollResult is
 * passed on to the app-wide eventViewModel. initView must run before lazyLoadData, because
 * lazyLoadData uses the loadsir that initView assigns.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.dynamic.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kingja.loadsir.core.LoadService
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initFooter
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.databinding.FragmentListNoToolbarBinding
import com.qualavio.jkyb_onetoone.ui.adapter.MyEnrollListAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 节目消息-我的：别人对我的节目的报名，可同意/拒绝；阅后即焚的报名照片看过即销毁
 */
class AcMessageMyFragment : BaseFragment<BaseViewModel, FragmentListNoToolbarBinding>() {

    companion object {
        fun newInstance() = AcMessageMyFragment().apply { arguments = Bundle() }
    }

    /**
     * Assigned in initView and used by lazyLoadData and the retry callback, so it must be set
     * before either of them runs.
     */
    private lateinit var loadsir: LoadService<Any>
    private val adapter: MyEnrollListAdapter by lazy { MyEnrollListAdapter(arrayListOf()) }
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_list_no_toolbar

    override fun initView(savedInstanceState: Bundle?) {
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The retry lambda refers to loadsir itself; it only runs on a later retry tap, by which
        // time this assignment has finished.
        loadsir = loadServiceInit(swipeRefresh) {
            loadsir.showLoading()
            requestDynamicViewModel.getEnrollList(true)
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context), adapter).initFooter {
            requestDynamicViewModel.getEnrollList(false)
        }
        swipeRefresh.init { requestDynamicViewModel.getEnrollList(true) }
        // Registering these ids is what makes the child-click listener below fire for the two
        // buttons and the image.
        adapter.addChildClickViewIds(R.id.btn_agree, R.id.btn_disagree, R.id.iv_img)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                // 1 同意，2 拒绝；只有未处理(0)的报名可以审核
                R.id.btn_agree, R.id.btn_disagree -> if (item.sq_status == 0) {
                    // For example, tapping btn_disagree gives type 2. That value is sent and, on
                    // success, written into sq_status, so the row redraws and the guard above
                    // blocks any further taps.
                    val type = if (view.id == R.id.btn_agree) 1 else 2
                    requestDynamicViewModel.sqAudit(item.id, type, {
                        item.sq_status = type
                        adapter.notifyItemChanged(position)
                    }, { showToast(it ?: "") })
                }
                // Only an image whose sq_img_burn is 1 triggers the call, and the row is not
                // changed locally here.
                R.id.iv_img -> if (item.sq_img_burn == 1) {
                    requestDynamicViewModel.burnAfterReadingEnroll(item.id)
                }
            }
        }
    }

    override fun lazyLoadData() {
        loadsir.showLoading()
        requestDynamicViewModel.getEnrollList(true)
    }

    override fun createObserver() {
        requestDynamicViewModel.enrollListResult.observe(viewLifecycleOwner) {
            loadListData(it, adapter, loadsir, requireView().findViewById(R.id.recyclerView), requireView().findViewById(R.id.swipeRefresh), 10)
        }
        requestDynamicViewModel.numenrollResult.observe(viewLifecycleOwner) {
            // Passes each numenrollResult value unchanged to the app-wide event, so screens
            // outside this one can observe it.
            eventViewModel.numenrollEvent.postValue(it)
        }
    }
}
