/*
 * Shows the posts of the user whose id arrives in the fragment arguments, with paging, likes,
 * reports, video playback and sign-ups for a post. Taps on rows and their buttons either open
 * other screens or call the request view models, and the answers come back through callbacks or
 * LiveData observers. Signing up is a chain of steps: a verification check, an image picker,
 * onActivityResult, the upload-info request, the image upload, the enroll request and a
 * confirmation dialog. The target and loachostCelectedPictures fields carry that flow's state
 * between the steps. Shared event LiveData keeps rows in step with like, enroll and accost changes
 * made elsewhere.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.home

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initFooter
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.ext.showError
import com.qualavio.jkyb_onetoone.app.ext.showInformerPop
import com.qualavio.jkyb_onetoone.app.ext.showViewpageEmpotyError
import com.qualavio.jkyb_onetoone.app.ext.uploadOneImage
import com.qualavio.jkyb_onetoone.app.ext.withLs
import com.qualavio.jkyb_onetoone.app.widget.StringBackInterface
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicDataModel
import com.qualavio.jkyb_onetoone.databinding.FragmentUserDynamicBinding
import com.qualavio.jkyb_onetoone.ui.adapter.DynamicNewestAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUploadViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.DynamicViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import kotlinx.android.synthetic.main.fragment_user_dynamic.*
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState

class UserHomePageUserDataDynamicFragment : BaseFragment<DynamicViewModel, FragmentUserDynamicBinding>() {
    /**
     * Id of the user whose posts are listed, read from the arguments in initView. The load calls
     * use `!!` on it, so the fragment must be built with the argument set.
     */
    var to_user_id: String? = null

    companion object {
        /**
         * The id is stored under "to_user_id", the same key initView reads back with getString.
         */
        fun newInstance(to_user_id: String): UserHomePageUserDataDynamicFragment {
            val args = Bundle()
            args.putSerializable("to_user_id", to_user_id)
            val fragment = UserHomePageUserDataDynamicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first use with an empty list; rows arrive later through setNewInstance or addData
     * in the list-result observer.
     */
    val adapter: DynamicNewestAdapter by lazy {
        DynamicNewestAdapter(arrayListOf(), shareViewModel)
    }

    private lateinit var loadsir: LoadService<Any>
    val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    /**
     * Local paths of the picked photos. They are cleared before each picker launch, filled in
     * onActivityResult and read by the upload observer.
     */
    var loachostCelectedPictures: ArrayList<String> = ArrayList()
    private val requestUploadViewModel: RequestUploadViewModel by viewModels()
    /**
     * The row whose more menu was opened last; toInformer reads its uid.
     */
    var popoBean: DynamicDataModel? = null
    /**
     * The row being signed up for. It is set on a btn_enter tap and read later by the verification
     * callback, the upload path and the enroll result, so a second tap before the chain ends
     * replaces it.
     */
    var target: DynamicDataModel? = null
    val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            to_user_id = it.getString("to_user_id")
        }
        // The LoadSir service wraps recyclerView, so the loading, empty and error pages take the
        // list's place.
        loadsir = loadServiceInit(recyclerView) {}

        val recycleView = recyclerView.init(LinearLayoutManager(context), adapter, false)
        // Turned off so the list does not take part in nested scrolling with the container around
        // it.
        recycleView.isNestedScrollingEnabled = false
        // Passing false asks for the next page rather than a refresh; the result observer appends
        // it.
        recycleView.initFooter(SwipeRecyclerView.LoadMoreListener {
            requestDynamicViewModel.getDynamiclist(false, to_user_id!!)
         })
        recycleView.setPaddingRelative(ConvertUtils.dp2px(15.0f),0,ConvertUtils.dp2px(15.0f),0)
        adapter.apply {
            notNeedDS = true
            // Opens the preview with all of the post's images, starting at the tapped index.
            setPictureClick { item, view, position ->
                nav().navigateAction(R.id.user_home_page_to_picture_preview, Bundle().apply {
                    putStringArrayList("data_list", item.image_list)
                    putInt("selected_position", position)
                })
            }
            // Only ids registered here reach setNbOnItemChildClickListener below, so a new button
            // needs both a registration and a branch in the when.
            addChildClickViewIds(R.id.txt_like)
            addChildClickViewIds(R.id.txt_accost)
            addChildClickViewIds(R.id.tv_tousu)
            addChildClickViewIds(R.id.iv_play)
            addChildClickViewIds(R.id.txt_more)
            addChildClickViewIds(R.id.txt_comment_content)
            addChildClickViewIds(R.id.btn_enter)
            addChildClickViewIds(R.id.li_item)
            setOnItemClickListener { _, view, position ->
                val iMutableList = this.data
                // The adapter position is shifted by the list's header count to index data; with
                // one header, position 3 reads data[2].
                val pos = position - this@UserHomePageUserDataDynamicFragment.recyclerView.headerCount

                val trendDate = iMutableList.get(pos)
                if(to_user_id == shareViewModel.userinfo.value?.id){
                    nav().navigateAction(R.id.user_home_page_to_deatil, Bundle().apply {
                        putSerializable("zone", trendDate)
                    })
                }else{
                    nav().navigateAction(R.id.user_home_page_to_deatil, Bundle().apply {
                        putSerializable("zone", trendDate)
                    })
                }
            }
            setNbOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.btn_enter-> {

                        // Kept in a field because the later steps run in callbacks and in
                        // onActivityResult, after this listener has returned.
                        target = data[position]

                        // A tap on one's own post returns at once, with no verification request.
                        if(target!!.uid == shareViewModel.userinfo.value!!.id){
                            return@setNbOnItemChildClickListener
                        }
                        // 判断下是否认证
                        requestUserHomePageViewModel.getUserAuthVIPInfo(
                            shareViewModel.userinfo.value!!.id,{ data ->
                                if (data!!.auth_status ==0){
                                    // auth_status 0 only shows a pending-review toast, 1 goes on
                                    // to the sign-up check, and any other value leads to the
                                    // dialog that opens video verification.
                                    showToast("视频认证正在审核中，审核通过才可报名活动")
                                }else if (data.auth_status ==1){
                                    // Any non-zero is_enroll counts as already signed up.
                                    if(target!!.is_enroll != 0){
                                        showToast("已报名")
                                    }else{
                                        showConfirmDialog(
                                            false,
                                            "报名节目 ",
                                            "报名节目需给对方发一张你的照片，放心\n你的照片会在对方长按屏幕查看的2秒后焚毁",
                                            "选择照片", {
                                            // The list is emptied first so that only this pick is
                                            // uploaded. The picker allows one portrait image, and
                                            // its request code 11000 must match the check in
                                            // onActivityResult.
                                            loachostCelectedPictures.clear()
                                            Matisse.from(this@UserHomePageUserDataDynamicFragment)
                                                .choose(MimeType.ofImage())
                                                .theme(R.style.Matisse_Dracula)
                                                .countable(true)
                                                .maxSelectable(1)
                                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                .showSingleMediaType(true)
                                                .imageEngine(GlideEngine())
                                                .forResult(11000)
                                        })
                                    }
                                }else{
                                    showConfirmDialog(
                                        false,
                                        "报名节目 ",
                                        "报名节目必须先通过真人认证才可以",
                                        "马上认证 10秒完成", {
                                        nav().navigateAction(R.id.user_home_page_to_video_auth_prepare)
                                    })
                                }
                            },{ error ->
                                if (error?.errCode==10001){
                                    // Error code 10001 also runs loginTokenError; the error toast
                                    // is shown in every case.
                                    loginTokenError()
                                }
                                showToast(error!!.errorMsg)
                            })
                    }
                    R.id.txt_more -> {
                        // Saved for toInformer, which the report pop-up calls.
                        popoBean = data[position]
                        showInformerPop(view) {
                            toInformer()
                        }
                    }
                    R.id.txt_accost-> {
                        // This only posts the row to homeNearbyAccostDynamicEvent; the observers
                        // below listen to other events, not this one.
                        eventViewModel.homeNearbyAccostDynamicEvent.postValue(data[position])
                    }
                    R.id.txt_like -> {
                        val item=data[position]
                        requestDynamicViewModel.request_like(item.id, {
                            // Toggles the like state on the local row. With is_like 1 and
                            // like_count 5, the row becomes is_like 0 with count 4 and the
                            // empty-heart drawable; with is_like 0 and count 0, it becomes 1 with
                            // count 1.
                            val isLiked: Boolean = item.is_like == 1
                            var count: Int = item.like_count
                            if (isLiked) {
                                count--
                            } else {
                                count++
                            }
                            item.like_count = count
                            item.is_like = if ( isLiked )0 else 1

                            //局部更新数据
                            val textView: TextView = adapter.getViewByPosition(
                                position, R.id.txt_like
                            ) as TextView

                            // 更新UI，修改点赞数目，处理图片
                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                if (item.is_like == 1) R.drawable.ico_dianzan_1 else R.drawable.ico_dianzan_0,
                                0,
                                0,
                                0
                            )
                           // A count of 0 shows an empty label instead of "0".
                           textView.text =if (item.like_count>0) item.like_count.toString() else ""

                            // Other screens hear of the change through this event, and this
                            // fragment's own likeEvent observer also rebinds the same row.
                            eventViewModel.likeEvent.postValue(item)
                            // If the response carries a task, it is passed on to
                            // taskSystemDialogs.
                            it.data!!.task?.let { task-> taskSystemDialogs(task) }
                        },{
                            // On failure the row keeps its old like state and count.
                            dismissLoading()
                            showToast(it.errorMsg)
                        })
                    }
                    R.id.iv_play -> {
                        val data_item=data[position]
                        nav().navigateAction(R.id.user_home_page_to_play_video,Bundle().apply {
                            putString("VIDEO_URL",data_item.video_url)
                            putString("COVER_URL",data_item.cover_url)
                        })
                    }
                    R.id.txt_comment_content, R.id.li_item -> {
                        val data_item=data[position]
                        // Only posts of type 1 open the post detail; taps on other types do
                        // nothing.
                        if(data_item.type==1){
                            nav().navigateAction(R.id.user_home_page_to_dynamicdeatil, Bundle().apply {
                                putSerializable("zone", data_item)
                            })
                        }

                    }
                }
            }
        }
    }
    /**
     * Needs popoBean set by a txt_more tap first, since it is unwrapped with `!!`.
     */
    fun toInformer() {
        nav().navigateAction(R.id.user_home_page_to_informer_fragment, Bundle().apply {
            putString("to_user_id", popoBean!!.uid)
        })
    }
    override fun layoutId(): Int = R.layout.fragment_user_dynamic
    override fun lazyLoadData() {
        super.lazyLoadData()
        // The first load passes true, so the observer treats its answer as a refresh.
        requestDynamicViewModel.getDynamiclist(true, to_user_id!!)
    }

    override fun createObserver() {
        super.createObserver()
        // Both accost events set is_ds to 1 on every loaded row and redraw the whole list.
        eventViewModel.accostDynamicEvent.observe(
            viewLifecycleOwner
        ) {
            for (item in adapter.data) {
                item.is_ds = 1
            }
            adapter.notifyDataSetChanged()
        }

        eventViewModel.accostEvent.observe(
            viewLifecycleOwner
        ) {
            for (item in adapter.data) {
                item.is_ds = 1
            }
            adapter.notifyDataSetChanged()
        }


        requestDynamicViewModel.getDynamiclistResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // An empty first page shows the empty page with a prompt to chat, and no rows are
                // added.
                if (it.isFirstEmpty) {
                    loadsir.showViewpageEmpotyError("和Ta私聊提醒一下Ta吧", "Ta还没有发布任何动态")
                } else if (it.isRefresh) {
                    adapter.setNewInstance(it.listData)
                    loadsir.showSuccess()
                } else {
                    adapter.addData(it.listData)
                    loadsir.showSuccess()
                }
                // Called after every successful load, so the footer learns whether more pages
                // remain.
                recyclerView.loadMoreFinish(it.isEmpty, it.hasMore)

            } else {
                // A failed refresh swaps the list for the error page, while a failed next page
                // keeps the rows and shows the error in the footer.
                if (it.isRefresh) {
                    loadsir.showError(it.errMessage)
                } else {
                    recyclerView.loadMoreError(0, it.errMessage)
                }
            }

        }
        // Rows are matched by id; an event for a post that is not loaded is ignored.
        eventViewModel.likeEvent.observe(viewLifecycleOwner) { item ->
            adapter.data.firstOrNull { item.id == it.id }?.let {
                adapter.notifyItemChanged(adapter.getItemPosition(it))
            }
        }

        eventViewModel.enrollEvent.observe(viewLifecycleOwner) { item ->
            adapter.data.firstOrNull { item.id == it.id }?.let {
                // Marks the row as signed up and copies the count from the event instead of adding
                // one.
                it.is_enroll = 1
                it.enroll_num = item.enroll_num
                adapter.notifyItemChanged(adapter.getItemPosition(it))
            }
        }

        // Runs after onActivityResult asks for upload info, and carries on the sign-up for target.
        requestUploadViewModel.getUploadOssInfoResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { uploadinfo ->
                showLoading("正在上传")
                // The string handed to this callback is used as the local source of the upload.
                withLs(loachostCelectedPictures, object : StringBackInterface {
                    override fun stringBack(str: String) {
                        // The object key is "roll/images/<millis>_<own id>_<target uid>.jpg", for
                        // example roll/images/123_42_7.jpg for own id 42 and target uid 7.
                        uploadOneImage(
                            str,
                            "roll/images/" + System.currentTimeMillis() + "_" + shareViewModel.userinfo.value!!.id + "_" + target?.uid + ".jpg",
                            uploadinfo,
                            object : StringBackInterface {
                                override fun stringBack(img_url: String) {
                                    // Loading is dismissed once the upload succeeds; the enroll
                                    // request that follows shows no loading state.
                                    dismissLoading()
                                    // 上传成功后向后台提交报名信息
                                    requestDynamicViewModel.toEnroll(
                                        target?.uid,
                                        target?.id,
                                        img_url, {
                                            showConfirmDialog(
                                                false,
                                                "报名节目 ",
                                                "如果对方觉得合适将会联系你",
                                                "知道了", {
                                                // The local row changes only when the confirm button
                                                // is tapped: enroll_num 3 becomes 4, and the row is
                                                // redrawn at target's position.
                                                target?.is_enroll = 1
                                                target?.let {
                                                    it.enroll_num = it.enroll_num!!+1
                                                }
                                                adapter.notifyItemChanged(adapter.getItemPosition(target))
                                            })
                                        }, {
                                            showToast(it.errorMsg)
                                        }
                                    )
                                }
                            }
                        )
                    }
                })
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 11000 matches the picker's forResult code; cancelled or other results are ignored.
        if (requestCode == 11000 && resultCode == Activity.RESULT_OK) {
            data ?: return
            for (photo in Matisse.obtainPathResult(data)) {
                loachostCelectedPictures.add(photo)
            }

            // Upload info is requested only when at least one path was returned.
            if (loachostCelectedPictures.size>0){
                requestUploadViewModel.getUploadOssInfo()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Page start and page end use the same class name, so the analytics library can pair them.
        MobclickAgent.onPageStart(javaClass.getName())
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.getName())
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
