/*
 * Shows the detail screen of one posted dynamic: author header and tags, text, images or a muted
 * looping video, like and comment counters, and the comment list. The DynamicDataModel arrives as
 * the "zone" argument. initView reads it, fills the views through fullUI, wires the clicks and
 * sets up both RecyclerViews. lazyLoadData then asks RequestDynamicViewModel for comments, and the
 * observer from createObserver pushes each result into the list adapter. ProxyClick is bound into
 * the layout and acts on zone, the current user in shareViewModel and the request view models.
 * Video playback through GSYVideoManager follows the fragment's pause, resume, hidden and destroy
 * callbacks.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.SeekParameters
import com.kingja.loadsir.core.LoadService
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.widget.customview.EmptyControlVideo
import com.qualavio.jkyb_onetoone.app.widget.customview.RoundImageView
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicCommonDataModel
import com.qualavio.jkyb_onetoone.data.model.bean.DynamicDataModel
import com.qualavio.jkyb_onetoone.data.model.bean.EventChatModel
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicDeatilBinding
import com.qualavio.jkyb_onetoone.ui.adapter.DynamicCommonsListAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.DynamicPictureGridLayout4Adapter
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.DynamicDeatilViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.network.AppException
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * The generic parameters give the fragment mViewModel, which holds the full-screen flag and header
 * fields, and mDatabind, the generated binding that receives the click handler and view model.
 */
class DynamicDeatilFragment : BaseFragment<DynamicDeatilViewModel, FragmentDynamicDeatilBinding>() {

    /**
     * Click handler set as the binding's click variable in initView. Its methods dereference zone
     * with !!, so they only work after the arguments have been read.
     */
    inner class ProxyClick {
        internal val fragment get() = this@DynamicDeatilFragment

        /**点赞、取消点赞*/
        fun likeDynamic() {
            // Liking and unliking use the same request with the dynamic id. The outcome is handled
            // by the success and failure objects built around this handler.
            requestDynamicViewModel
                .request_like(zone!!.id, DynamicDeatilFragmentLikeDynamicSuccess(this), DynamicDeatilFragmentLikeDynamicFailure(this))
        }


        //搭讪
        fun cahrt() {
            //创建接收消息实体类
            EventChatModel(zone!!.uid, zone!!.user_nickname, zone!!.avatar)
            //同性不能搭讪
            if (shareViewModel.userinfo.value!!.sex != zone!!.sex) {
                // The author's uid is posted on homeNearbyAccostEvent only when the current user's
                // sex differs from the author's. Equal sex shows a toast instead.
                eventViewModel.homeNearbyAccostEvent.postValue(zone!!.uid)
            } else {
                showToast("同性无法搭讪")
            }


        }


        /**发表评论 */
        fun commit() {
            // Goes through the same path as any other send, so the blank check and the payment
            // handling live in sendcommon.
            sendcommon()
        }


        //全屏后退按钮
        fun fullback() {
            // Clearing showFull leaves full-screen mode. The layout reads this flag through the vm
            // variable bound in initView.
            mViewModel.showFull.set(false)
        }

    }


