/*
 * Shows a paged list of album-view requests and lets the owner act on each one: approve or refuse
 * a pending request, open the applicant's photo once, or jump to a profile. Loading goes through
 * requestUserHomePageViewModel. Pull-to-refresh, the retry view and the first lazy load ask for
 * page 1, the footer asks for the next page, and createObserver hands every result to
 * loadListData. Audit results and burn events change items in place and redraw them instead of
 * reloading the list.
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
import com.qualavio.jkyb_onetoone.ui.adapter.MyVisitApplyListAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.VisitListViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 查看相册的申请：同意（有效期 sq_see_photo_days 天）或拒绝；点申请人的照片看一次（阅后即焚）。
 */
class VisitApplyListFragment : BaseFragment<VisitListViewModel, FragmentVisitListBinding>() {
    private lateinit var loadsir: LoadService<Any>
    private val adapter by lazy { MyVisitApplyListAdapter(arrayListOf(), shareViewModel.config.value?.sq_see_photo_days ?: "") }
    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_visit_list

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("查看申请") { nav().navigateUp() }
        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // This callback runs only later, after loadServiceInit has returned and loadsir is
        // assigned, so the lateinit field is already set when it is read.
        loadsir = loadServiceInit(swipeRefresh) {
            loadsir.showLoading()
            requestUserHomePageViewModel.getvisitApplyList(true)
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context), adapter).let {
            it.addItemDecoration(DefaultItemDecoration(ContextCompat.getColor(requireContext(), R.color.color_line), -1, 1))
            it.initFooter(SwipeRecyclerView.LoadMoreListener { requestUserHomePageViewModel.getvisitApplyList(false) })
        }
        swipeRefresh.init { requestUserHomePageViewModel.getvisitApplyList(true) }
        // Child clicks reach the listener below only for these ids.
        adapter.addChildClickViewIds(R.id.btn_agree, R.id.btn_disagree, R.id.iv_img, R.id.btn_right)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                // Only pending requests (sq_status 0) can be audited; agree sends type 1 and
                // disagree type 2, and on success that type becomes the item's status, e.g.
                // agreeing turns 0 into 1, after which both buttons stop reacting for that row.
                R.id.btn_agree, R.id.btn_disagree -> if (item.sq_status == 0) {
                    val type = if (view.id == R.id.btn_agree) 1 else 2
                    requestUserHomePageViewModel.sqAudit(item.id, type, {
                        item.sq_status = type
                        adapter.notifyItemChanged(position)
                    }, { showToast(it) })
                }
                // sq_img_burn 0 means the photo has not been viewed yet; once imgBurnEvent sets it
                // to 1, taps on the image do nothing.
                R.id.iv_img -> if (item.sq_img_burn == 0)
                    nav().navigateAction(R.id.action_visit_apply_to_picture_preview, Bundle().apply { putSerializable("target", item) })
                // The profile opens only when the item carries if_link_page 1.
                R.id.btn_right -> if (item.if_link_page == 1)
                    nav().navigateAction(R.id.action_chart_to_user_homepage, Bundle().apply { putString("target_user_id", item.to_user_id) })
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        requestUserHomePageViewModel.getvisitApplyList(true)
    }

    override fun createObserver() {
        requestUserHomePageViewModel.visitListResult.observe(viewLifecycleOwner) {
            loadListData(it, adapter, loadsir, requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh))
        }
        // 看过一次的照片烧掉
        eventViewModel.imgBurnEvent.observe(viewLifecycleOwner) { data ->
            adapter.data.find { it.id == data.id }?.let {
                // Items are matched by id, so an event for a request not among the loaded pages is
                // ignored; the local flag is set right after the call, not in a callback.
                requestUserHomePageViewModel.burnAfterReadingVisitApply(it.id)
                it.sq_img_burn = 1
                adapter.notifyDataSetChanged()
            }
        }
    }
}
