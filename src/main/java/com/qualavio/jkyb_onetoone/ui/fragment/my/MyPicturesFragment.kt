/*
 * Shows the signed-in user's own album in a four-column grid and lets them add photos or videos
 * and change who may view the album. User info is loaded on lazyLoadData and again whenever an
 * edit event fires, and fillUI copies it into the shared UserViewModel and the adapter, putting an
 * add-button placeholder first while the album has fewer than 16 items. Adding media goes through
 * a permission check, then the Matisse picker, then onActivityResult, which stores the chosen
 * paths and requests OSS upload info. The observer on that result then calls startUpload, which
 * splits into an image batch or a per-video compress-and-upload chain. Privacy changes go from the
 * options sheet through confirm dialogs to set_albm.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.ext.showMessage
import com.qualavio.jkyb_onetoone.app.ext.updataVideo
import com.qualavio.jkyb_onetoone.app.ext.videosCompress
import com.qualavio.jkyb_onetoone.app.ext.withLs
import com.qualavio.jkyb_onetoone.app.widget.StringBackInterface
import com.qualavio.jkyb_onetoone.app.widget.StringTwoBackInterface
import com.qualavio.jkyb_onetoone.data.model.bean.request.UploadShortVideoInfoRequestBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserCenterInfoResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean
import com.qualavio.jkyb_onetoone.databinding.FragmentMyChlidPicturesBinding
import com.qualavio.jkyb_onetoone.ui.adapter.MyPicturesAdapter
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomOptionSelectDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUploadViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

class MyPicturesFragment : BaseFragment<UserViewModel, FragmentMyChlidPicturesBinding>() {

    /**
     * 1 when the last path returned by the picker has a video extension, 0 otherwise; startUpload
     * reads it to pick the image branch or the video branch for the whole selection.
     */
    var checkedImgOrVideo: Int = 0

    /**
     * Counts videos whose info upload has succeeded; startUpload resets it to 0 before each video
     * batch, and loading ends once it equals the number of selected paths.
     */
    private var videoUploadCount = 0
    /**
     * Real album items only, without the add placeholder, because fillUI copies the server list
     * before inserting it; the preview screen and the limits are based on this list.
     */
    private val allPictures = arrayListOf<BurnImgModel>()
    private val userPicturesAdapter: MyPicturesAdapter by lazy { MyPicturesAdapter(arrayListOf()) }
    private val requestUploadViewModel: RequestUploadViewModel by viewModels()
    private val requestAppUserViewModel: RequestAppUserViewModel by viewModels()
    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()
    /**
     * Paths returned by the picker for the current batch; goSelectPhoto clears it before each
     * pick.
     */
    var loachostCelectedPictures = arrayListOf<String>()
    /**
     * Paths passed back by withLs for the image batch; the upload starts only when its size
     * reaches the selection size.
     */
    var smallPathlist = mutableListOf<String>()
    /**
     * Album cap: at this size or above, fillUI adds no placeholder and the picker allows no more
     * items.
     */
    private val maxPicturesCount = 16
    /**
     * Picker limit for a single pick, used unless the remaining room under the cap is smaller.
     */
    private val onceUpdatePicturesCount = 9
    val permissions: List<String> = listOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )

    override fun layoutId(): Int = R.layout.fragment_my_chlid_pictures

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // Starts in the empty state until fillUI gets the real list.
        mViewModel.hasnotPictures.value = true
        requireView().findViewById<Toolbar>(R.id.toolbar).initClose("我的相册") {
            //返回
            nav().navigateUp()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_picture)
            .init(GridLayoutManager(requireContext(), 4), userPicturesAdapter, false)
        userPicturesAdapter.apply {
            // Child clicks are only delivered for the views registered here.
            addChildClickViewIds(R.id.riv_head, R.id.btn_add)
            setNbOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.btn_add -> {
                         // The picker opens only after both storage permissions are granted; on
                         // denial a message explains that the album cannot be used.
                         askPermissionsEx({
                            goSelectPhoto()
                        },{
                            //失败回调
                            showMessage("权限被拒绝，App无法使用相册","权限提示","确定", {})
                        },"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE")

                    }
                    R.id.riv_head -> {
                        nav().navigateAction(R.id.action_my_pictures_to_pictures_preview, Bundle().apply {
                            // Maps the grid position to an index in allPictures. When the album
                            // has fewer than 16 items, the add placeholder fills grid position 0,
                            // so with 5 photos, tapping grid position 3 opens index 2. A full
                            // album has no placeholder, so the position is used as is.
                            putInt("selected_position", if (allPictures.size<maxPicturesCount)position-1 else position)
                            putParcelableArrayList("data_list", allPictures)
                            putString("action", "编辑自己相册详情")
                        })
                    }

                }
            }
        }
        arguments?.run {

        }
    }


    /**
     * Reloads user info for the id in shareViewModel; with no logged-in user id nothing is
     * requested.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        val userid = shareViewModel.userinfo.value?.id
        userid?.let { requestAppUserViewModel.loadUserInfo(it) }
    }

    override fun createObserver() {
        // Profile edits and private-photo edits both trigger a full reload of the user info and
        // album list.
        with(eventViewModel) {
            userInfoEditEvent.observe(viewLifecycleOwner, Observer {
                lazyLoadData()
            })
            privatePhotoEditEvent.observe(viewLifecycleOwner, Observer {
                lazyLoadData()
            })
        }
        // Upload only starts once OSS info has arrived, so onActivityResult only has to request
        // it.
        requestUploadViewModel.getUploadOssInfoResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { startUpload(it) }, {
                showToast(it.errorMsg)
            })
        }
        requestAppUserViewModel.userResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                fillUI(it)
            }, {
                // Error code 10001 sends the user through loginTokenError before the error toast
                // is shown.
                if (it.errCode == 10001) {
                    loginTokenError()
                }
                showToast(it.errorMsg)
            })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Same request code that goSelectPhoto passes to the picker.
            11100 -> {
                if (resultCode == Activity.RESULT_OK){
                    // A result without data ends handling, so no upload info is requested.
                    val result = data ?: return
                    val originalUrl = Matisse.obtainPathResult(result)

                    // checkedImgOrVideo ends up reflecting the last returned path only. The
                    // extension match ignores case and covers only the listed extensions.
                    originalUrl.forEach {
                        loachostCelectedPictures.add(it)
                        if (listOf(".mp4", ".wmv", ".3gpp", ".3gp", ".mpeg", ".mov").any { ext -> it.endsWith(ext, ignoreCase = true) }) {
                            checkedImgOrVideo = 1
                        }else{
                            checkedImgOrVideo = 0
                        }
                    }
                    // Upload info is requested only when at least one path came back.
                    if (loachostCelectedPictures.size>0){
                        requestUploadViewModel.getUploadOssInfo()
                    }
                }
            }
        }
    }


    /**
     * Uploads the current selection with loading shown. Images are sent together in a single
     * request once all are processed, while each video is compressed, uploaded to OSS with its
     * cover and then registered on its own. Each failure callback hides loading.
     */
    private fun startUpload(ossInfo: UploadOssInfoResponseBean) {
        showLoading("正在上传")
        if (checkedImgOrVideo == 0) {
            smallPathlist.clear()
            withLs(loachostCelectedPictures,object :StringBackInterface{
                override fun  stringBack(str: String) {
                    smallPathlist.add(str)
                    // withLs calls back once per path; the batch request waits for the last one,
                    // e.g. with 3 picked images the third callback triggers the upload.
                    if (smallPathlist.size == loachostCelectedPictures.size){
                        requestUploadViewModel.uploadPrivatePhotosnfo(
                            smallPathlist, {
                                dismissLoading()
                                // Code 1 counts as success; any other code shows the server
                                // message as a failure toast.
                                if (it.code == 1) {
                                    mViewModel.hasnotPictures.value = false
                                    // Posting this event makes createObserver reload the album, so
                                    // the new items appear.
                                    eventViewModel.userInfoEditEvent.postValue("相册刷新")
                                    // When the response carries no task, a confirm dialog shows
                                    // the server message, or a default pending-review text if that
                                    // message is empty.
                                    it.data!!.task?.let {
                                        taskSystemDialogs(it)
                                    } ?: showConfirmDialog(false, if (it.msg.isNotEmpty()) it.msg else "上传成功，等待审核", "", "确定", {
                                    })
                                } else {
                                    showToast("失败：${it.msg}")
                                }
                            },
                            {
                                if (it != null) {
                                    showToast("失败：$it")
                                }
                                dismissLoading()
                            }
                        )
                    }
                }
            })
            //视频上传
        } else {
            videoUploadCount = 0
            // videosCompress passes back a cover image and a compressed path for each video, and
            // each one starts its own upload.
            videosCompress(loachostCelectedPictures, object : StringTwoBackInterface {
                //视频压缩完成回调
                override fun stringBack(img: String, path: String) {
                    updataVideo(
                        mActivity,
                        1,
                        img,
                        path,
                        ossInfo,
                        object : StringTwoBackInterface {
                            //上传完成回调 视频，封面返回地址
                            override fun stringBack(stringOne: String, stringTwo: String) {
                                // Builds the album video record from the two addresses returned by
                                // the OSS upload plus fixed values.
                                val uploadShortVideoInfoRequestBean = UploadShortVideoInfoRequestBean(
                                    1,
                                    "相册",
                                    stringTwo,
                                    "1",
                                    stringOne,
                                    "",
                                    "",
                                    "",
                                    2
                                )
                                requestUploadViewModel.uploadShortVideoInfo(
                                    uploadShortVideoInfoRequestBean,
                                    {
                                        videoUploadCount++
                                        if (videoUploadCount == loachostCelectedPictures.size) {
                                            dismissLoading()
                                            mViewModel.hasnotPictures.value = false
                                            showConfirmDialog(false, if (it!!.msg.isNotEmpty()) it.msg else "上传成功，等待审核", "", "确定", {
                                                // Here the reload event is posted only when the user
                                                // confirms the dialog, unlike the image branch,
                                                // which posts it before showing any dialog.
                                                eventViewModel.userInfoEditEvent.postValue("相册刷新")
                                            })
                                        }
                                    },
                                    {
                                        if (it != null) {
                                            showToast("失败：$it")
                                        }
                                        dismissLoading()
                                    }
                                )
                            }
                        },
                        {
                            // Failure in the OSS/cover step hides loading and reports that the
                            // cover image could not be obtained.
                            dismissLoading()
                            showToast("获取封面图失败")
                        }
                    )
                }
            })
        }

    }

    /**
     * Copies the user-center response into the view model and adapter. The whole body is inside a
     * try/catch, so if config is null or a field access throws, the exception is printed and the
     * fields after that point keep their old values.
     */
    private fun fillUI(responseBean: GetUserCenterInfoResponseBean) {
        try {
            // Both the view model flag and the adapter flag depend on the same config switch being
            // 1.
            mViewModel.open_burn_imgage.value = shareViewModel.config!!.value!!.is_android_grounding == 1
            userPicturesAdapter.open_burn_image = shareViewModel.config.value!!.is_android_grounding == 1
            mViewModel.user_nickname.value = responseBean.user_nickname
            mViewModel.sex.value = responseBean.sex
            mViewModel.goddess.value = responseBean.goddess
            mViewModel.wx_number.value = responseBean.wx_number
            // new_reg is forced to 0 when sex is 1, otherwise it is taken from the response.
            mViewModel.new_reg.value = if (responseBean.sex == 1) 0 else responseBean.new_reg
            mViewModel.avatar.set(responseBean.avatar)
            mViewModel.city.value = responseBean.city
            mViewModel.auth_status.value = responseBean.auth_status
            // -1 and 2 both show the prompt to verify, 0 shows under review and 1 shows verified;
            // any other value leaves the previous label.
            when (responseBean.auth_status) {
                -1 -> {
                    mViewModel.auth_status_str.value = "马上认证"
                }
                0 -> {
                    mViewModel.auth_status_str.value = "审核中"
                }
                1 -> {
                    mViewModel.auth_status_str.value = "已认证"
                }
                2 -> {
                    mViewModel.auth_status_str.value = "马上认证"
                }
            }
            mViewModel.age_constellation.value = responseBean.age.toString() + "岁-" + responseBean.constellation
            mViewModel.occupation.value = responseBean.occupation
            mViewModel.visitor_count.value = responseBean.visitor_count.toString()
            mViewModel.attention_all.value = responseBean.attention_all.toString()
            mViewModel.attention_fans.value = responseBean.attention_fans.toString()
            mViewModel.burn_count.value = "已有" + responseBean.burn_count.toString() + "人焚毁了你的照片/视频"
            responseBean.picture_video_list?.let {
                mViewModel.hasnotPictures.value = (it.size == 0)
                allPictures.clear()
                // allPictures gets its copy before the placeholder is inserted, so it never holds
                // the add button.
                allPictures.addAll(it)
                userPicturesAdapter.setNewInstance(it)

                // 未满时在列表首位插入添加按钮
                if (it.size<maxPicturesCount){
                    val addbtn = BurnImgModel("-99", null, null, null, null, null, null, -99, null,null)
                     it.add(0,addbtn)
                }
            }

            mViewModel.sq_count.value = responseBean.sq_count.toInt()
            mViewModel.photo_open.value = responseBean.photo_open
            // 1 is public, 2 is paid viewing, and every other value is shown as needing my
            // verification.
            mViewModel.photo_open_str.value = if (responseBean.photo_open == 1) "公开" else if (responseBean.photo_open == 2) "付费查看" else "需要我的验证"
            // Pending request counts only matter in mode 3; in other modes, postValue(0) replaces
            // the count that was just set.
            if (responseBean.photo_open != 3) mViewModel.sq_count.postValue(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Options sheet for album privacy. Item 0 sets public and item 1 checks the conditions for
     * paid unlock, while item 2 only closes the sheet.
     */
    private fun showOptions() {
        var items = arrayListOf<String>("公开(推荐)", "付费解锁", "取消")
        var bottomOptionSelectDialogFragment = BottomOptionSelectDialogFragment(items)
        bottomOptionSelectDialogFragment.setOnConfirmListener(object :BottomOptionSelectDialogFragment.OnOptionSelectedListener{
            override fun onSelected(anyselect: Int) {
                bottomOptionSelectDialogFragment.dismiss()
                when(anyselect){
                    0 ->{
                        set_albm(1)
                    }
                    1 ->{
                        // The early returns exit onSelected, so the sheet is closed but no mode
                        // change happens.
                        if (allPictures.size == 0){
                            showToast("请先上传照片后再设置")
                            return
                        }
                        // Sex 1 can go straight to paid mode. Others need auth_status 1 for it,
                        // get a toast while the status is 0 (under review), and are sent to
                        // verification for any other status.
                        if (shareViewModel.userinfo.value!!.sex == 1){
                            showMustPay()
                        }else{
                            if (shareViewModel.userinfo.value!!.auth_status == 0){
                                showToast("视频认证正在审核中，审核通过才可进行设置")
                                return
                            }
                            if (shareViewModel.userinfo.value!!.auth_status == 0){
                                showMustPay()
                                return
                            }
                            if (shareViewModel.userinfo.value!!.auth_status == 1){
                                showMustPay()
                                return
                            }
                            showMustAuth()
                        }

                    }
                    2 ->{
                        bottomOptionSelectDialogFragment.dismiss()
                    }
                }
            }
        })
        bottomOptionSelectDialogFragment.show(childFragmentManager,"showOptions")
    }

    /**
     * Confirms paid mode with a price text built from the config's unlock price and currency name.
     * The text for sex 1 differs from the text for others, and confirming calls set_albm(2).
     */
    fun showMustPay(){
        var message = if (shareViewModel.userinfo.value!!.sex == 1){
            "非认证女士需要支付" + shareViewModel.config.value!!.photo_unlock_coin + shareViewModel.config.value!!.currency_name + "，才能查看你的相册；\n认证女士可以消耗一次查看机会解锁你的相册"
        }else{
            "非会员男士需要支付" + shareViewModel.config.value!!.photo_unlock_coin + shareViewModel.config.value!!.currency_name + "，才能查看你的相册；\n会员男士可以消耗一次查看机会解锁你的相册一次查看机会解锁你的相册"
        }
        showConfirmDialog(false,"付费解锁",message,"继续",{
            set_albm(2)
        })
    }
    /**
     * Confirming switches the album to mode 3, which needs my verification.
     */
    fun showMustApply(){
        showConfirmDialog(false, "查看前需要通过我的验证", "对方必须发照片让你验证身份后\n才能浏览你的主页，确定吗？", "确认", {
            set_albm(3)
        })
    }

    /**
     * Confirming navigates to the video verification prepare screen.
     */
    fun showMustAuth() {
        showConfirmDialog(false, "你还没进行认证", "只有认证用户才可以设置相册锁\n开启后非会员男士需要付费才能解锁", "马上认证 10秒完成", {
            nav().navigateAction(R.id.action__my_pictures_to_video_auth_prepare)
        })
    }

    /**
     * Opens the picker for images or videos (one media type per pick) with request code 11100. The
     * limit is the smaller of the room left under 16 and 9: with 10 items it is 6, with 3 items it
     * is 9.
     */
    fun goSelectPhoto(){
        loachostCelectedPictures.clear()
        Matisse.from(this)
            .choose(MimeType.ofAll())
            .theme(R.style.Matisse_Dracula)
            .countable(true)
            .maxSelectable(if (maxPicturesCount - allPictures.size < onceUpdatePicturesCount) maxPicturesCount - allPictures.size else onceUpdatePicturesCount)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .showSingleMediaType(true)
            .imageEngine(GlideEngine())
            .forResult(11100)
    }

     /**
      * Sends a privacy mode (1 public, 2 paid, 3 verification) to the server only if it differs
      * from the current mode; otherwise it just toasts the current mode. It expects fillUI to have
      * set photo_open already, since the !! throws if it is null.
      */
     fun set_albm(type: Int) {
        if (mViewModel.photo_open.value!! != type){
            requestUserHomePageViewModel.set_album(type,{
                // On success the mode is stored, pending requests are reset to 0 and the label is
                // updated to match.
                mViewModel.photo_open.postValue(type)
                mViewModel.sq_count.postValue(0)
                mViewModel.photo_open_str.value = if (type == 1) "公开" else if (type == 2) "付费查看" else "需要我的验证"
            },{
                if (it != null) {
                    showToast(it)
                }
            })
        }else{
            when(type){
                1 -> showToast("当前就是 公开")
                2 -> showToast("当前就是 付费查看")
                3 -> showToast("当前就是 需要我的验证")
            }
        }

    }

    /**
     * When there are pending view requests, a dialog comes first and its second button opens the
     * options; with none, the options open directly.
     */
    private fun showPrivatePic(){
        // Throws if sq_count has not been set by fillUI yet.
        if (mViewModel.sq_count.value!! > 0){
            showConfirmDialog(false,"有新的查看请求","是否查看","查看申请",{}, "不查看，直接修改相册隐私", {
                showOptions()
            })
        }else{
            showOptions()

        }
    }

    private fun checkAuthVip(todo: (Int, Int) -> kotlin.Unit = { is_vip, auth_status -> }) {
        requestUserHomePageViewModel.getUserAuthVIPInfo(shareViewModel.userinfo.value!!.id, {
            it?.let {
                shareViewModel.userinfo.value?.is_vip = it.is_vip
                shareViewModel.userinfo.value?.auth_status = it.auth_status
                mViewModel.auth_status.value = it.auth_status
                mViewModel.is_vip.value = it.is_vip == 1
                todo(it.is_vip, it.auth_status)
            }
        }, {
            // errMsg
            if (it != null && it.errCode == 10001) {
                loginTokenError()
            }
            // A null error reaches this line too, and the !! then throws.
            showToast(it!!.errorMsg)
        })
    }

    inner class ProxyClick {
        /**
         * On success the displayed burn count is reset to 0 right away, without reloading.
         */
        fun rebackAllBurnImg(){
            requestUserHomePageViewModel.rebackAllBurnImg({
                showToast("恢复成功")
                mViewModel.burn_count.value = "已有" + 0 + "人焚毁了你的照片/视频"
            },{
                if (it != null) {
                    showToast(it)
                }
            })
        }
        fun clickAvatar() {
            askPermissionsEx({
                goSelectPhoto()
            },{
                //失败回调
                showMessage("权限被拒绝，App无法使用相册","权限提示","确定", {})
            },"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE")
        }
        fun photoOpen() {
            // For users whose sex is not 1, status is refreshed first, but showPrivatePic is
            // called straight after instead of from checkAuthVip's callback.
            if (shareViewModel.userinfo.value?.sex != 1) {
                //男性马上查询
                checkAuthVip()
            }
            showPrivatePic()
        }
    }
}