    /**
     * Writes every header, tag, counter and media view directly from the model, finding each view
     * through requireView(). It must therefore run after the view exists, and it is called from
     * initView. When video_url is present it also starts the video.
     */
    private fun fullUI(dynamicDataModel: DynamicDataModel) {
        CustomBindAdapter.imageUrl(
            requireView().findViewById<RoundImageView>(R.id.iv_avatar),
            dynamicDataModel.avatar
        )

        requireView().findViewById<TextView>(R.id.tv_name).let {
            it.text = dynamicDataModel.user_nickname

        }


        requireView().findViewById<TextView>(R.id.tv_publish_time).let {
            it.text = dynamicDataModel.publish_time

        }

        // A null or empty publish_time hides the time view entirely instead of leaving a blank
        // line.
        CustomBindAdapter.viewIsGone(
            requireView().findViewById<TextView>(R.id.tv_publish_time),
            dynamicDataModel.publish_time.isNullOrEmpty()
        )

        // This only hides the comment input when close_comment is 1. Nothing here shows it again,
        // so otherwise the layout's default applies.
        if (dynamicDataModel.close_comment == 1) {
            requireView().findViewById<RelativeLayout>(R.id.re_commont).let {
                it.visibility = View.GONE

            }
        }


        // The name turns red only for is_vip == 1. Any other value, including null, gives black.
        requireView().findViewById<TextView>(R.id.tv_name).setTextColor(
            mActivity.resources.getColor(
                if (dynamicDataModel.is_vip == 1) R.color.color_red_ff0000 else R.color.black
            )
        )

        requireView().findViewById<TextView>(R.id.tv_tag_new_user).let {
            CustomBindAdapter.viewIsGone(it, dynamicDataModel.new_reg != 1)

        }

        requireView().findViewById<ImageView>(R.id.tv_tag_auth).let {
            // The auth badge hides for a goddess or for anyone without is_real == 1, so it shows
            // only when is_real is 1 and goddess is not 1.
            CustomBindAdapter.viewIsGone(it, dynamicDataModel.goddess == 1 || dynamicDataModel.is_real != 1)

        }
        requireView().findViewById<TextView>(R.id.tv_tags_group).let {
            // Joins three fields with " | ". For example, age 25 gives a label that starts with
            // "25岁 | ".
            it.text =
                "${dynamicDataModel.age}岁 | ${dynamicDataModel.occupation} | ${dynamicDataModel.constellation}"

        }


        //vip标识
        requireView().findViewById<ImageView>(R.id.tv_tag_vip).let {
            CustomBindAdapter.viewIsGone(it, dynamicDataModel.is_vip != 1)
        }

        //女神
        if (dynamicDataModel.sex == 1) {
            // For sex 1 the angel badge is always hidden. For any other sex it shows only when
            // goddess == 1.
            CustomBindAdapter.viewIsGone(
                requireView().findViewById<ImageView>(R.id.tv_tag_angel), true
            )

        } else {
            //女性认证
            CustomBindAdapter.viewIsGone(
                requireView().findViewById<ImageView>(R.id.tv_tag_angel),
                dynamicDataModel.goddess != 1
            )
        }
        //女神不再显示认证标识
        if (dynamicDataModel.sex != 1 && dynamicDataModel.goddess == 1) {
            CustomBindAdapter.viewIsGone(requireView().findViewById<ImageView>(R.id.tv_tag_auth), true)

        }


        //性别
        requireView().findViewById<TextView>(R.id.tv_tag_sex).let {
            it.text = dynamicDataModel.age.toString()
            // The text is only the age. The background picks the male age tag for sex 1 and the
            // female one otherwise.
            it.setBackgroundResource(if (dynamicDataModel.sex == 1) R.drawable.biaoqian_nanxing_nianling else R.drawable.biaoqian_nvxing_nianling)


        }


        //内容
        if (dynamicDataModel.msg_content.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_content_title).let {
                it.visibility = View.GONE

            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_content_title).let {
                it.visibility = View.VISIBLE
                // msg_content is parsed as HTML, so markup in it is rendered as styled text rather
                // than shown literally.
                it.text = Html.fromHtml(dynamicDataModel.msg_content)

            }

        }

        //位置
        val locationcity = dynamicDataModel.distance
        requireView().findViewById<TextView>(R.id.tv_location_city).let {
            // distance is read as a non-null string here. An empty value leaves the text empty,
            // and the next call hides the view.
            it.text = if (locationcity.isNotEmpty()) locationcity else ""

        }
        CustomBindAdapter.viewIsGone(
            requireView().findViewById<TextView>(R.id.tv_location_city),
            locationcity.isEmpty()
        )

        //点赞数量
        val like_count = if (dynamicDataModel.like_count > 0) dynamicDataModel.like_count
            .toString() else ""
        // Zero likes shows an empty label rather than "0": like_count 0 gives "" and 7 gives "7".
        // The comment counter below always shows its number, even 0.
        requireView().findViewById<TextView>(R.id.btn_nice).let {
            it.text = like_count

        }

        //评论数量
        val comment_count = dynamicDataModel.comment_count.toString()
        requireView().findViewById<TextView>(R.id.btn_comment).let {
            it.text = comment_count

            // The comment counter hides along with the comment input when comments are closed.
            it.visibility = if (dynamicDataModel.close_comment == 1) View.GONE else View.VISIBLE
        }


