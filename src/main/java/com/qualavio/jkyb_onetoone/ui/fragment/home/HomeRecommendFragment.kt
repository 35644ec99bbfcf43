/*
 * Shows a paged list of nearby users in a pull-to-refresh, load-more RecyclerView, backed by
 * RequestNearbyViewModel.getNearbyPeople and one shared filter object. Several paths reload the
 * first page by calling getNearbyPeople(true, filtrate): the lazy load, the retry from the
 * load-state view, pull-to-refresh, a successful accost and a new filter event. Scrolling to the
 * footer calls it with false to fetch the next page. Results come back through
 * getNearbyPeopleResult, and loadListData feeds them into the adapter, the load-state view and
 * both refresh widgets. Item taps and accost clicks are posted to eventViewModel, and accostEvent
 * updates a listed user's row in place.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.home

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initNearFooter
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemClickListener
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.app.ext.showMessage
import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.data.model.bean.HomeNearFiltrateModel
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo
import com.qualavio.jkyb_onetoone.databinding.FragmentRecommmendBinding
import com.qualavio.jkyb_onetoone.ui.adapter.NearbyAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeRecommendFragment : BaseFragment<BaseViewModel, FragmentRecommmendBinding>() {

    /**
     * The adapter starts with an empty list. The click listeners and the result observer all use
     * this one instance.
     */
    private val nearbyAdapter: NearbyAdapter by lazy { NearbyAdapter(arrayListOf(), true) }
    /**
     * Assigned in initView, so lazyLoadData and the observers depend on initView having already
     * run.
     */
    private lateinit var loadsir: LoadService<Any>

    private val requestNearbyViewModel: RequestNearbyViewModel by viewModels()
    /**
     * One mutable filter is kept for the fragment's life. refreshNearbyEvent copies fields into it
     * instead of replacing it, so every request sends this same object.
     */
    private var filtrate = HomeNearFiltrateModel("1")

    override fun layoutId(): Int = R.layout.fragment_recommmend


    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        // The loading state and the first-page request start right away, without waiting for the
        // permission result. Location is refreshed only when permission is granted and
        // phoneGPSSwitch returns true. A denial only shows a message.
        loadsir.showLoading()
        requestNearbyViewModel.getNearbyPeople(true, filtrate)
        askPermissionsEx({
            if (phoneGPSSwitch()) {
                shareViewModel.refreshLocation()
            }
        },{
            showMessage("权限被拒绝，无法精准获取推荐", "权限提示", "确定", {  })
        }, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()

        //初始化加载状态控制类
        loadsir = loadServiceInit(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) {
            loadsir.showLoading()
            requestNearbyViewModel.getNearbyPeople(true, filtrate)
        }

        //RecyclerView 基本视图设置在扩展类中封装
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(LinearLayoutManager(this.context), nearbyAdapter).apply {
            setItemViewCacheSize(6)

            // On reaching the footer, the shared location is refreshed first and then the next
            // page (false) is requested with the same filter.
            initNearFooter(object : SwipeRecyclerView.LoadMoreListener{
                override fun onLoadMore() {
                    shareViewModel.refreshLocation()
                    requestNearbyViewModel.getNearbyPeople(false, filtrate)
                }
            })
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            .init {
                requestNearbyViewModel.getNearbyPeople(true, filtrate)
            }

        //初始化 Adapter
        nearbyAdapter.run {
            //点击事件
            setNbOnItemClickListener { adapter, _, position ->
                val vo = data[position - requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount]
                eventViewModel.homeNearbyEvent.postValue(vo)
            }
            headerWithEmptyEnable = true
            addChildClickViewIds(R.id.iv_avatar,R.id.tv_title_huodong,R.id.btn_accost)
            setNbOnItemChildClickListener { adapter, view, position ->
                val vo = data[position - requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount]
                when(view.id){
                    R.id.btn_accost -> {

                        // Accosting is refused when the target's sex equals the logged-in user's.
                        // userinfo must already hold a value here, or the !! throws.
                        if (vo.sex == shareViewModel.userinfo.value!!.sex)
                            showToast("同性无法搭讪")
                        else
                            eventViewModel.homeNearbyAccostEvent.postValue(vo.id)
                    }
                }
            }
        }
    }


    override fun createObserver() {
        shareViewModel.location.observe(viewLifecycleOwner) {

        }

        //接收搭讪成功
        eventViewModel.accostSuccessEvent.observe(viewLifecycleOwner,object : Observer<String>{
            // After a successful accost, the first page is reloaded so the list shows the new
            // state.
            override fun onChanged(id: String) {

                requestNearbyViewModel.getNearbyPeople(true, filtrate)

            }
        })

        requestNearbyViewModel.getNearbyPeopleResult.observe(viewLifecycleOwner, object : Observer<ListDataUiState<TargetUserInfo>> {
            override fun onChanged(it: ListDataUiState<TargetUserInfo>) {
                // An errCode of 10001 goes to loginTokenError and the list is left untouched. Any
                // other result is handed to loadListData.
                if (it.errCode == 10001){
                    loginTokenError()
                }else{
                    loadListData(
                        it, nearbyAdapter, loadsir, requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                        ,6)
                }
            }
        })

        eventViewModel.refreshNearbyEvent.observe(viewLifecycleOwner, object : Observer<HomeNearFiltrateModel> {
            override fun onChanged(it: HomeNearFiltrateModel) {
                // Only these eight fields are copied into the existing filter, and the rest keep
                // their values. The first page is then reloaded with the result.
                filtrate.is_online = it.is_online
                filtrate.real = it.real
                filtrate.goddess = it.goddess
                filtrate.vip = it.vip
                filtrate.min_age = it.min_age
                filtrate.max_age = it.max_age
                filtrate.province = it.province
                filtrate.city = it.city
                requestNearbyViewModel.getNearbyPeople(true, filtrate)
            }
        })


        eventViewModel.accostEvent.observe(viewLifecycleOwner,object : Observer<String>{
            override fun onChanged(id: String) {
                // Finds the listed user by id, sets is_ds to 1 and redraws only that row. Ids that
                // are not in the current list are ignored.
                nearbyAdapter.data.find { it.id == id }?.let {
                    it.is_ds = 1
                    nearbyAdapter.notifyItemChanged(nearbyAdapter.getItemPosition(it))
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle.
         */
        fun newInstance(): HomeRecommendFragment {
            val args = Bundle()
            val fragment = HomeRecommendFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 点击代理
     */
    inner class ProxyClick {

    }

    /**
     * Jumps the list back to its first position without reloading any data.
     */
    fun uptoTop(){
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).scrollToPosition(0)
    }
}
