/*
 * Shows the user's blacklist as a paged list that supports pull-to-refresh and removing entries.
 * The first lazy load, pull-to-refresh and the LoadSir retry all call getBlackList(true), while
 * reaching the list footer calls getBlackList(false). Every result comes back through the
 * blacklistuserResult observer and goes to loadListData, which fills the adapter and updates the
 * load, refresh and footer state. Tapping a row's cancel button calls blackUser, and its callback
 * removes that user both through deleteBlack and from the adapter. The fragment's toolbar is set
 * as the activity's action bar in initView and again whenever the fragment is shown, and it is
 * cleared in onDestroy.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.deleteBlack
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.initFloatBtn
import com.qualavio.jkyb_onetoone.app.ext.initFooter
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.data.model.bean.BlackUserInfo
import com.qualavio.jkyb_onetoone.databinding.FragmentBlackListBinding
import com.qualavio.jkyb_onetoone.ui.adapter.BlackListAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class BlackListFragment : BaseFragment<BaseViewModel, FragmentBlackListBinding>() {


    /**
     * It is assigned in initView. The retry lambda reads it only when retry runs, which is after
     * the assignment has finished.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * It starts with an empty list and gets its rows only through loadListData in the observer.
     */
    private val blackadapter:BlackListAdapter by lazy { BlackListAdapter(arrayListOf()) }

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment. The first
     * loads the list and the second handles each removal.
     */
    private val requestAppUserViewModel: RequestAppUserViewModel by viewModels()
    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        setMenu()
        loadsir = loadServiceInit(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) {
            loadsir.showLoading()
            requestAppUserViewModel.getBlackList(true)
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context), blackadapter).let {
            it.addItemDecoration(DefaultItemDecoration(ContextCompat.getColor(requireContext(), R.color.color_line),-1,1))
            it.initFooter(SwipeRecyclerView.LoadMoreListener {
                requestAppUserViewModel.getBlackList(false)
            })
            it.initFloatBtn(requireView().findViewById<FloatingActionButton>(R.id.floatbtn))
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            requestAppUserViewModel.getBlackList(true)
        }
        // Without this registration, the child click listener below would never fire for the
        // cancel button.
        blackadapter.addChildClickViewIds(R.id.btn_cancel_black)
        blackadapter.setNbOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.btn_cancel_black ->{

                    // The user is read before the asynchronous call, so the callback removes that
                    // same object even if the positions change in the meantime.
                    val info = blackadapter.data[position]
                    requestUserHomePageViewModel.blackUser(info.id){
                        showToast("操作成功")
                        deleteBlack(info.id)
                        blackadapter.remove(info)
                    }
                }
            }
        }
    }

    /**
     * The first fetch happens here, on lazy load, and not in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestAppUserViewModel.getBlackList(true)
    }

    override fun createObserver() {
        // Because it observes with viewLifecycleOwner, the observer goes away when the view is
        // destroyed and never touches views that no longer exist.
        requestAppUserViewModel.blacklistuserResult.observe(viewLifecycleOwner, Observer {
            loadListData(it, blackadapter, loadsir, requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView), requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh), 5)
        })
    }

    inner class ProxyClick

    /**
     * Calling setMenu again when the fragment is shown makes its toolbar the activity's action bar
     * once more.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            setMenu()
        }
    }

    private fun setMenu() {
        setHasOptionsMenu(true)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        mActivity.setSupportActionBar(toolbar)
        toolbar.initClose("黑名单") {
            nav().navigateUp()
        }
    }

    /**
     * Clearing the action bar keeps the activity from holding on to this fragment's toolbar after
     * the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mActivity.setSupportActionBar(null)
    }

    /**
     * Calls onPageStart here and onPageEnd in onPause, both with the same class name, so they form
     * a pair.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_black_list
    }
}