        //点赞状态是否被点赞过
        if (dynamicDataModel.is_like == 1) {
            // is_like == 1 selects the filled like icon and any other value the outline icon. The
            // drawable is placed on the start side.
            requireView().findViewById<TextView>(R.id.btn_nice)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_1, 0, 0, 0)
        } else {
            requireView().findViewById<TextView>(R.id.btn_nice)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_dianzan_0, 0, 0, 0)
        }

        //评论状态是否被Comment过
        if (dynamicDataModel.my_comment_count == 0) {
            // my_comment_count drives the icon: zero keeps the plain icon, and any other count
            // shows the highlighted one.
            requireView().findViewById<TextView>(R.id.btn_comment)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_pinglun_0, 0, 0, 0)
        } else {
            requireView().findViewById<TextView>(R.id.btn_comment)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ico_pinglun_1, 0, 0, 0)
        }

        //点赞字体是否被点过赞颜色
        requireView().findViewById<TextView>(R.id.btn_nice).setTextColor(
            if (dynamicDataModel.is_like == 1) context?.resources!!.getColor(R.color.color_5fbdee) else context?.resources!!.getColor(
                R.color.color_ded9dd
            )
        )
        //字体是否被点过Comment颜色
        requireView().findViewById<TextView>(R.id.btn_comment).setTextColor(
            if (dynamicDataModel.my_comment_count != 0) context?.resources!!.getColor(R.color.color_fb6f68) else context?.resources!!.getColor(
                R.color.color_ded9dd
            )
        )

        //视频
        if (dynamicDataModel.video_url.isNullOrEmpty()) {
            requireView().findViewById<CardView>(R.id.fl_is_video).visibility = View.GONE
        } else {
            requireView().findViewById<CardView>(R.id.fl_is_video).visibility = View.VISIBLE
        }
        CustomBindAdapter.viewIsGone(
            requireView().findViewById<CardView>(R.id.fl_is_video),
            dynamicDataModel.video_url.isNullOrEmpty()
        )
        //相册
        CustomBindAdapter.viewIsGone(
            requireView().findViewById<RecyclerView>(R.id.pic_banner),
            dynamicDataModel.image_list.isEmpty()
        )

        // A 3-column grid is used only for two or more images. This visibility overrides the
        // viewIsGone call above. With 0 images both the grid and iv_picture1 hide, with 1 image
        // only iv_picture1 shows, and with 4 images the grid shows.
        requireView().findViewById<RecyclerView>(R.id.pic_banner).run {
            this.init(
                GridLayoutManager(context, 3), picturesadapter,
                false
            )
            // The preview clicks later read picturesadapter.data, so the list set here is what the
            // preview screen receives.
            picturesadapter.setNewInstance(dynamicDataModel.image_list)

            visibility = if (dynamicDataModel.image_list.size > 1) View.VISIBLE else View.GONE

        }

        requireView().findViewById<RoundImageView>(R.id.iv_picture1).run {
            visibility = if (dynamicDataModel.image_list.size == 1) View.VISIBLE else View.GONE
            if (dynamicDataModel.image_list.size == 1)
                CustomBindAdapter.imageUrl(this, dynamicDataModel.image_list[0])

        }

        if (!dynamicDataModel.video_url.isNullOrEmpty()) {
            initVideoView()
        }
    }


    /**创建adapter */
    internal val adapter: DynamicCommonsListAdapter by lazy(DynamicDeatilFragmentAdapter)

    /**创建PicturesAdapter */
    private val picturesadapter: DynamicPictureGridLayout4Adapter by lazy(DynamicDeatilFragmentPicturesAdapterProvider)

    /**创建requestViewModel*/
    internal val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    /**
     * The pay and wallet view models are only handed to the recharge dialog in showRechangeDialog.
     */
    private val requestPayViewModel: RequestPayViewModel by viewModels()
    private val requestwallet: RequestWalletViewModel by viewModels()

    /**
     * The dynamic being shown, read from the "zone" argument. Most methods dereference it with !!,
     * so the fragment has to be opened with that argument.
     */
    var zone: DynamicDataModel? = null
    private var loadsir: LoadService<Any>? = null
    var isPause = false

    /**详情扣费默认为0*/
    internal var is_pay: Int? = 0

    /**初始化view */
    override fun initView(savedInstanceState: Bundle?) {

        // Reads the Serializable stored under "zone". Without arguments zone stays null, and the
        // toolbar setup on the next line throws.
        arguments?.let {
            zone = it.getSerializable("zone") as DynamicDataModel?
        }
        // The title is "我的动态" when the author uid equals the current user id, and "动态" otherwise.
        // The close action navigates up.
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose(
            if (zone!!.uid == shareViewModel.userinfo.value?.id) "我的动态" else "动态"
        ) {
            nav().navigateUp()
        }

        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        // Full-screen mode starts off every time the view is built.
        mViewModel.showFull.set(false)
        //显示当前动态数据
        zone?.run dynamic@{

            if (uid == shareViewModel.userinfo.value!!.id) requireView().findViewById<TextView>(R.id.tv_title).let {
                it.text = "我的动态"
            }
            // The header fields are also copied into the state view model for data binding.
            // publish_time_distance joins time T and distance D as "T  D", with two spaces.
            mViewModel.run {
                nikeName.set(user_nickname)
                publish_time_distance.set("$publish_time  $distance")
                avatar.set(this@dynamic.avatar)
            }
            fullUI(this)


        }


        // The chat button is hidden on this screen regardless of who the author is.
        CustomBindAdapter.viewIsGone(requireView().findViewById<TextView>(R.id.btn_chat), true)

        //底部操作菜单
        // On the user's own dynamic this opens the delete confirmation; on anyone else's it
        // opens the report screen.
        requireView().findViewById<TextView>(R.id.btn_pop).setOnClickListener(DynamicDeatilFragmentMenuClickListener(this))

        //头像
        requireView().findViewById<RoundImageView>(R.id.iv_avatar).setOnClickListener {
            // jupmToUserHomePage decides whether tapping the author's avatar navigates, shows a
            // toast or does nothing.
            jupmToUserHomePage(zone!!.sex, zone!!.uid)

        }

        //进入页面回复列表
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(
            LinearLayoutManager(
                context
            ), adapter
        )
        // Fixed size and disabled nested scrolling make the comment list scroll with the
        // surrounding page instead of on its own.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false

        // On a comment row, the delete-labelled button opens the report screen for that comment's
        // author. The name and head open the author's page directly, without the sex check used
        // for the dynamic's author.
        adapter.run {
            addChildClickViewIds(R.id.btn_deletdynamic)
            addChildClickViewIds(R.id.tv_name, R.id.iv_head)
            setNbOnItemChildClickListener { _, view, position ->
                val common = data[position]
                when (view.id) {
                    R.id.btn_deletdynamic -> toInformercommon(common)
                    R.id.tv_name, R.id.iv_head -> toUserHomePage(common.uid.toString())
                }
            }
        }

        //图片
        requireView().findViewById<RoundImageView>(R.id.iv_picture1)
            .setOnClickListener {
                // The single image opens the preview at index 0 of picturesadapter.data, which
                // holds that one image.
                nav().navigateAction(R.id.dynamicdeatil_to_picture_preview, Bundle().apply {
                    putStringArrayList("data_list", picturesadapter.data as ArrayList<String>)
                    //记忆所选图片位置
                    putInt("selected_position", 0)
                })
            }
        //跳转到图片预览fragement
        picturesadapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // The grid passes the tapped position, so the preview opens on the same image.
                nav().navigateAction(R.id.dynamicdeatil_to_picture_preview, Bundle().apply {
                    putStringArrayList("data_list", picturesadapter.data as ArrayList<String>)
                    //记忆所选图片位置
                    putInt("selected_position", position)
                })
            }
        })


    }


    /**
     * Requests the comment list for zone.id, and the result arrives through the observer set in
     * createObserver. If the viewer has not liked the dynamic (is_like == 0), it also fires
     * whatever click handler btn_nice has.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        //获取动态回复列表
        requestDynamicViewModel.getDynamicCommonListResult(zone!!.id)
        //点赞
        if (zone!!.is_like == 0) {
            requireView().findViewById<TextView>(R.id.btn_nice).performClick()
        }


    }

    //     跳转主页
    private fun toUserHomePage(uid: String?) {
        // The uid is passed under "target_user_id" as given, including null.
        nav().navigateAction(R.id.action_dynamic_deatil_to_user_home_page, Bundle().apply {
            putString("target_user_id", uid)
        })
    }


    /**点击进入跳转主页*/
    internal fun jupmToUserHomePage(sex: Int?, uid: String?) {//        1男，2女   不同性别进入查看
        // The checks run in order: equal sex shows a toast, the viewer's own uid returns silently,
        // and anything else navigates. Because viewers share their own sex, tapping their own
        // avatar stops at the toast before the self check is reached.
        if (shareViewModel.userinfo.value!!.sex == sex)
            showToast("同性无法查看")
        else if (shareViewModel.userinfo.value!!.id == uid) {
            return//本人不跳转
        } else {
            toUserHomePage(uid)
        }

    }

    /**跳转举报界面*/
    internal fun toInformer() {
        val extra = HashMap<String, Any?>()
        extra["dynamic_id"] = zone!!.id
        // Records the "dynamicdeatil_informer" event through eventobjec before navigating.
        eventobjec("dynamicdeatil_informer")

        //跳转举报界面
        nav().navigateAction(R.id.dynamicdeatil_to_informer_fragment, Bundle().apply {
            // The report targets the dynamic's author. The bundle carries only to_user_id, not the
            // dynamic id.
            putString("to_user_id", zone!!.uid)
        })
    }

    /**跳转举报相关评论回复*/
    internal fun toInformercommon(common: DynamicCommonDataModel) {
        // 跳转举报界面
        nav().navigateAction(R.id.dynamicdeatil_to_informer_fragment, Bundle().apply {
            // Uses the same destination and key as toInformer, but with the comment's author as
            // the target.
            putString("to_user_id", "${common.uid}")
        })
    }


    /**删除动态*/
    internal fun deleteDynamic() {
        // Shows a confirmation dialog with the prompt "确定删除吗" and the confirm label "确认". The
        // action object built with this fragment is what showConfirmDialog receives for the
        // delete.
        showConfirmDialog(true,
            "确定删除吗",
            "",
            "确认",
            DynamicDeatilFragmentDeleteAction(this))
    }

    /**创建requestResult*/
    override fun createObserver() {
        super.createObserver()
        /**评论列表*/
        requestDynamicViewModel.getDynamicCommonlistResult.observe(viewLifecycleOwner, Observer {
            // Each result replaces the whole list rather than appending to it.
            adapter.setNewInstance(it.listData)


            // The empty placeholder shows only when comments are open and the list is empty. With
            // comments closed and no comments, both the placeholder and the list hide.
            requireView().findViewById<LinearLayout>(R.id.li_emporty_comment).visibility =
                if (zone!!.close_comment == 0 && it.listData.size == 0) View.VISIBLE else View.GONE

            requireView().findViewById<RecyclerView>(R.id.recyclerView).run {

                this.visibility = if (it.listData.size == 0) View.GONE else View.VISIBLE
            }

        })

    }

    //      发表评论回复
    internal fun sendcommon() {
        // A blank body, either empty or only whitespace, shows a toast and sends no request.
        val body = requireView().findViewById<EditText>(R.id.et_body).text.toString()
        if (body.isBlank()) {
            ToastUtils.showLong("请输入内容！")

        } else {
            eventobjec("square_comment")
            // is_pay is sent with the request and reset to 0 after a success, so any value set
            // before a send applies to one successful comment only.
            requestDynamicViewModel.sendCommonBody(is_pay, zone!!.id, body, {
                // 结果码不为 1（需 VIP/认证/付费、余额不足等）时交给评论错误处理
                if (it.code != 1) return@sendCommonBody DynamicDeatilFragmentSendCommonErrorHandler(this).invoke(AppException(it.code, it.msg))
                showToast("评论成功，等待后台审核")
                is_pay = 0
                requireView().findViewById<EditText>(R.id.et_body).setText("")
                // The task dialog runs only for comments on someone else's dynamic. A null task
                // returns from the lambda early, and exceptions from the dialog are printed
                // instead of thrown.
                if (zone!!.uid != shareViewModel.userinfo.value!!.id) {
                    try {
                        taskSystemDialogs(it.data!!.task ?: return@sendCommonBody)
                    } catch (E: Exception) {
                        E.printStackTrace()
                    }
                }


            }, DynamicDeatilFragmentSendCommonErrorHandler(this))
        }
    }


    /**打开充值弹窗*/
    internal fun showRechangeDialog() {

        // The dialog receives the wallet, share and pay view models plus the activity. It is shown
        // on childFragmentManager, so it is tied to this fragment.
        var bottomRechargeDialog =
            BottomRechargeDialogFragment(
                requestwallet,
                shareViewModel,
                requestPayViewModel,
                mActivity
            )
        bottomRechargeDialog.show(childFragmentManager, "充值平台币全局弹窗")

    }


    override fun layoutId(): Int {
        return R.layout.fragment_dynamic_deatil
    }


    override fun onPause() {
        super.onPause()
        try {
            // Exceptions from the player manager are printed so that pausing never breaks the
            // lifecycle call. The page-end analytics event uses the class name.
            GSYVideoManager.onPause()
        } catch (E: Exception) {
            E.printStackTrace()
        }
        MobclickAgent.onPageEnd(javaClass.name)

    }

    override fun onResume() {
        super.onResume()
        try {
            // Mirrors onPause: playback resumes, and the page-start analytics event is sent under
            // the same class name.
            GSYVideoManager.onResume()
        } catch (E: Exception) {
            E.printStackTrace()
        }

        MobclickAgent.onPageStart(javaClass.name)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player and clears the activity's support action bar when the fragment
        // is destroyed.
        GSYVideoManager.releaseAllVideos()
        mActivity.setSupportActionBar(null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only matters when there is a video. Hiding pauses the player, and showing again rebuilds
        // and restarts it through initVideoView rather than resuming.
        if (!zone!!.video_url.isNullOrEmpty()) {
            if (hidden) {
                requireView().findViewById<EmptyControlVideo>(R.id.videoPlayer)
                    .onVideoPause()
            } else {
                initVideoView()
            }
        }
    }

    /**
     * Set to true once the player reports it is prepared.
     */
    var isPlay: Boolean = false

    //视频
    fun initVideoView() {


        // The cover is a CENTER_CROP ImageView loaded from cover_url. It serves as the player's
        // thumbnail until playback starts.
        val imageView = ImageView(mActivity)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        CustomBindAdapter.imageUrl(imageView, zone!!.cover_url)

        requireView().findViewById<EmptyControlVideo>(R.id.videoPlayer).setThumbImageView(imageView)
        GSYVideoType.setShowType(4)
        val header = HashMap<String, String>()
        header["ee"] = "33"
        // The header map is attached to the video request through setMapHeadData.
        header["allowCrossProtocolRedirects"] = "false"

        // Options: touch gestures off, looping on, no auto-rotation, locked full-screen and no
        // cache while playing. The play tag is the video URL itself.
        var gsyVideoOption =
            GSYVideoOptionBuilder().setIsTouchWiget(false).setRotateViewAuto(false)
                .setLockLand(false).setLooping(true).setAutoFullWithSize(false)
                .setShowFullAnimation(true).setNeedLockFull(true).setUrl(zone!!.video_url)
                .setMapHeadData(header)
                .setPlayTag(zone!!.video_url)
                .setPlayPosition(9527)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        var videoPlayer =
                            requireView().findViewById<EmptyControlVideo>(R.id.videoPlayer)
                        // With the ExoPlayer-based manager, seeks snap to the next sync frame,
                        // trading seek precision for speed.
                        if (videoPlayer.gsyVideoManager.player is Exo2PlayerManager) {
                            (videoPlayer.gsyVideoManager
                                .player as Exo2PlayerManager)
                                .setSeekParameter(SeekParameters.NEXT_SYNC)
                        }
                        var videoPlayer1 =
                            requireView().findViewById<EmptyControlVideo>(R.id.videoPlayer)
                        //静音播放
                        videoPlayer1.gsyVideoManager.player.needMute = true
                        // Reached only from onPrepared, so it turns true only after the player has
                        // actually prepared the video.
                        isPlay = true


                    }

                    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                        super.onEnterFullscreen(url, *objects)
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                    }

                    override fun onClickStartError(url: String?, vararg objects: Any?) {
                        super.onClickStartError(url, *objects)
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                    }
                })
                .setGSYVideoProgressListener(GSYVideoProgressListener { _, _, _, _ -> })

                .build(requireView().findViewById<EmptyControlVideo>(R.id.videoPlayer))
        // Playback starts right after the options are built, so the video autoplays muted on this
        // screen.
        requireView().findViewById<EmptyControlVideo>(R.id.videoPlayer).startPlayLogic()


        //点击进入视频播放页
        requireView().findViewById<EmptyControlVideo>(R.id.videoPlayer)
            .findViewById<FrameLayout>(R.id.surface_container).setOnClickListener {
                val extra = HashMap<String, Any?>()
                extra["dynamic_id"] = zone!!.id
                eventobjec("dynamic_deatil_piay_video")
                // Tapping the video surface logs an event and opens the full player screen,
                // passing the URL and cover under VIDEO_URL and COVER_URL.
                nav().navigateAction(R.id.dynamicdeatil_to_play_video, Bundle().apply {
                    putString("VIDEO_URL", zone!!.video_url)
                    putString("COVER_URL", zone!!.cover_url)
                })

            }
    }


}
