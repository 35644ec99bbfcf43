/*
 * Shows a paged list of nearby users, fetched through RequestNearbyViewModel using the filter held
 * in filtrate. Retry, pull-to-refresh, a successful accost, a filter change and the first lazy
 * load all call getNearbyPeople with true, while only load-more passes false. Each result arrives
 * on getNearbyPeopleResult and goes to loadListData, which drives the adapter, the loadsir states,
 * the footer and swipeRefresh. Row clicks and accost clicks are posted on eventViewModel, and
 * incoming accost events mark the matching row.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.home

import android.os.Bundle
import androidx.fragment.app.viewModels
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
import com.qualavio.jkyb_onetoone.data.model.bean.HomeNearFiltrateModel
import com.qualavio.jkyb_onetoone.data.model.bean.HomePageBanner
import com.qualavio.jkyb_onetoone.data.model.bean.TargetUserInfo
import com.qualavio.jkyb_onetoone.databinding.FragmentNearBinding
import com.qualavio.jkyb_onetoone.ui.adapter.NearbyAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import kotlinx.android.synthetic.main.fragment_near.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeNearFragment : BaseFragment<BaseViewModel, FragmentNearBinding>() {

    /**
     * Assigned at the start of initView; the retry lambda reads it later, after the assignment has
     * finished.
     */
    private lateinit var loadsir: LoadService<Any>
    private val nearbyAdapter: NearbyAdapter by lazy { NearbyAdapter(arrayListOf(),true) }

    private val requestNearbyViewModel: RequestNearbyViewModel by viewModels()

    /**
     * One instance is passed to every request, and refreshNearbyEvent changes it in place.
     */
    private var filtrate = HomeNearFiltrateModel()

    private var databanners: ArrayList<HomePageBanner> = arrayListOf()

    inner class ProxyClick

    override fun layoutId() = R.layout.fragment_near

    override fun initView(savedInstanceState: Bundle?)  {
        loadsir = loadServiceInit(swipeRefresh) {
            //点击重试时触发的操作
            loadsir.showLoading()
            requestNearbyViewModel.getNearbyPeople(true,filtrate)
        }
        // init returns the RecyclerView, and this local shadows the synthetic recyclerView for the
        // rest of initView.
        val recyclerView = recyclerView.init(LinearLayoutManager(context), nearbyAdapter)

        recyclerView.setItemViewCacheSize(6)

        //数据还是由ViewModel加载，这里只需要打开数据结束的开关，顺便设置监听器
        recyclerView.initNearFooter {
            //触发加载更多时的操作
            requestNearbyViewModel.getNearbyPeople(false,
                filtrate)
        }

        //同上
        swipeRefresh.init {
            //触发刷新时的操作
            requestNearbyViewModel.getNearbyPeople(true,filtrate)
        }
        nearbyAdapter.setNbOnItemClickListener { _, _, position ->
            //这里触发点击条目的操作
            val item: TargetUserInfo = nearbyAdapter.data[position - recyclerView.getHeaderCount()]
            eventViewModel.homeNearbyEvent.postValue(item)
        }
        nearbyAdapter.headerWithEmptyEnable = true
        // Only these view ids reach the child click listener below.
        nearbyAdapter.addChildClickViewIds(R.id.iv_title_huodong,R.id.tv_title_huodong,R.id.btn_accost)
        nearbyAdapter.setNbOnItemChildClickListener { _, view, position ->
            val item: TargetUserInfo =
                nearbyAdapter.data[position - recyclerView.getHeaderCount()]
            when (view.id) {
                R.id.btn_accost -> {
                    // Needs shareViewModel.userinfo to hold a value, or !! throws; a same-sex
                    // target shows a toast and returns without posting the accost event.
                    if(item.sex==shareViewModel.userinfo.value!!.sex){
                        showToast("同性无法搭讪")
                        return@setNbOnItemChildClickListener
                    }
                    eventViewModel.homeNearbyAccostEvent.postValue(item.id)
                }

            }
        }
        //界面加载完毕后，显示加载中的视图
        loadsir.showLoading()
    }

    override fun createObserver() {
        eventViewModel.accostSuccessEvent.observe(viewLifecycleOwner) {
            requestNearbyViewModel.getNearbyPeople(true,filtrate)
        }
        // Error code 10001 goes to loginTokenError, and the list is not updated for that result.
        requestNearbyViewModel.getNearbyPeopleResult.observe(viewLifecycleOwner, { resultState ->
            if (resultState.errCode == 10001) { loginTokenError() } else {
                //数据 回调处理
                loadListData(resultState, nearbyAdapter, loadsir, recyclerView, swipeRefresh, 6)
            }
        })

        eventViewModel.refreshNearbyEvent.observe(viewLifecycleOwner) {
            // Only these eight fields are copied onto the existing filter, so any other fields of
            // filtrate keep their earlier values.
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

        eventViewModel.accostEvent.observe(viewLifecycleOwner) {
            // Looks up the row by user id; if none matches, nothing changes. Otherwise is_ds
            // becomes 1 and only that row is redrawn.
            nearbyAdapter.data.find { uid -> it == uid.id }?.let {
                it.is_ds = 1
                nearbyAdapter.notifyItemChanged(nearbyAdapter.getItemPosition(it))
            }
        }

    }

    override fun lazyLoadData() {
        // Makes the first request for the list, using the filter as it stands.
        requestNearbyViewModel.getNearbyPeople(true, filtrate)
    }
    fun uptoTop(){
        recyclerView.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle.
         */
        fun newInstance(): HomeNearFragment {
            val args = Bundle()
            val fragment = HomeNearFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
