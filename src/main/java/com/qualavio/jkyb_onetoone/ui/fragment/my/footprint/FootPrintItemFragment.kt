/*
 * Shows one of two paged user lists in a RecyclerView, chosen by the "target_type" argument that
 * newInstance stores. Every request checks that type to call either getFansList or getFollowList.
 * The first load, the retry from the load-status view and pull-to-refresh pass true for a fresh
 * first page, while the load-more footer passes false. Results come back through two LiveData
 * fields watched in createObserver and go through loadListData into nearbyAdapter, loadsir and
 * swipeRefresh. Shared eventViewModel events carry row taps out of this list and bring accost and
 * follow changes back in to update rows.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.footprint

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.kingja.loadsir.core.LoadService
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initNearFooter
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemClickListener
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.data.model.bean.EventChatModel
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo
import com.qualavio.jkyb_onetoone.databinding.FragmentListBinding
import com.qualavio.jkyb_onetoone.ui.adapter.NearbyAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.HomeViewModel

import kotlinx.android.synthetic.main.fragment_list.*

class FootPrintItemFragment : BaseFragment<HomeViewModel, FragmentListBinding>() {

    // Assigned in initView. The retry lambda passed to loadServiceInit reads it only when a retry
    // runs, after the assignment has finished.
    private lateinit var loadsir: LoadService<Any>
    // Set only when arguments exist, which newInstance always provides. Any read before that
    // throws.
    private lateinit var targetType: String


    private val nearbyAdapter: NearbyAdapter by lazy {
        NearbyAdapter(arrayListOf(), true)
    }

    private val requestNearbyViewModel: RequestNearbyViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // Falls back to the follow-list value when the key is missing.
            targetType = it.getString("target_type", "关注")
        }
        loadsir = loadServiceInit(swipeRefresh) {
            loadsir.showLoading()
            // A targetType that matches neither branch requests nothing.
            when (targetType) {
                "粉丝" -> {
                    requestNearbyViewModel.getFansList(true)
                }
                "关注" -> {
                    requestNearbyViewModel.getFollowList(true)
                }
            }

        }
        // The footer callback asks for the next page (false) of whichever list this fragment
        // shows.
        recyclerView.init(
            LinearLayoutManager(context),
            nearbyAdapter
        ).apply { setItemViewCacheSize(6) }
            .initNearFooter {
                when (targetType) {
                    "粉丝" -> {
                        requestNearbyViewModel.getFansList(false)
                    }
                    "关注" -> {
                        requestNearbyViewModel.getFollowList(false)
                    }
                }
            }
        swipeRefresh.init {
            when (targetType) {
                "粉丝" -> {
                    requestNearbyViewModel.getFansList(true)
                }
                "关注" -> {
                    requestNearbyViewModel.getFollowList(true)
                }
            }

        }

        nearbyAdapter.setNbOnItemClickListener { _, _, position ->
            val data1 = nearbyAdapter.data[position - recyclerView.headerCount]
            eventViewModel.homeNearbyEvent.postValue(data1)
        }



        nearbyAdapter.apply {
            headerWithEmptyEnable = true
        }

        // The child click listener below only fires for views whose ids are registered here.
        nearbyAdapter.addChildClickViewIds(R.id.btn_accost)

        nearbyAdapter.setNbOnItemChildClickListener { _, view, position ->
            val data1 = nearbyAdapter.data[position - recyclerView.headerCount]
            when (view.id) {
                R.id.btn_accost -> {
                    // 点击了打招呼
                    val eventChatModel = EventChatModel(data1.id, data1.user_nickname, data1.avatar)
                    // The `!!` throws if the user info has not been loaded yet. When both sexes
                    // match, a toast is shown and no accost event is posted.
                    if (shareViewModel.userinfo.value!!.sex == data1!!.sex) {
                        showToast("同性无法搭讪")
                        return@setNbOnItemChildClickListener
                    }
                    eventViewModel.homeNearbyAccostEvent.postValue(data1.id)
                }
            }
        }
        // Keeps the loading view up until the first result reaches loadListData.
        loadsir.showLoading()
    }

    // Asks for the first page of the selected list.
    override fun lazyLoadData() {
        super.lazyLoadData()
        when (targetType) {
            "粉丝" -> {
                requestNearbyViewModel.getFansList(true)
            }
            "关注" -> {
                requestNearbyViewModel.getFollowList(true)
            }
        }
    }

    override fun createObserver() {

        // The event carries a user id. Only the matching row gets is_ds = 1 and is redrawn, and
        // ids not in the list are ignored.
        eventViewModel.accostEvent.observe(viewLifecycleOwner, {
            val targetUserInfo = nearbyAdapter.data.firstOrNull { data -> it == data.id }
            if (targetUserInfo != null) {
                targetUserInfo.is_ds = 1
                nearbyAdapter.notifyItemChanged(nearbyAdapter.getItemPosition(targetUserInfo))
            }

        })

        requestNearbyViewModel.getfanslistResult.observe(viewLifecycleOwner, Observer {
            // Error code 10001 hands off to loginTokenError and skips loading the data.
            if (it.errCode == 10001) {
                loginTokenError()
                return@Observer
            }
            loadListData(it, nearbyAdapter, loadsir, recyclerView, swipeRefresh, 20)
        })
        requestNearbyViewModel.getfollowlistResult.observe(viewLifecycleOwner, Observer {
            if (it.errCode == 10001) {
                loginTokenError()
                return@Observer
            }
            loadListData(it, nearbyAdapter, loadsir, recyclerView, swipeRefresh, 19)
        })

        // The fans list ignores this event. On the follow list, an unfollow removes the matching
        // row and reloads page one once the list is empty. Every follow reloads page one, whether
        // or not the user is already listed.
        eventViewModel.followEvent.observe(viewLifecycleOwner, Observer {
            if (targetType.equals("粉丝")) {
                return@Observer
            }
            val first = nearbyAdapter.data.firstOrNull { l -> it.targetUserId == l.id }
            if (first != null) {
                if (!it.isFollow) {
                    nearbyAdapter.remove(first)
                }
                if (nearbyAdapter.data.size == 0) {
                    requestNearbyViewModel.getFollowList(true)
                }
            }
            if (it.isFollow){
                requestNearbyViewModel.getFollowList(true)
            }
        })

    }

    // Jumps to the first row without a scroll animation.
    fun uptoTop() {
        recyclerView.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()

    }

    inner class ProxyClick {

    }

    override fun layoutId(): Int = R.layout.fragment_list

    companion object {
        /**
         * Stores targetType under the "target_type" key that initView reads back.
         */
        fun newInstance(targetType: String): FootPrintItemFragment {
            val args = Bundle()
            val fragment = FootPrintItemFragment()
            args.putString("target_type", targetType)
            fragment.arguments = args
            return fragment
        }
    }
}
