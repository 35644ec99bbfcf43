/*
 * Shows a paged notification list inside a swipe-refresh layout, backed by
 * RequestMessageNotifyViewModel. The LoadSir retry, pull-to-refresh and the first lazy load all
 * call getnotifyList with true, so they restart the list. The footer calls it with false to append
 * the next page. Every result arrives through notifyListResult and is passed to loadListData,
 * which updates the adapter, the load state and the refresh view together.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.dynamic.message

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initFloatBtn
import com.qualavio.jkyb_onetoone.app.ext.initFooter
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.MessageNotifyModel
import com.qualavio.jkyb_onetoone.databinding.FragmentListNoToolbarBinding
import com.qualavio.jkyb_onetoone.ui.adapter.NotifyListAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestMessageNotifyViewModel
import kotlinx.android.synthetic.main.fragment_list_no_toolbar.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AcMessageGuangChangFragment : BaseFragment<BaseViewModel, FragmentListNoToolbarBinding>() {

    inner class ProxyClick() {

    }
    companion object {
        /**
         * The Bundle is empty, so no arguments reach the fragment.
         */
        fun newInstance(): AcMessageGuangChangFragment {
            val args = Bundle()
            val fragment = AcMessageGuangChangFragment()
            fragment.arguments = args
            return fragment
        }

    }
    override fun layoutId(): Int {
        return R.layout.fragment_list_no_toolbar
    }

    /**
     * Assigned at the start of initView. The retry lambda reads it only when it runs, after the
     * assignment has finished.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Starts empty, and its rows are filled only by loadListData in createObserver.
     */
    private val adapter: NotifyListAdapter by lazy { NotifyListAdapter(arrayListOf()) }
    private val  requestMessageNotifyViewModel:RequestMessageNotifyViewModel by viewModels()
    private val  requestDynamicViewModel:RequestDynamicViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        loadsir = loadServiceInit(swipeRefresh) {
            // On a retry tap, the loading state is shown before the list is requested again.
            loadsir.showLoading()
            requestMessageNotifyViewModel.getnotifyList(true, 1)
        }
        recyclerView.init(LinearLayoutManager(context), adapter).apply {
            val color = ContextCompat.getColor(requireContext(), R.color.color_line)
            addItemDecoration(DefaultItemDecoration(color, 1, 1))
            initFooter {
                requestMessageNotifyViewModel.getnotifyList(false, 1)
            }
            initFloatBtn(floatbtn)
        }

        swipeRefresh.init {
            requestMessageNotifyViewModel.getnotifyList(true, 1)
        }
        adapter.run {
            // This type setting tells NotifyListAdapter which kind of notification it is showing.
            type = 1
            // The adapter passes clicks on a child view to the listener below only for view ids
            // registered here.
            addChildClickViewIds(R.id.btn_right, R.id.iv_img)
            setNbOnItemChildClickListener { _, view, i ->
                val dataBean = adapter.data[i]
                when (view.id) {

                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first fetch waits for lazyLoadData, not initView, so the list loads only when the
        // page is about to be shown.
        requestMessageNotifyViewModel.getnotifyList(true, 1)
    }

    override fun createObserver() {
        requestMessageNotifyViewModel.notifyListResult.observe(viewLifecycleOwner,{
            loadListData(it, adapter,loadsir, recyclerView,swipeRefresh,12)

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the host activity's support action bar when this fragment is destroyed.
        mActivity.setSupportActionBar(null)
    }
}
