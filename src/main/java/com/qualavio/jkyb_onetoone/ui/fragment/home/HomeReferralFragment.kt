/*
 * Shows a pull-to-refresh, pageable list of people fetched through requestNearbyViewModel with one
 * fixed filter, and plays the video of whichever row sits in a band around the middle of the
 * screen. initView wires up the load-state view, the list, its clicks and the scroll listener.
 * createObserver feeds each result into the list and starts the first row's video after a refresh.
 * The first full request comes from a location update after permission is granted, from the denial
 * dialog, or from a user refresh or retry. Playback in GSYVideoManager is paused and resumed with
 * the fragment's visibility and released on destroy.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.home

import android.Manifest
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kingja.loadsir.core.LoadService
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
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
import com.qualavio.jkyb_onetoone.app.util.ScrollCalculatorHelper
import com.qualavio.jkyb_onetoone.app.widget.customview.EmptyControlVideo
import com.qualavio.jkyb_onetoone.data.model.bean.HomeNearFiltrateModel
import com.qualavio.jkyb_onetoone.databinding.FragmentNearBinding
import com.qualavio.jkyb_onetoone.ui.adapter.ReferralAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class HomeReferralFragment : BaseFragment<BaseViewModel, FragmentNearBinding>() {

    companion object {
        /**
         * An empty Bundle keeps arguments non-null for any code that reads it.
         */
        fun newInstance() = HomeReferralFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Assigned first thing in initView; the retry lambda and the result observer both use it, so
     * it must be set before either of them runs.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Created in initView before the scroll listener that dereferences it with !! is attached.
     */
    var scrollCalculatorHelper: ScrollCalculatorHelper? = null

    val adapter: ReferralAdapter by lazy { ReferralAdapter(arrayListOf()) }

    val requestNearbyViewModel: RequestNearbyViewModel by viewModels()
    /**
     * The same filter object is sent with every request, refresh and load more alike; only the
     * refresh flag differs between calls.
     */
    private var filtrate: HomeNearFiltrateModel =
        HomeNearFiltrateModel(sortType = "1")

    override fun layoutId(): Int {
        return R.layout.fragment_near
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化 loadService
        loadsir = loadServiceInit(requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)) {
            //点击重试时触发的操作
            loadsir.showLoading()

            // true asks for a first-page reload, the same flag that the refresh gesture and
            // location updates use.
            requestNearbyViewModel.getNearbyPeople(true, filtrate)
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).init(
                LinearLayoutManager(context),
                adapter
            ).initNearFooter(
            SwipeRecyclerView.LoadMoreListener {
                // false asks for the next page with the unchanged filter.
                requestNearbyViewModel.getNearbyPeople(false, filtrate)
            })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init() {
            //触发刷新时执行的方法
            requestNearbyViewModel.getNearbyPeople(true, filtrate)
        }

        // Adapter positions count header rows, so headerCount is subtracted; with one header,
        // position 3 reads data index 2. The item is posted to eventViewModel.homeNearbyEvent,
        // which this fragment does not observe itself.
        adapter.setNbOnItemClickListener { _, _, position ->
            val item = adapter.data[position - requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount]
            eventViewModel.homeNearbyEvent.postValue(item)
        }
        adapter.headerWithEmptyEnable = true
        // Only views registered here reach the child click listener below.
        adapter.addChildClickViewIds(
            R.id.tv_title_huodong,
            R.id.click_view
        )
        adapter.setNbOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position - requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).headerCount]
            when (view.id) {
                R.id.tv_title_huodong -> {
                }
                // Opens the video list screen for the tapped row, passing the row's id as
                // targetUserId.
                R.id.click_view -> {
                    nav().navigateAction(R.id.home_to_video_list_fragment, Bundle().apply {
                        putString("targetUserId", item.id)
                    })
                }
            }
        }

        // Shown until the first result reaches loadListData.
        loadsir.showLoading()

        //体验Rv 滚动到中间自动播放相关代码
        val screenHeight = CommonUtil.getScreenHeight(activity)
        val screenHalfHeight = screenHeight / 2
        // The band spans 190 dp above and below the screen centre; on a 2000 px screen at density
        // 3, 190 dp is 570 px, so top is 430 and bottom is 1570. ScrollCalculatorHelper receives
        // the player view id and this band.
        val top = screenHalfHeight - CommonUtil.dip2px(activity, 190f)
        val bottom = screenHalfHeight + CommonUtil.dip2px(activity, 190f)
        scrollCalculatorHelper = ScrollCalculatorHelper(R.id.video_item_player, top, bottom)

        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            var firstVisibleItem = 0
            var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Non-null here because the helper is assigned above, before this listener exists.
                scrollCalculatorHelper!!.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // This is the difference of the two positions, so first 2 and last 5 give 3.
                val itemCount = lastVisibleItem - firstVisibleItem
                scrollCalculatorHelper!!.onScroll(
                    recyclerView, firstVisibleItem,
                    lastVisibleItem, itemCount
                )
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun createObserver() {
        shareViewModel.location.observe(viewLifecycleOwner) {
            requestNearbyViewModel.getNearbyPeople(true, filtrate)
        }
        requestNearbyViewModel.getNearbyPeopleResult.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.errCode == 10001) {
                loginTokenError()
            } else {
                // Every other result, success or failure, is passed to loadListData together with
                // the adapter, loadsir and both views.
                loadListData(
                    resultState,
                    adapter,
                    loadsir,
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                    6
                )
                // Runs only after a non-empty refresh, so loading more pages never restarts
                // playback.
                if (resultState.isRefresh && resultState.listData.size > 0) {
                    //刷新后自动播放第一条
                    requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).post {
                        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).layoutManager!!.findViewByPosition(0)?.let {
                            try {
                                // Exceptions from starting playback are printed and swallowed, so
                                // a failed start does not crash the observer.
                                it.findViewById<EmptyControlVideo>(R.id.video_item_player)?.startPlayLogic()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun lazyLoadData() {
        // On grant, location is refreshed only if GPS is on, and the location observer then loads
        // page one; with GPS off, nothing loads from here. On denial, a dialog explains the
        // problem and its confirm button loads without a fresh location.
        askPermissionsEx(
            {
                //是否启动了GPS
                if (phoneGPSSwitch()) {
                    //刷新位置
                    shareViewModel.refreshLocation()
                }
            },
            {
                showMessage(
                    "权限被拒绝，无法精准获取推荐",
                    "权限提示",
                    "确定",
                    {
                        requestNearbyViewModel.getNearbyPeople(true, filtrate)
                    }
                )
            },
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden changes are routed to onPause and onResume, so the shared player stops whenever
        // this page is not shown.
        if (!hidden) {
            onResume()
        } else {
            onPause()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The visible hint is mapped the same way, for hosts that switch pages through the hint
        // rather than by hiding them.
        if (isVisibleToUser) {
            onResume()
        } else {
            onPause()
        }
    }

    fun uptoTop() {
        // Jumps to the first adapter position without animation.
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).scrollToPosition(0)
    }

    inner class ProxyClick {

    }

    override fun onPause() {
        super.onPause()
        try {
            // GSYVideoManager is called statically, so this pauses its current video wherever that
            // video was started.
            GSYVideoManager.onPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        super.onResume()
        try {
            GSYVideoManager.onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all players only when the fragment itself is destroyed, not when its view is.
        GSYVideoManager.releaseAllVideos()
    }
}
