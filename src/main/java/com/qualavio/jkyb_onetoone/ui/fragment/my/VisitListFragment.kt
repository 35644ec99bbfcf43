/*
 * Shows a paged visitor list in one of two directions chosen by the type argument, and sets the
 * adapter's mustMohu from the current user's sex and status. Every load goes through load, which
 * picks the request for the current type. Refresh, retry and the first lazy load ask for page 1,
 * the footer asks for the next page, and the observer feeds each result to loadListData.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kingja.loadsir.core.LoadService
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.initFooter
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.databinding.FragmentVisitListBinding
import com.qualavio.jkyb_onetoone.ui.adapter.VisitListAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.VisitListViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import me.hgj.jetpackmvvm.ext.nav

/**
 * 访客：type 1 是谁看过我，其他是我看过谁。没有会员（女士没有认证）时昵称是模糊的。
 */
class VisitListFragment : BaseFragment<VisitListViewModel, FragmentVisitListBinding>() {
    private lateinit var loadsir: LoadService<Any>
    private val adapter: VisitListAdapter by lazy { VisitListAdapter(arrayListOf()) }
    private val requestAppUserViewModel: RequestAppUserViewModel by viewModels()
    private var type = 1

    override fun layoutId(): Int = R.layout.fragment_visit_list

    override fun initView(savedInstanceState: Bundle?) {
        type = arguments?.getInt("type", 1) ?: 1
        // Requires the shared user to be loaded; its sex and is_vip are copied into the view model
        // for the layout.
        val me = shareViewModel.userinfo.value!!
        mViewModel.sex.value = me.sex
        mViewModel.is_vip.value = me.is_vip
        // For sex 1 the flag is true unless is_vip is 1; for any other sex it is true unless
        // auth_status is 1. E.g. sex 1 with is_vip 0 gives true, and sex 2 with auth_status 1
        // gives false.
        adapter.mustMohu = if (me.sex == 1) me.is_vip != 1 else me.auth_status != 1
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose(if (type == 1) "谁看过我" else "我看过谁") {
            nav().navigateUp()
        }
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        loadsir = loadServiceInit(swipeRefresh) {
            loadsir.showLoading()
            load(true)
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context), adapter).let {
            it.addItemDecoration(DefaultItemDecoration(ContextCompat.getColor(requireContext(), R.color.color_line), -1, 1))
            it.initFooter(SwipeRecyclerView.LoadMoreListener { load(false) })
        }
        swipeRefresh.init { load(true) }
    }

    /**
     * type 1 loads getvisitList and any other value loads getMyVisitList; isRefresh is passed
     * through unchanged.
     */
    private fun load(isRefresh: Boolean) =
        if (type == 1) requestAppUserViewModel.getvisitList(isRefresh) else requestAppUserViewModel.getMyVisitList(isRefresh)

    override fun lazyLoadData() {
        super.lazyLoadData()
        load(true)
    }

    override fun createObserver() {
        requestAppUserViewModel.visitListuserResult.observe(viewLifecycleOwner) {
            loadListData(it, adapter, loadsir, requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh), 5)
        }
    }
}
