/*
 * Shows the signed-in user's own posts in a list, with delete, like, detail and video actions.
 * Loading starts in lazyLoadData, which reads the user id from CacheUtil and requests the first
 * page. The result observer then puts each page into the adapter and asks for the next page while
 * more remain. Shared events on eventViewModel keep the list in sync: a delete event removes a
 * row, a like event updates one, and a refresh event reloads from the first page. initView must
 * set targetUserId before any load runs.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.ext.showInformerPop
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicDataModel
import com.qualavio.jkyb_onetoone.databinding.FragmentMyChlidDynamicBinding
import com.qualavio.jkyb_onetoone.ui.adapter.DynamicNewestAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 *   描述: 我的动态
 */
class MyDynamicsFragment : BaseFragment<UserViewModel, FragmentMyChlidDynamicBinding>() {

    /**
     * Created on first use with an empty list and the shared view model, so initView and the
     * observers all work on this one instance.
     */
    private val dynamicAdapter: DynamicNewestAdapter by lazy { DynamicNewestAdapter(arrayListOf(), shareViewModel) }

    /**
     * Holds "0" only until initView or lazyLoadData replaces it with the cached user's id.
     */
    private var targetUserId :String="0"

    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_my_chlid_dynamic

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // The double-bang throws if no user is cached or the cached user's id is null.
        targetUserId=CacheUtil.getUser()?.id!!
        // Starts false. It becomes true only when a refresh returns at least one item, and goes
        // back to false when the last row is deleted.
        mViewModel.hindEmpotyDynamic.value = false
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("我的动态") {
            nav().navigateUp()
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.menu_toolbar_right_fabu_dynamic)
        // The publish item uses a custom action view, so the click handler goes on the
        // RelativeLayout inside it rather than on the menu item.
        requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_fabu).actionView.findViewById<RelativeLayout>(R.id.re_fabu).setOnClickListener {
            nav().navigateAction(R.id.action_my_dynamics_to_creat_dynamic_fragment)

        }

        //初始化recyclerView
        requireView().findViewById<RecyclerView>(R.id.recycler_dynamices).init(LinearLayoutManager(requireContext()), dynamicAdapter, false)
        //条目点击
        dynamicAdapter.setOnItemClickListener { adapter, view, position ->
            val dynamicModel = dynamicAdapter.data[position]
            // toDetails ignores any item whose type is not 1, so a tap on such an item does
            // nothing.
            toDetails(dynamicModel)
        }
        //子项点击事件
        dynamicAdapter.addChildClickViewIds(R.id.tv_like, R.id.imgV_head)
        // The head, like and video ids all go to the single child-click listener below and are
        // told apart by view id.
        dynamicAdapter.addChildClickViewIds(R.id.btn_video)
        dynamicAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val dynamicModel = dynamicAdapter.data[position]

            when (view.id) {
                R.id.imgV_head -> {
                    // Tapping the avatar opens a popup with one delete entry. The post is only
                    // deleted after a further confirmation dialog.
                    showInformerPop(view, "删除") {
                        deleteDynamic(dynamicModel)
                    }
                }
                R.id.tv_like -> {
                    doLike(dynamicModel, position)
                }
                R.id.btn_video -> {
                    toPlayVideo(dynamicModel)
                }
            }
        }

    }


    /**
     * 删除动态
     */
    private fun deleteDynamic(dynamicModel: DynamicDataModel) {
        // On success the row is not removed here. Posting delDynamicEvent lets the delDynamicEvent
        // observer in createObserver find and remove it by id.
        showConfirmDialog(true, "确定删除吗", "", "确认", {
            showLoading("正在删除！")
            requestDynamicViewModel.delDynamic(dynamicModel.id,
                {
                    dismissLoading()
                    showToast("删除成功!")
                    eventViewModel.delDynamicEvent.postValue(dynamicModel)
                }, {
                    dismissLoading()
                    showToast(it.errorMsg)
                })
        })

    }


    /**
     * 动态点赞
     * */
    private fun doLike(dynamicModel: DynamicDataModel, position: Int) {
        // The toggle reads is_like before flipping it. For example, is_like=1 and like_count=5
        // become like_count=4 and is_like=0. The row's TextView is then updated directly. If the
        // row is not on screen, the view is null and only the model changes.
        requestDynamicViewModel.request_like(dynamicModel.id, {
            //点赞改变状态和数量
            dynamicModel.like_count = if (dynamicModel.is_like == 1) dynamicModel.like_count - 1 else dynamicModel.like_count + 1
            dynamicModel.is_like = if (dynamicModel.is_like == 1) 0 else 1
            val view: TextView? = dynamicAdapter.getViewByPosition(dynamicAdapter.getItemPosition(dynamicModel), R.id.tv_like) as? TextView
            val ctx = context
            if (view != null && ctx != null) {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(if (dynamicModel.is_like == 1) R.drawable.ico_dianzan_1 else R.drawable.ico_dianzan_0, 0, 0, 0)
                // A count of zero shows empty text instead of "0".
                view.text = if (dynamicModel.like_count > 0) "${dynamicModel.like_count}" else ""
                view.setTextColor(if (dynamicModel.is_like == 1) ctx.getResources().getColor(R.color.color_5fbdee) else ctx.getResources().getColor(R.color.color_ded9dd))
            }

        }, {
            dismissLoading()
            showToast(it.errorMsg)
        })
    }

    /**
     * 导航到动态详情
     */
    private fun toDetails(dynamicModel: DynamicDataModel) {
        // Passes the whole model as a Serializable under the key "zone".
        if (dynamicModel.type == 1) {
            nav().navigateAction(R.id.action_my_dynamics_to_dynamic_deatil, Bundle().apply {
                putSerializable("zone", dynamicModel)
            })
        }
    }

    private fun toPlayVideo(dynamicModel: DynamicDataModel) {
        // The video screen receives only the two URLs, under the keys VIDEO_URL and COVER_URL.
        nav().navigateAction(R.id.action_my_dynamics_to_play_video, Bundle().apply {
            putString("VIDEO_URL", dynamicModel.video_url)
            putString("COVER_URL", dynamicModel.cover_url)
        })
    }

    /**
     * Re-reads the user id on every load so the request uses the current cached account. The true
     * argument asks for a refresh from the first page.
     */
    override fun lazyLoadData() {
        targetUserId=CacheUtil.getUser()?.id!!
        requestDynamicViewModel.getDynamiclist(true, targetUserId)
        super.lazyLoadData()
    }

    override fun createObserver() {
        eventViewModel.refreshDunamicEvent.observe(viewLifecycleOwner, Observer {
            lazyLoadData()
        })
        // Each result either replaces or extends the adapter's data, and may chain another
        // request.
        requestDynamicViewModel.getDynamiclistResult.observe(viewLifecycleOwner, Observer { resultState ->
            // 还有更多数据时继续加载下一页
            if (resultState.hasMore) {
                // The next page is requested as soon as this one arrives. Every page therefore
                // loads one after another until hasMore is false, with no need to scroll.
                requestDynamicViewModel.getDynamiclist(false, targetUserId)
            }
            // An empty adapter or a refresh result replaces the data. Any other page is appended,
            // so a refresh of 10 items followed by a second page of 10 shows 20 rows.
            if (dynamicAdapter.data.size == 0 || resultState.isRefresh) {
                dynamicAdapter.setNewInstance(resultState.listData)
            } else {
                dynamicAdapter.addData(resultState.listData)
            }

            // Visibility and the flag change only on refresh results, because appended pages
            // cannot turn a non-empty list into an empty one.
            if (resultState.isRefresh) {
                if (resultState.listData.size > 0) {
                    requireView().findViewById<RecyclerView>(R.id.recycler_dynamices).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.recycler_dynamices).visibility = View.GONE
                }

                mViewModel.hindEmpotyDynamic.value = resultState.listData.size > 0
            }
        })
        eventViewModel.refreshDunamicEvent.observe(viewLifecycleOwner, Observer {
            lazyLoadData()
        })
        /**
         * 删除动态
         */
        eventViewModel.delDynamicEvent.observe(viewLifecycleOwner, Observer { delModel ->
            dynamicAdapter.data.find {
                // Matches by id because the event may carry a different instance of the same post.
                // If no row matches, nothing happens.
                it.id == delModel.id
            }?.let {
                dynamicAdapter.remove(it)
                // Deleting the last row hides the list and resets the flag, as an empty refresh
                // would.
                if (dynamicAdapter.data.size==0){
                    requireView().findViewById<RecyclerView>(R.id.recycler_dynamices).visibility = View.GONE
                    mViewModel.hindEmpotyDynamic.value=false
                }
            }
        })
        /**
         * 点赞与取消点赞
         */
        eventViewModel.likeEvent.observe(viewLifecycleOwner, Observer { dyModel ->
            //根据id找到对应的数据
            dynamicAdapter.data.find {
                // Copies only the like state from the event model into this adapter's matching
                // item, then rebinds that row.
                it.id == dyModel.id
            }?.let {
               it.is_like= dyModel.is_like
               it.like_count= dyModel.like_count
               dynamicAdapter.notifyItemChanged(dynamicAdapter.getItemPosition(it))
            }

        })
    }

    /**
     * Bound to the layout through mDatabind.click. Its action leads to the same screen as the
     * toolbar's publish button.
     */
    inner class ProxyClick {
        fun navTocreatDynamic(){
            nav().navigateAction(R.id.action_my_dynamics_to_creat_dynamic_fragment)
        }
    }

}
