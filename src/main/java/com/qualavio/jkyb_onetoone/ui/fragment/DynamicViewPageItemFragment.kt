/*
 * Shows one tab of a paged, pull-to-refresh list of dynamic posts, chosen by the world2near value
 * taken from the fragment arguments, and turns taps on each row into liking, greeting, reporting,
 * video playback, picture preview, detail or user-page navigation. Retry, swipe refresh, the
 * load-more footer and lazyLoadData all call requestDynamicViewModel.getDynamiclist, and
 * createObserver passes each getBzonelistResult page into adapternewest through loadListData.
 * Events shared through eventViewModel (like, enroll, accost, delete) update the matching rows in
 * place. Once addheadBanner runs, recyclerView.headerCount becomes 1, so row callbacks subtract it
 * to turn adapter positions into data indexes. initView must run before lazyLoadData because it
 * sets loadsir.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initFooter
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.showInformerPop
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicDataModel
import com.qualavio.jkyb_onetoone.data.model.bean.EventChatModel
import com.qualavio.jkyb_onetoone.data.model.bean.HomePageBanner
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicViewpageItemBinding
import com.qualavio.jkyb_onetoone.ui.adapter.DynamicNewestAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.HomeBannerAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUploadViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.DynamicItemFragmentViewModel
import com.zhihu.matisse.Matisse
import com.zhpan.bannerview.BannerViewPager
import kotlinx.android.synthetic.main.fragment_dynamic_viewpage_item.*
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

class DynamicViewPageItemFragment : BaseFragment<DynamicItemFragmentViewModel, FragmentDynamicViewpageItemBinding>() {

    /**
     * Assigned in initView; both the retry callback and lazyLoadData use it, so neither may run
     * before initView.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Built on first use with the shared view model; its list starts empty and is filled only by
     * the list-result observer.
     */
    val adapternewest: DynamicNewestAdapter by lazy { DynamicNewestAdapter(arrayListOf(), shareViewModel) }
    /**
     * Defaults to 2 and is overwritten from the arguments; it is the third argument of every
     * getDynamiclist call, so each tab instance loads its own list.
     */
    private var world2near = 2

    override fun layoutId() = R.layout.fragment_dynamic_viewpage_item

    companion object {
        /**
         * The value is stored under "world2near", the same key and default that initView reads
         * back.
         */
        fun newInstance(world2near: Int): DynamicViewPageItemFragment {
            val args = Bundle()
            val fragment = DynamicViewPageItemFragment()
            args.putInt("world2near", world2near)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * onActivityResult adds picked file paths here, and a non-empty list triggers the upload-info
     * request.
     */
    var loachostCelectedPictures = arrayListOf<String>()
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()
    private val requestUploadViewModel: RequestUploadViewModel by viewModels()
    private val requestNearbyViewModel: RequestNearbyViewModel by viewModels()
    /**
     * Replaced by the banner result before addheadBanner passes it to the banner view.
     */
    var databanners = arrayListOf<HomePageBanner>()
    override fun initView(savedInstanceState: Bundle?) {
        //页面数据初始化

        arguments?.let {
            world2near = it.getInt("world2near", 2)
        }
        // The flag is set on the host activity's window, so it affects the whole activity, not
        // only this fragment.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        loadsir = loadServiceInit(swipeRefresh) {
            //点击重试时触发的操作
            loadsir.showLoading()
            // The first argument is true on retry, refresh and lazy load, and false only in the
            // load-more listener.
            requestDynamicViewModel.getDynamiclist(true, null, world2near, null, null, null)
        }
        //创建并设置Adapter
        recyclerView.init(LinearLayoutManager(context), adapternewest).run {
            initFooter(SwipeRecyclerView.LoadMoreListener {
                requestDynamicViewModel.getDynamiclist(false, null, world2near, null, null, null)
            })
            // 15dp of horizontal padding is converted to pixels for both sides.
            setPaddingRelative(ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0)
        }
        //刷新
        swipeRefresh.init {
            requestDynamicViewModel.getDynamiclist(true, null, world2near, null, null, null)
        }

        // 图片预览点击
        adapternewest.setPictureClick { item, _, position ->
            nav().navigateAction(R.id.dynamiclist_to_picture_preview, Bundle().apply {
                putStringArrayList("data_list", item.image_list)
                putInt("selected_position", position)
            })
        }
        adapternewest.run {
            //条目点击
            setOnItemClickListener { _, _, position ->
                toDetails(data[position - this@DynamicViewPageItemFragment.recyclerView.headerCount])
            }

            // Only ids registered here reach setNbOnItemChildClickListener below.
            addChildClickViewIds(R.id.btn_dynamicstabone_itemlike, R.id.btn_dynamicstabone_iteminformer, R.id.btn_home_item_wishying)

            addChildClickViewIds(R.id.btn_play_video)
            addChildClickViewIds(R.id.iv_userphoto, R.id.tv_name, R.id.btn_lxbj)

            setNbOnItemChildClickListener { _, view, position ->
                val model = data[position - this@DynamicViewPageItemFragment.recyclerView.headerCount]
                when (view.id) {
                    R.id.btn_home_item_wishying -> {
                        //打招呼
                        EventChatModel(model.uid, model.user_nickname, model.avatar).apply {
                            // Greeting is blocked when the user's own sex equals the poster's; the
                            // !! throws if userinfo has not been loaded yet.
                            if (shareViewModel.userinfo.value!!.sex == model.sex) {
                                showToast("同性无法搭讪")
                            } else {
                                // postValue hands the whole row to listeners of the
                                // nearby-greeting event rather than acting here.
                                eventViewModel.homeNearbyAccostDynamicEvent.postValue(model)
                            }

                            // 发送主页附近打招呼事件
                        }
                    }
                    //视频播放按钮
                    R.id.btn_play_video -> {
                        toPlayVideo(model)
                    }
                    //点赞
                    R.id.btn_dynamicstabone_itemlike -> {
                        // The data index, with the header already subtracted, is passed on, not
                        // the raw adapter position.
                        doLike(model, position - this@DynamicViewPageItemFragment.recyclerView.headerCount)
                    }
                    //用户主页
                    R.id.iv_userphoto, R.id.tv_name -> {
                        jupmToUserHomePage(model)
                    }
                    //图片预览
                    R.id.btn_lxbj -> {
                        nav().navigateAction(R.id.dynamiclist_to_picture_preview, Bundle().apply {
                            putStringArrayList("data_list", model.image_list)
                            // Opens at the first picture, while setPictureClick above opens at the
                            // tapped picture.
                            putInt("selected_position", 0)
                        })
                    }
                    //投诉
                    R.id.btn_dynamicstabone_iteminformer -> {
                        // The popup only navigates to the report screen once its single option is
                        // chosen.
                        showInformerPop(view, "匿名举报") {
                            //弹出这里,跳转到举报界面
                            toInformer(model)
                        }
                    }
                }
            }

        }
    }

    /**
     * 点赞
     */
    fun doLike(target: DynamicDataModel, position: Int) {
        // On success the count is changed using the old is_like before the flag flips: is_like 1
        // with count 5 becomes count 4 and is_like 0, showing ico_dianzan_0 and "4"; a count that
        // drops to 0 shows empty text.
        requestDynamicViewModel.request_like(target.id, {
            target.like_count = if (target.is_like == 1) target.like_count - 1 else target.like_count + 1
            target.is_like = if (target.is_like == 1) 0 else 1
            (adapternewest.getViewByPosition(position, R.id.btn_dynamicstabone_itemlike) as TextView).run {
                setCompoundDrawablesRelativeWithIntrinsicBounds(if (target.is_like == 1) R.drawable.ico_dianzan_1 else R.drawable.ico_dianzan_0, 0, 0, 0)
                text = target.like_count.run { if (this > 0) target.like_count.toString() else "" }
                setTextColor(this@DynamicViewPageItemFragment.context?.resources?.getColor(if (target.is_like == 1) R.color.color_5fbdee else R.color.color_ded9dd)!!)
            }
            // A task carried in the like response opens a task dialog after the row is updated.
            it.data!!.task?.let { taskSystemDialogs(it) }
        }, {
            // On failure the row is left unchanged and the server's error message is shown.
            dismissLoading()
            showToast(it.errorMsg)
        })
    }

    /**
     * 跳转到userHomePage
     */
    fun jupmToUserHomePage(target: DynamicDataModel) {
        // Same-sex profiles are blocked with a toast, and tapping one's own post (uid equal to own
        // id) does nothing.
        if (shareViewModel.userinfo.value!!.sex == target.sex) {
            showToast("同性无法查看")
        } else {
            if (shareViewModel.userinfo.value!!.id != target.uid) {
                toUserHomePage(target.uid)
            }
        }

    }

    private fun toDetails(target: DynamicDataModel) {
        // The analytics event is logged for every tap, but only type 1 posts open the detail
        // screen.
        eventobjec("dynamiclist_item_click", hashMapOf("dynamic_id" to target.id))
        if (target.type == 1) {
            nav().navigateAction(R.id.dynamiclist_todeatil, Bundle().apply { putSerializable("zone", target) })
        }
    }

    fun toInformer(target: DynamicDataModel) {
        eventobjec("dynamic_new_list_informer", hashMapOf("dynamic_id" to target.id))
        // The reported party is the post author's uid, not the post id.
        nav().navigateAction(R.id.dynamic_list_to_informer_fragment, Bundle().apply { putString("to_user_id", target.uid) })
    }

    fun toPlayVideo(target: DynamicDataModel) {
        nav().navigateAction(R.id.dynamiclist_to_play_video, Bundle().apply {
            putString("VIDEO_URL", target.video_url)
            putString("COVER_URL", target.cover_url)
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // Shows the loading layout, then requests the first page for this tab.
        loadsir.showLoading()
        requestDynamicViewModel.getDynamiclist(true, null, world2near, null, null, null)
    }

    private fun toUserHomePage(uid: String) {
        nav().navigateAction(R.id.action_main_to_user_home_page, Bundle().apply { putString("target_user_id", uid) })
    }

    override fun createObserver() {
        super.createObserver()


        //      自己发过的打招呼动态,直接还有步搭讪
        eventViewModel.accostDynamicEvent.observe(viewLifecycleOwner, { target ->
            adapternewest.data.firstOrNull { it.uid == target.uid }?.apply {
                // Only the first row from that uid is marked as greeted, unlike accostEvent below,
                // which marks every row by the uid; a full redraw follows because no position is
                // tracked.
                is_ds = 1
                adapternewest.notifyDataSetChanged()
            }

        })

        // Every row whose uid matches is marked, then the whole list is redrawn once.
        eventViewModel.accostEvent.observe(viewLifecycleOwner, { uid ->
            adapternewest.data.forEach {
                if (it.uid == uid) {
                    it.is_ds = 1
                }
            }
            adapternewest.notifyDataSetChanged()
        })


        //获取动态列表结果
        requestDynamicViewModel.getBzonelistResult.observe(viewLifecycleOwner, {
            // A non-empty page goes through loadListData; an empty one shows a toast, stops the
            // refresh spinner and tells the footer there is nothing more to load.
            if (it.listData.size > 0) {
                loadListData(it, adapternewest, loadsir, recyclerView, swipeRefresh, 8)
                // After a refresh the list scrolls smoothly back to the top so the new first page
                // is visible.
                if (it.isRefresh) {
                    recyclerView.smoothScrollToPosition(0)
                }
            } else {
                showToast("没有相关动态")

                swipeRefresh.isRefreshing = false
                recyclerView.loadMoreFinish(true, false)
            }
        })
        // Copies like state changed elsewhere into the matching row and redraws only that item.
        eventViewModel.likeEvent.observe(viewLifecycleOwner, {
            adapternewest.data.firstOrNull { t -> it.id == t.id }?.let { target ->
                target.is_like = it.is_like
                target.like_count = it.like_count
                adapternewest.notifyItemChanged(adapternewest.getItemPosition(target))
            }

        })
        // Marks the matching row as enrolled and copies the server's enroll count.
        eventViewModel.enrollEvent.observe(viewLifecycleOwner, {
            adapternewest.data.firstOrNull { t -> it.id == t.id }?.let { target ->
                target.is_enroll = 1
                target.enroll_num = it.enroll_num
                adapternewest.notifyItemChanged(adapternewest.getItemPosition(target))
            }
        })

        // On success the banner list is replaced and the header is built; a failure is ignored and
        // the list stays without a header.
        requestNearbyViewModel.bannerData.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                databanners = it
                addheadBanner()
            }, {
                //获取失败
            })
        })

        // Only the first row with the deleted id is removed.
        eventViewModel.delDynamicEvent.observe(viewLifecycleOwner, {
            adapternewest.data.firstOrNull { t -> it.id == t.id }?.let { target ->
                adapternewest.remove(target)
            }
        })
    }

    fun addheadBanner() {
        // The header is built only once, so a later banner result updates databanners but not the
        // banner already shown.
        if (recyclerView.headerCount == 0) {
            val headView = LayoutInflater.from(context).inflate(R.layout.layout_head_view_home_page, null)
            val banner = headView.findViewById<BannerViewPager<HomePageBanner>>(R.id.banner_view)
            // The banner follows the fragment lifecycle, page clicks do nothing, and it shows the
            // databanners current at this moment.
            banner.setAdapter(HomeBannerAdapter())
                .setLifecycleRegistry(lifecycle)
                .setOnPageClickListener { _, _ -> }
                .create(databanners)
            // From here on headerCount is 1, which shifts every position-to-index calculation in
            // the row callbacks.
            recyclerView.addHeaderView(headView)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only this request code, with RESULT_OK and non-null data, is handled; the Matisse
            // picker paths are appended to the existing list.
            11000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data ?: return
                    Matisse.obtainPathResult(data).forEach {
                        loachostCelectedPictures.add(it)
                    }
                    if (loachostCelectedPictures.size > 0) {
                        // Upload info is requested only when at least one path has been collected.
                        requestUploadViewModel.getUploadOssInfo()
                    }
                }
            }
        }
    }

    /**
     * onResume and onPause pair MobclickAgent page start and page end under the same class name.
     */
    override fun onResume() {
        super.onResume()
        //友盟
        MobclickAgent.onPageStart(this::class.java.name)

    }

    override fun onPause() {
        super.onPause()
        //友盟
        MobclickAgent.onPageEnd(this::class.java.name)
    }
    /**
     * 到顶
     */
    fun uptoTop() {

        // Jumps at once without animation, unlike the smooth scroll used after a refresh.
        recyclerView.scrollToPosition(0)
    }
}
