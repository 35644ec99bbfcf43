/*
 * Runs a screen for composing a post from text plus up to nine images or one video, then
 * publishing it. The picked file paths live in selectPictures, which the grid adapter also
 * displays; a "create" entry in that list is the add tile. Publishing runs in a fixed order:
 * createDycnamic validates the input, upload credentials are requested, startUpload uploads the
 * files, and commit sends the post. The reply code picks between success, a pay/VIP prompt, a
 * recharge dialog or a re-login. canCommit is set to true while a publish is in progress, and
 * every exit path resets it to false.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.ext.showMessage
import com.qualavio.jkyb_onetoone.app.ext.uploadOneImage
import com.qualavio.jkyb_onetoone.app.ext.updataVideo
import com.qualavio.jkyb_onetoone.app.ext.videosCompress
import com.qualavio.jkyb_onetoone.app.ext.withLs
import com.qualavio.jkyb_onetoone.app.widget.StringBackInterface
import com.qualavio.jkyb_onetoone.app.widget.StringTwoBackInterface
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean
import com.qualavio.jkyb_onetoone.databinding.FragmentDynamicCreateBinding
import com.qualavio.jkyb_onetoone.ui.adapter.PictureGridLayout3Adapter
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomDynamicCreatAndCommentPromptDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomOptionSelectDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUploadViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.DynamicCreateViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/**
 * describe : 创建动态页面
 */


