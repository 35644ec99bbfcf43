/*
 * Shows a paged list of type-6 notifications with pull-to-refresh, load-more and a load-state
 * layout, and gates opening an entry's user page on the current user's VIP or verification status.
 * initView reads the title, sets up the toolbar and builds the state layout and list. lazyLoadData
 * requests the first page and the status, and createObserver passes each list result to
 * loadListData. The adapter's isVipAuth flag is shared state: both the initial status request and
 * every item click overwrite it.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.message.visitorNotify

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.initFloatBtn
import com.qualavio.jkyb_onetoone.app.ext.initFooter
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemClickListener
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserAuthVIPBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.MessageNotifyModel
import com.qualavio.jkyb_onetoone.databinding.FragmentBlackListBinding
import com.qualavio.jkyb_onetoone.ui.adapter.NotifyListAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestMessageNotifyViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class VisitorNotifyListFragment : BaseFragment<BaseViewModel, FragmentBlackListBinding>() {
    /**
     * Assigned in initView and read by the list observer, so a list result must not be delivered
     * before initView has run.
     */
    private lateinit var loadsir: LoadService<Any>
    val adapter: NotifyListAdapter by lazy { NotifyListAdapter(arrayListOf()) }
    private val requestMessageNotifyViewModel by viewModels<RequestMessageNotifyViewModel>()
    private val requestUserHomePageViewModel by viewModels<RequestUserHomePageViewModel>()
    /**
     * Default title, replaced by the "title" argument when present; setMenu reads it whenever the
     * toolbar is rebuilt.
     */
    private var titleStr = "访客通知"
    override fun layoutId(): Int = R.layout.fragment_black_list

    inner class ProxyClick


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            titleStr=it.getString("title", "访客通知")
        }
        // Uses requireView, so it only works once the fragment's view exists.
        setMenu()
        //界面状态管理者
        loadsir = loadServiceInit(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) {
            //点击重试时触发的操作
            loadsir.showLoading()
            // Retry reloads the first page (true) of notification type 6.
            requestMessageNotifyViewModel.getnotifyList(true,6)
        }

        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .init(LinearLayoutManager(context),adapter).let {
                it.addItemDecoration(DefaultItemDecoration(ContextCompat.getColor(requireContext(), R.color.color_line), 1, 1))
                // Load-more passes false to fetch the next page, using the same type 6 as refresh
                // and retry.
                it.initFooter(SwipeRecyclerView.LoadMoreListener {
                    requestMessageNotifyViewModel.getnotifyList(false,6)
                })
                it.initFloatBtn(requireView().findViewById<FloatingActionButton>(R.id.floatbtn))

            }

            // Pull-to-refresh restarts from the first page.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init{
                requestMessageNotifyViewModel.getnotifyList(true,6)
            }

        // Matches the type 6 used in every list request.
        adapter.type=6
        adapter.setNbOnItemClickListener {
                _, view: View, position: Int ->
            val item = adapter.data[position]

            /**
             * 先查询VIP/认证状态，有权限则进入用户主页，否则去开通VIP或视频认证
             */
                            requestUserHomePageViewModel.getUserAuthVIPInfo(
                shareViewModel.userinfo.value!!.id,
                {
                    // Access rule: a user with sex 1 needs is_vip == 1, anyone else needs
                    // auth_status == 1. For example, sex 2 with is_vip 1 and auth_status 0 gives
                    // false, so the click leads to video verification. The item was taken by
                    // position at click time, before this asynchronous reply.
                    it:GetUserAuthVIPBean?->
                    adapter.isVipAuth = if (shareViewModel.userinfo.value!!.sex==1) it!!.is_vip==1 else it!!.auth_status==1
                    if(adapter.isVipAuth) {
                         // Passes the clicked entry's to_id as target_user_id to the user home
                         // page.
                         nav().navigateAction(R.id.action_visitor_notify_to_user_home_page, Bundle().apply {
                        putString("target_user_id",
                            item.to_id)
                    })
                    }else{
                        // Without access, a sex-1 user is sent to the VIP web page and any other
                        // user to video verification.
                        if(shareViewModel.userinfo.value!!.sex==1){
                            navToVipWeb()
                        }else{
                            nav().navigateAction(R.id.action_visitor_notify_to_video_auth_prepare)
                        }
                    }
                },{ex->
                    if (ex != null && ex.errCode == 10001){
                        // Error code 10001 triggers loginTokenError, and the error message toast
                        // is still shown afterwards.
                        loginTokenError()
                    }
                    showToast(ex!!.errorMsg)
                }
            )




        }

    }



    /**
     * Loads the first page and fetches the status once. After the status arrives,
     * notifyDataSetChanged re-binds rows that were already shown so they pick up the new
     * isVipAuth.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestMessageNotifyViewModel.getnotifyList(true,6)
        requestUserHomePageViewModel.getUserAuthVIPInfo(
            shareViewModel.userinfo.value!!.id,
            {
                    it:GetUserAuthVIPBean?->
                adapter.isVipAuth = if (shareViewModel.userinfo.value!!.sex==1) it!!.is_vip==1 else it!!.auth_status==1
                adapter.notifyDataSetChanged()
            },{ex->
                if (ex != null && ex.errCode == 10001){
                    loginTokenError()
                }
                showToast(ex!!.errorMsg)
            }

        )
    }

    override fun createObserver() {
        // The observer is bound to viewLifecycleOwner, so results stop reaching the adapter once
        // the view is destroyed.
        requestMessageNotifyViewModel.notifyListResult.observe(
            viewLifecycleOwner,
            Observer{
                resultState ->
                loadListData(
                    resultState,
                    adapter,
                    loadsir,
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                    14
                )
            }
        )

    }
    /**
     * When the fragment is shown again, its toolbar is reinstalled as the activity's action bar
     * with this title.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setMenu()
        }
    }
    private fun setMenu(){
        setHasOptionsMenu(true)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        mActivity.setSupportActionBar(toolbar)
        toolbar.initClose(titleStr) {
            nav().navigateUp()
        }
    }

    /**
     * Paired with onPageEnd in onPause, so page tracking under the class name covers the resumed
     * period.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this.javaClass.name);
    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(this.javaClass.name);
    }
}