class DynamicCreateFragment :
    BaseFragment<DynamicCreateViewModel, FragmentDynamicCreateBinding>() {

    /**
     * Filled only by the video upload callback. Image posts send these as null.
     */
    var video_url:String ?= null
    var cover_url:String ?= null
    /**
     * Snapshot of the text field taken in createDycnamic; commit sends this value rather than
     * reading the field again.
     */
    var body:String ?= null
    /**
     * Stays null until the user picks the pay option in the prompt dialog, which sets it to 1 and
     * publishes again.
     */
    var is_pay:Int ?= null
    val create = "create"
    /**
     * The adapter is built on this same list instance, so every change here must be followed by an
     * adapter notify call. The "create" entry is kept last so the add tile sits after the media.
     */
    var selectPictures : java.util.ArrayList<String> = arrayListOf(create)
    /**
     * Both the picker's media filter and the current post mode. Switching mode clears the
     * selection, so images and a video are never mixed.
     */
    private var selectableType: Set<MimeType> = MimeType.ofImage()
    private val requestUploadViewModel: RequestUploadViewModel by viewModels()
    private val requestPayViewModel: RequestPayViewModel by viewModels()
    private val requestwallet: RequestWalletViewModel by viewModels()
    private val adapter: PictureGridLayout3Adapter by lazy {
        PictureGridLayout3Adapter(selectPictures)
    }
    private val requestDynamicViewModel : RequestDynamicViewModel by viewModels()
    private val maxImageCount = 9

    /**
     * URLs of uploaded images, collected by the upload callbacks. Cleared at the start of each
     * image upload and compared with selectPictures' size to detect when the last upload has
     * finished.
     */
    var imgStrs : MutableList<String> = mutableListOf()


    inner class ProxyClick {



    }



    /**
     * Wires the toolbar publish button, the media grid with its add and delete handling, and the
     * fee notice. It runs after the view exists, because every lookup goes through requireView().
     */
    override fun initView(saveInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose("动态") {
            nav().navigateUp()
        }
        toolbar.inflateMenu(R.menu.menu_toolbar_right_baocun_icon)
        toolbar.menu.findItem(R.id.baocun).actionView.findViewById<TextView>(R.id.icon_iv).setBackgroundResource(
            R.drawable.icon_fb
        )
        toolbar.menu.findItem(R.id.baocun).actionView.findViewById<RelativeLayout>(R.id.re_baocun).setOnClickListener {

            createDycnamic()


        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerview_picture_list222)
        recyclerView.init(GridLayoutManager(context, 3), adapter)
        // Only a tap on the add tile does anything. Tapping a picked item has no action here.
        adapter.setOnItemClickListener { _, _, position ->
            val picturePath = selectPictures[position]
            if (picturePath == create) {

                askPermissionsEx({

                    // Positions map as 0 = image, 1 = video, 2 = cancel. The cancel branch does
                    // nothing.
                    val status = arrayListOf("图片","视频", "取消")
                    val optionDialog = BottomOptionSelectDialogFragment(status)
                    optionDialog.setOnConfirmListener(object : BottomOptionSelectDialogFragment.OnOptionSelectedListener {
                        override fun onSelected(position: Int) {
                            optionDialog.dismiss()
                            when (position) {
                                0 -> {
                                    // Changing the mode drops the current picks and leaves only
                                    // the add tile. Picking again in the same mode keeps the
                                    // earlier picks and adds to them.
                                    if (selectableType!=MimeType.ofImage()){
                                        selectableType = MimeType.ofImage()
                                        selectPictures.clear()
                                        selectPictures.add(create)
                                        adapter.notifyDataSetChanged()
                                    }
                                    // Both branches call the same picker, which reads
                                    // selectableType to decide between images and video.
                                    clickSelectVideo()
                                }
                                1 -> {
                                    if (selectableType!=MimeType.ofVideo()){
                                        selectableType = MimeType.ofVideo()
                                        selectPictures.clear()
                                        selectPictures.add(create)
                                        adapter.notifyDataSetChanged()
                                    }
                                    clickSelectVideo()
                                }
                                else -> {

                                }


                            }
                        }

                    })
                    optionDialog.show(childFragmentManager, "showOptions")

                }, {
                    showMessage(
                    "权限被拒绝，App无法使用相册", "权限提示", "确定", {}
                )
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

        adapter.addChildClickViewIds(R.id.delete_picture)
        // Deleting at 9 full images (no tile present) leaves 8, so the tile comes back. Deleting
        // the only video leaves 0, so the tile also comes back.
        adapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.delete_picture) {
                selectPictures.removeAt(position)
                adapter.notifyItemRemoved(position)
                if (selectPictures.size != maxImageCount && !selectPictures.contains(
                        create
                    )
                ) {
                    selectPictures.add(create)
                }
                // Hands the same list back to the adapter so its contents match selectPictures
                // after the removal.
                adapter.setNewInstance(selectPictures)

            }
        }

        mViewModel.msg_content.set("")

        // config.value must already be set, or the !! throws. The fee line is shown only when
        // dy_coin is present and not "0".
        if (shareViewModel.config.value!!.dy_coin != null &&
            shareViewModel.config.value!!.dy_coin != "0") {
            requireView().findViewById<TextView>(R.id.tv_desc).text = "请勿上传裸露低俗的照片，严重者将作封号处理\n非会员发布需要支付" +shareViewModel.config.value!!.dy_coin +  shareViewModel.config.value!!.currency_name
        }
        else {
            requireView().findViewById<TextView>(R.id.tv_desc).text = "请勿上传裸露低俗的照片，严重者将作封号处理"
        }

        // The empty listener makes the mask take taps, which blocks the form while it is visible
        // during uploads.
        requireView().findViewById<View>(R.id.mengban).setOnClickListener { }
    }




    //选择相册
    private fun clickSelectVideo() {
         // The request code 11001 must match the check in onActivityResult. Camera capture is
         // offered only in image mode.
         Matisse.from(this)
            .choose(selectableType)
            .theme(R.style.Matisse_Dracula)
            .countable(true)
            .capture(selectableType == MimeType.ofImage())
            .captureStrategy(CaptureStrategy(true, "com.qualavio.piccompress"))
            .maxSelectable(if (selectableType == MimeType.ofImage()) maxImageCount - (selectPictures.size - 1) else 1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .showSingleMediaType(true)
            .imageEngine(GlideEngine())
            .forResult(11001)
    }

    //处理相册选择结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11001 && resultCode == Activity.RESULT_OK) {
           data?:return
            // Each path is inserted at index 0, so the tile stays last and newly picked items come
            // before the older ones.
            Matisse.obtainPathResult(data).let {

                it.forEach {
                    selectPictures.add(0,it)
                }
                //让create在视频模式时不显示
                if (selectableType == MimeType.ofVideo()){
                    selectPictures.remove(create)
                }
                else if (selectPictures.size > maxImageCount) {
                    selectPictures.remove(create)
                }
                adapter.notifyDataSetChanged()
            }


        }
    }


    override fun createObserver() {
        super.createObserver()
        // Upload credentials must arrive before any file upload can start. A failure shows a
        // toast, clears the in-progress flag and restores the add tile.
        requestUploadViewModel.getUploadOssInfoResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { uploadOssInfo ->
                startUpload(uploadOssInfo!!)
            }, {
                // Resets the in-progress flag so the next tap on publish is accepted again.
                mViewModel.canCommit.value = false
                restoreAddTile()
                showToast(it.errorMsg)
            })
        }


    }


    /**
     * Must be called only after createDycnamic has removed the add tile. Otherwise the tile would
     * be uploaded as a path and the size check would be off by one.
     */
    private fun startUpload(uploadOssInfo: UploadOssInfoResponseBean) {

        // Shows the mask before the uploads start so the user cannot edit the selection while they
        // run.
        requireView().findViewById<View>(R.id.mengban).visibility = View.VISIBLE

      showLoading("正在上传")
        if (selectableType==MimeType.ofImage()){
            imgStrs.clear()
            withLs(selectPictures,object : StringBackInterface {
                override fun stringBack(str: String) {

                    // The millisecond timestamp makes the object path differ between uploads.
                    val filepath = "dynamic/picture/_XX_" + System.currentTimeMillis()
                    this@DynamicCreateFragment.uploadOneImage(str,filepath,uploadOssInfo, object : StringBackInterface {
                        override fun stringBack(str: String) {
                            imgStrs.add(str)
                            // Publishing starts only when the number of uploaded URLs equals the
                            // number of picked paths. For example, 3 picks trigger commit on the
                            // third callback. No callback here handles a failed image upload.
                            if (imgStrs.size==this@DynamicCreateFragment.selectPictures.size){
                                dismissLoading()

                                commit()
                            }
                        }

                    })
                }
            })

            return
        }
        else{
            // The video branch compresses the file first. The callback then uploads it and gets
            // back both a cover URL and a video URL.
            videosCompress(selectPictures,object :StringTwoBackInterface{
                override fun stringBack(o_path: String, str2:String) {

                    this@DynamicCreateFragment.updataVideo(mActivity,2,o_path,str2,uploadOssInfo,object :StringTwoBackInterface{
                        override fun stringBack(str1: String, str2: String) {
                            cover_url = str1
                            video_url = str2
                            commit()
                        }
                    }){
                        // Cover or upload failure path: hides the mask and resets the in-progress
                        // flag. The add tile is not restored.
                        dismissLoading()
                        requireView().findViewById<View>(R.id.mengban).visibility = View.GONE
                        showToast("获取封面图失败")
                        mViewModel.canCommit.value = false

                    }
                }

            })


        }
    }

    /**
     * Entry point for the publish button and for the pay retry. A repeat tap while canCommit is
     * true is ignored.
     */
    fun createDycnamic(){
        if (mViewModel.canCommit.value==true){
            return
        }
        mViewModel.canCommit.value= true
        // Checks the 200-character text limit. If it fails, the flag resets and publishing stops.
        if (!mViewModel.msg_content.get().isNullOrBlank() && mViewModel.msg_content.get().length >200){
            mViewModel.canCommit.value = false
            showToast("文字不能超过200个字！")
            return
        }
        body = mViewModel.msg_content.get()

        // Removes the tile so selectPictures holds only real paths for the upload and its count
        // check.
        if (selectPictures.contains(create)){
            selectPictures.remove(create)
        }
        // Text-only post: no upload is needed, so it commits directly. Empty text puts the tile
        // back and aborts.
        if (selectPictures.size == 0){

            if (mViewModel.msg_content.get().isNullOrBlank()){
                selectPictures.add(create)
                mViewModel.canCommit.value = false
                showToast("请输入动态内容！")
                return
            }
            else if (!mViewModel.msg_content.get().isNullOrBlank() && mViewModel.msg_content.get().length >200){
                selectPictures.add(create)
                mViewModel.canCommit.value = false
                showToast("文字不能超过200个字！")
                return
            }
            showLoading("正在发布")
            commit()
        }

        else{

            // Media post: the result comes back through the observer in createObserver, which then
            // calls startUpload.
            requestUploadViewModel.getUploadOssInfo()
        }

    }


    /**
     * Sends the post with the uploaded URLs, the three checkbox flags as 0/1 and the shared
     * location. It then branches on the reply code.
     */
    fun commit(){
        mViewModel.canCommit.value = false
        eventobjec("square_release_dynamic")
        val is_spread = if (requireView().findViewById<CheckBox>(R.id.cb_1).isChecked)  1 else 0
        val is_broadcast =  if (requireView().findViewById<CheckBox>(R.id.cb_2).isChecked)  1 else 0
        val is_pro : Int = if (requireView().findViewById<CheckBox>(R.id.cb_3).isChecked)  1 else 0
        val city = shareViewModel.location.value?.city
        // When no location is held, the safe call yields null, and toString turns it into the text
        // "null" for lat and lng.
        val lat = shareViewModel.location.value?.latitude.toString()
        val lng = shareViewModel.location.value?.longitude.toString()

        requestDynamicViewModel.createDynamic(is_pay,is_spread,is_broadcast,is_pro,body,cover_url,video_url,imgStrs,city,lat,lng,
            {
            requireView().findViewById<View>(R.id.mengban).visibility = View.GONE
                dismissLoading()
                // 0 means the server refused with a message. The publish button is re-enabled and
                // the tile restored so the user can edit and try again.
                when(it.code){
                    0 ->{

                        requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.baocun).actionView.findViewById<RelativeLayout>(R.id.re_baocun).apply {
                            this.isEnabled = true
                            this.isClickable = true
                        }

                    restoreAddTile()
                    showConfirmDialog(false,"",it.msg,"确定", {})

                    }
                    // 1 means success. The refresh event lets other screens reload. If the reply
                    // carries a task, the screen closes after its dialog; otherwise it closes at
                    // once.
                    1 ->{
                        showToast("发布成功")
                        eventViewModel.refreshDunamicEvent.postValue("发布成功")
                        dismissLoading()
                        val task = it.data!!.task
                        if (task!=null){
                            taskSystemDialogs(task){
                                nav().navigateUp()
                            }
                        }
                        if (it.data!!.task==null){
                            nav().navigateUp()
                        }
                    }
                    -1,-2,-3 ->{
                        // Throws if no user info or avatar is held.
                        val avatar = shareViewModel.userinfo.value?.avatar!!
                        BottomDynamicCreatAndCommentPromptDialogFragment(1,shareViewModel,
                            avatar,
                            {
                                // Paying resends with is_pay = 1 through the whole validation and upload path.
                                is_pay = 1
                                createDycnamic()
                            },{
                                // Records the VIP purchase event before opening the VIP page.
                                this.eventobjec("square_buyvip")

                                navToVipWeb()
                            },{
                                nav().navigateAction(R.id.action_create_dynamic_to_video_auth_prepare)
                            }).show(childFragmentManager, "提示弹窗")
                    }
                    -100 ->{

                        // -100 opens the recharge dialog, whose charge button leads to the wallet
                        // screen. Closing the dialog does nothing.
                        MustRechargeDialogFragment().apply {
                            setOnDialogClickListener(object : MustRechargeDialogFragment.OnDialogClickListener {
                                override fun onChargeClick() {

                                    nav().navigateAction(R.id.action_create_dynamic_to_my_wallet)

                                }

                                override fun dialogDissmiss() {

                                }

                            })
                        }.show(
                            childFragmentManager, "余额不足弹窗"
                        )
                    }
                    // 10001 hands off to the shared token-expired handling.
                    10001 ->{
                        loginTokenError()
                    }


                }
            },{

            // Network or parse failure: same recovery as code 0, with the error text in a dialog.
            requireView().findViewById<View>(R.id.mengban).visibility = View.GONE
                requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.baocun).actionView.findViewById<RelativeLayout>(R.id.re_baocun).apply {
                    this.isEnabled = true
                    this.isClickable = true
                }

            restoreAddTile()
            showConfirmDialog(false,"",it.errorMsg,"确定", {})
            dismissLoading()
        })
    }

    private fun showRechangeDialog() {

        BottomRechargeDialogFragment(requestwallet,shareViewModel,requestPayViewModel,mActivity).show(childFragmentManager,"充值平台币全局弹窗")

    }


    //友盟统计
    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, so each visible period is counted as one page view.
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    /**
     * Only image mode with fewer than 9 items and no tile present gets the tile back. In video
     * mode the picked video stays and no tile is shown.
     */
    private fun restoreAddTile() {
        if (selectableType == MimeType.ofImage() && selectPictures.size < maxImageCount && !selectPictures.contains(create)) {
            selectPictures.add(create)
        }
        adapter.notifyDataSetChanged()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the activity's support action bar when this fragment is destroyed.
        mActivity.setSupportActionBar(null)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_dynamic_create
    }


}
