/*
 * Shows another user's profile page. initView reads a serialized GetUserHomePageInfoResponseBean
 * from the arguments, and lazyLoadData copies its fields into the UserHomePageViewModel LiveData
 * the layout binds to, builds the profile cards and a picture preview of at most four items, and
 * asks for the evaluation list. createObserver routes event-bus events and request results back
 * into the view model and adapters. Album access goes through ProxyClick.unlick, which either
 * starts an image pick whose result runs upload, then a visit request, or opens a bottom unlock
 * dialog fed by getSeeCount. Almost every method reads targetUserInfo, so initView must assign it
 * first.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.home

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.ext.splitToList
import com.qualavio.jkyb_onetoone.app.ext.uploadOneImage
import com.qualavio.jkyb_onetoone.app.ext.withLs
import com.qualavio.jkyb_onetoone.data.model.bean.ConfigModel
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.BurnImgModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserHomePageInfoResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UserHomePageCardModel
import com.qualavio.jkyb_onetoone.data.model.enums.CheckAuthType
import com.qualavio.jkyb_onetoone.databinding.FragmentViewpagerBinding
import com.qualavio.jkyb_onetoone.ui.adapter.EvaluationAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.UserHomePageCardsAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.UserPicturesAdapter
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomUnlockChatDialogFragment
import com.qualavio.jkyb_onetoone.app.widget.StringBackInterface
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUploadViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.UserHomePageViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import kotlinx.android.synthetic.main.fragment_viewpager.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/*
 * 用户首页-用户资料界面
 */
class UserHomePageUserDataFragment :
    BaseFragment<UserHomePageViewModel, FragmentViewpagerBinding>() {

    /**
     * Raw wx_number copied in fillUI; the weixinOpenEvent observer shows it in place of the hidden
     * text once that event arrives.
     */
    private var mWxNumber: String = ""
    /**
     * Assigned only in initView from the "targetUserInfo" argument; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var targetUserInfo: GetUserHomePageInfoResponseBean
    /**
     * Holds only the first four pictures; moreNumber counts the pictures left out, and the click
     * listener uses it to decide what a tap opens.
     */
    private val userPicturesAdapter: UserPicturesAdapter by lazy {
        UserPicturesAdapter(arrayListOf(), false)
    }

    private val evaluationAdapter by lazy {
        EvaluationAdapter(arrayListOf())
    }

    val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()

    /**
     * Full picture list given to both picture screens as "data_list"; fillUI refills it and the
     * burn observer changes its items' if_burn.
     */
    private val allPictures: ArrayList<BurnImgModel> = arrayListOf()
    val cardsAdapter: UserHomePageCardsAdapter by lazy {
        UserHomePageCardsAdapter(arrayListOf())
    }
    /**
     * Local image paths from the picker: cleared before each pick, filled in onActivityResult and
     * uploaded by the getUploadOssInfoResult observer.
     */
    var loachostCelectedPictures = arrayListOf<String>()
    private  val requestUploadViewModel: RequestUploadViewModel by viewModels()
    private var map:HashMap<String,Any> = hashMapOf()
    companion object {
        // The bean is stored under "targetUserInfo", the same key initView reads, so the two keys
        // must stay equal.
        fun newInstance(targetUserInfo: GetUserHomePageInfoResponseBean): UserHomePageUserDataFragment {
            val args = Bundle()
            args.putSerializable("targetUserInfo", targetUserInfo)
            val fragment = UserHomePageUserDataFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_viewpager

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            targetUserInfo =
                it.getSerializable("targetUserInfo") as GetUserHomePageInfoResponseBean
        }
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // Overwritten by fillUI with the target's own if_photo_show once lazyLoadData runs.
        mViewModel.if_photo_show.value = 1
        initRecyclerViews()
        var map = HashMap<String, Any>()
        map["uid"] = (shareViewModel.userinfo.value as UserModel).id
        map["to_user_id"] = targetUserInfo.id
    }

    private fun initRecyclerViews() {
        rv_pictures.init(GridLayoutManager(requireContext(), 4), userPicturesAdapter, false)
        // Both casts assume the shared config and userinfo LiveData already hold values of those
        // types; a null value makes the cast throw.
        userPicturesAdapter.open_burn_image =
            (shareViewModel.config.value as ConfigModel).is_android_grounding == 1
        userPicturesAdapter.setOnItemClickListener { _, _, position ->
            shareViewModel.toUserid.postValue(targetUserInfo.id)
            // Only the last shown cell opens the full album, and only when pictures were left out.
            // With 7 pictures the adapter shows 4 and moreNumber is 3, so position 3 opens the
            // album list while positions 0 to 2 open the preview at that index, which matches
            // allPictures because the shown items are its first four.
            if (position == userPicturesAdapter.data.size - 1 && userPicturesAdapter.moreNumber > 0) {
                nav().navigateAction(R.id.action_user_home_page_to_pictures, Bundle().apply {
                    putParcelableArrayList("data_list", allPictures)
                    putString("title", "TA的相册")
                })
            } else {
                nav().navigateAction(R.id.action_user_home_page_to_pictures_preview, Bundle().apply {
                    putInt("selected_position", position)
                    putString("action", "查看TA相册详情")
                    putParcelableArrayList("data_list", allPictures)
                })
            }
        }
        // Profile cards from fillUI, three per row.
        rv_cards.init(GridLayoutManager(context, 3), cardsAdapter, false)
}

    /**
     * 显示男性未解锁VIP对话框
     */
    private fun showDialogManMustVipCanEvaluation() {
        // Single-button dialog whose positive action opens the VIP web page.
        showConfirmDialog(
            showX = false,
            title = "",
            message = "你还没有解锁TA的联系方式，无法评价\n成为会员可以解锁她的联系方式，同时解锁评价",
            positiveButtonText = "充值会员",
            positiveAction = {
                navToVipWeb()
            }
        )
    }

    /**
     * fillUI runs first because it fills the data the page shows; the evaluation result arrives
     * later through the evaluationList observer.
     */
    override fun lazyLoadData() {
        this.fillUI(targetUserInfo)

        requestUserHomePageViewModel.getEvaluationList(targetUserInfo.id)
    }

    override fun createObserver() {
        // Matches the event's picture by id across the whole album, reports the burn with its
        // content type and the target id, marks it burnt locally and redraws the grid.
        eventViewModel.imgBurnEvent.observe(viewLifecycleOwner) { data ->
            allPictures.find { it.id == data.id }?.let {
                requestUserHomePageViewModel.burnAfterReading(it.id!!, it.content_type, targetUserInfo.id)
                it.if_burn = 1
               userPicturesAdapter.notifyDataSetChanged()
            }
        }
        // Only the pictures now in the adapter, four at most, are searched here, unlike the burn
        // handler, which searches allPictures.
        eventViewModel.imgRedpackageEvent.observe(viewLifecycleOwner) { data ->
            userPicturesAdapter.data.find { it.id == data.id }?.let {
                it.if_unlock = 1
                userPicturesAdapter.notifyDataSetChanged()
            }
        }
// Runs after onActivityResult requests upload info. On success each picked path is uploaded, and
// the returned URL is sent with toVisit; a failed info request only shows its error message.
requestUploadViewModel.getUploadOssInfoResult.observe(viewLifecycleOwner,  Observer{
    resultState -> parseState(resultState,{uploadOssInfo ->
    showLoading("正在上传")
    withLs(loachostCelectedPictures,object : StringBackInterface {
        override fun stringBack(str: String) {
            val timestamp = System.currentTimeMillis()
            // The object key joins upload time, viewer id and target id, e.g.
            // visit/images/<millis>_12_34.jpg for viewer 12 and target 34.
            val ossip = "visit/images/${timestamp}_${(shareViewModel.userinfo.value as UserModel).id}_${targetUserInfo.id}.jpg"

            this@UserHomePageUserDataFragment.uploadOneImage(str, ossip, uploadOssInfo,object : StringBackInterface {
                // Loading is dismissed as soon as the upload returns, and again on visit success;
                // a visit error only shows a toast.
                override fun stringBack(img_url: String) {  dismissLoading()
                    requestUserHomePageViewModel.toVisit(targetUserInfo.id,img_url, {
                        mViewModel.title.postValue("申请中")
                        mViewModel.desc.postValue("已发送申请，对方确认后你会收到消息提醒")
                        // The bean is updated too, so a later fillUI from it shows the pending
                        // title; its desc is emptied, which fillUI turns into the default
                        // restriction text.
                        targetUserInfo.title = "申请中"
                        targetUserInfo.desc = ""
                        dismissLoading()
                    },{
                        it?.let { showToast(it) }
                    })

                }
                })
        } })
    },{error -> showToast(error.errorMsg)})
})
        // Adds the event's count to the running total, e.g. 5 plus "3" gives 8 and the text
        // "收到过8个礼物". parseInt throws on a non-numeric count, and gift_num must already be set by
        // fillUI.
        eventViewModel.giftSendEvent.observe(viewLifecycleOwner) { event ->
            mViewModel.gift_num.value = mViewModel.gift_num.value!! + Integer.parseInt(event.count)
            mViewModel.gift_num_str.value = "收到过${mViewModel.gift_num.value}个礼物"
        }
        // Each result replaces the whole evaluation list.
        requestUserHomePageViewModel.evaluationList.observe(viewLifecycleOwner) {
            evaluationAdapter.setNewInstance(it)
        }
        // Shows the contact section: "未填写" when the target has no number, otherwise the number
        // kept in mWxNumber; wxNumber must already be set by fillUI.
        eventViewModel.weixinOpenEvent.observe(viewLifecycleOwner) {
            mViewModel.if_lwsy_show.value = 1
            mViewModel.wxNumberStr.value = if (!mViewModel.wxNumber.value!!) {
                "未填写"
            } else {
                mWxNumber
            }
        }
    }

    /**
     * 11000 is the request code unlick passes to Matisse; the picked paths are appended and upload
     * info is requested only if at least one path exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11000 && resultCode == RESULT_OK) {
            if(data == null) return
            val imgSelected =Matisse.obtainPathResult(data)
            for (item in imgSelected) {
                loachostCelectedPictures.add(item)
            }
            if(loachostCelectedPictures.size>0) {
                requestUploadViewModel.getUploadOssInfo()
            }
        }
    }

    /**
     * Keeps the text after the first '-' of each comma-separated entry and joins them with '、':
     * "A-B,C-D" becomes "B、D" once the trailing '、' is cut off. An entry with no '-' stays whole,
     * since indexOf gives -1 and +1 gives 0.
     */
    fun citys(str: String): String {
        var citys: String = ""
        if (str.contains(",")) {
            for (item in str.splitToList(",")) {
                citys = "$citys${item.substring(item.indexOf("-") + 1, item.length)}、"
            }
            return citys.substring(0, citys.length - 1)
        } else {
            return str.substring(str.indexOf("-") + 1, str.length)
        }
    }

    /**
     * 填充数据
     * @param targetUserInfo 目标用户信息
     */
    private fun fillUI(targetUserInfo: GetUserHomePageInfoResponseBean) {
        mWxNumber = targetUserInfo.wx_number
        mViewModel.isFollow.value = targetUserInfo.attention == 1
        mViewModel.uid.value = "ID: ${targetUserInfo.id}"
        mViewModel.go_city.value = if (targetUserInfo.go_city.isNullOrEmpty()) {
            ""
        } else {
            citys(targetUserInfo.go_city)
        }
        // wxNumber only records whether a number exists; the visible text shows the number only
        // when if_lwsy_show is 1, otherwise "已隐藏", or "未填写" when empty.
        mViewModel.wxNumber.value = !targetUserInfo.wx_number.isNullOrEmpty()
        mViewModel.wxNumberStr.value = if (targetUserInfo.wx_number.isNullOrEmpty()) {
            "未填写"
        } else {
            if (targetUserInfo.if_lwsy_show == 1) targetUserInfo.wx_number else "已隐藏"
        }
        mViewModel.avatar.value = targetUserInfo.avatar
        mViewModel.nickname.value = targetUserInfo.user_nickname
        mViewModel.city.value = targetUserInfo.city
        mViewModel.constellation.value = targetUserInfo.constellation
        mViewModel.occupation.value = targetUserInfo.occupation
        mViewModel.distance.value = targetUserInfo.distance
        mViewModel.isOnline.value = targetUserInfo.is_online
        mViewModel.gift_num.value = targetUserInfo.gift_num
        mViewModel.gift_num_str.value = "收到过${targetUserInfo.gift_num}个礼物"
        mViewModel.lastOnlineTime.value = targetUserInfo.last_online_time
        // Unit suffixes are removed case-insensitively, so "170CM" and "60kg" become "170" and
        // "60", and heightAndWeight below is "170cm/60kg".
        mViewModel.height.value = targetUserInfo.height.lowercase().replace("cm", "")
        mViewModel.weight.value = targetUserInfo.weight.lowercase().replace("kg", "")
        mViewModel.reside_city.value = if (targetUserInfo.reside_city.isNullOrEmpty()) {
            ""
        } else {
            citys(targetUserInfo.reside_city)
        }
        // Both '-' and ',' become '/', e.g. "a-b,c" gives "a/b/c"; image_label gets the same
        // treatment.
        mViewModel.hope_label.value =
            targetUserInfo.hope_label.replace("-", "/").replace(",", "/")
        mViewModel.introduce.value = targetUserInfo.introduce
        mViewModel.heightAndWeight.value =
            mViewModel.height.value + "cm/" + mViewModel.weight.value + "kg"
        mViewModel.image_label.value =
            targetUserInfo.image_label.toString().replace("-", "/").replace(",", "/")
        // An empty desc is replaced by a notice that the profile needs the user's consent to view.
        mViewModel.desc.value = if (targetUserInfo.desc.isNotEmpty()) {
            targetUserInfo.desc
        } else {
            "TA设置了限制，查看资料需要请求TA的同意"
        }
        mViewModel.title.value = targetUserInfo.title
        mViewModel.if_lwsy_show.value = targetUserInfo.if_lwsy_show
        mViewModel.is_open_lianmai.value = targetUserInfo.is_open_lianmai == 1
        mViewModel.if_photo_show.value = targetUserInfo.if_photo_show
        mViewModel.photo_desc.value = targetUserInfo.photo_desc
        // Price text is built from config, e.g. coin 50 with currency name X gives "解锁相册（50
        // X），会员免费" for a viewer whose sex is 1.
        var str_is_free = if ( (shareViewModel.userinfo.value as UserModel).sex == 1) "会员免费" else "真人免费"
        mViewModel.photo_money.value =
            "解锁相册（" + (shareViewModel.config.value as ConfigModel).photo_unlock_coin  + " " + (shareViewModel.config.value as ConfigModel).currency_name + "），${str_is_free}"

        // Cards appear in this fixed order and only for non-empty fields. Age and constellation
        // are always added, and height or weight "0" is skipped; height "175" gives the card
        // "175cm".
        val cardModels = arrayListOf<UserHomePageCardModel>()
        if (!targetUserInfo.choose_relation.isNullOrEmpty()) {
            cardModels.add(UserHomePageCardModel("寻求关系", targetUserInfo.choose_relation))
        }
        if (!targetUserInfo.love_type.isNullOrEmpty()) {
            cardModels.add(UserHomePageCardModel("喜欢类型", targetUserInfo.love_type))
        }
        if (!targetUserInfo.together_type.isNullOrEmpty()) {
            cardModels.add(UserHomePageCardModel("相处方式", targetUserInfo.together_type))
        }
        cardModels.add(
            UserHomePageCardModel(
                "年龄星座", "${targetUserInfo.age}岁/${targetUserInfo.constellation}"
            )
        )
        if (!targetUserInfo.occupation.isNullOrEmpty()) {
            cardModels.add(UserHomePageCardModel("职业", targetUserInfo.occupation))
        }
        if (!targetUserInfo.education.isNullOrEmpty()) {
            cardModels.add(UserHomePageCardModel("学历", targetUserInfo.education))
        }

        if (!targetUserInfo.marriage.isNullOrEmpty()) {
            cardModels.add(UserHomePageCardModel("目前状态", targetUserInfo.marriage))
        }
        if (!targetUserInfo.year_revenue.isNullOrEmpty()) {
            cardModels.add(UserHomePageCardModel("年收入", targetUserInfo.year_revenue))
        }
        if (!targetUserInfo.stature_type.isNullOrEmpty()) {
            cardModels.add(UserHomePageCardModel("身材类型", targetUserInfo.stature_type))
        }
        if (!targetUserInfo.height.isNullOrEmpty() && targetUserInfo.height != "0") {
            cardModels.add(
                UserHomePageCardModel(
                    "身高",
                    targetUserInfo.height.lowercase().replace("cm", "") + "cm"
                )
            )
        }
        if (!targetUserInfo.weight.isNullOrEmpty() && targetUserInfo.weight != "0") {
            cardModels.add(
                UserHomePageCardModel(
                    "体重",
                    targetUserInfo.weight.lowercase().replace("kg", "") + "kg"
                )
            )
        }
        if (!targetUserInfo.hope_life.isNullOrEmpty()) {
            cardModels.add(UserHomePageCardModel("期待生活", targetUserInfo.hope_life))
        }
        cardsAdapter.setNewInstance(cardModels)

        // The album is rebuilt from the bean. With 6 pictures the preview gets the first 4 and
        // moreNumber becomes 2, and the grid is hidden when there are none.
        allPictures.clear()
        allPictures.addAll(targetUserInfo.pictures)
        if (targetUserInfo.pictures.size > 4) {
            userPicturesAdapter.moreNumber = targetUserInfo.pictures.size - 4
            userPicturesAdapter.setNewInstance(targetUserInfo.pictures.subList(0, 4))
        } else {
            userPicturesAdapter.moreNumber = 0
            userPicturesAdapter.setNewInstance(targetUserInfo.pictures)
        }
        rv_pictures.visibility =
            if (userPicturesAdapter.data.size == 0) View.GONE else View.VISIBLE
    }

    /**
     * Paid-album dialog. For a viewer whose sex is 1 the main button goes to the VIP page;
     * otherwise it fetches auth info, where auth_status 0 shows an under-review toast and any
     * other status opens video auth. The second button pays through payToUnluckPhoto.
     */
    private fun showNotVIPAuth() {
        var titleStr: String = "解锁" + mViewModel.nickname.value + "的付费相册"
        var msgStr: String =
            if ( (shareViewModel.userinfo.value as UserModel).sex == 1) "" else "是否支付解锁对方相册？\n认证女士可以免费解锁男士相册"
        var positivestr: String =
            if ( (shareViewModel.userinfo.value as UserModel).sex == 1) "成为会员 免费解锁" else "马上认证 免费解锁"
        var Clickfunc: () -> Unit = {
            if ( (shareViewModel.userinfo.value as UserModel).sex == 1) {
                eventobjec("userdetail_photo_album_to_vip_click")
                navToVipWeb()
            } else {
                requestUserHomePageViewModel.getUserAuthVIPInfo( (shareViewModel.userinfo.value as UserModel).id,
                    {
                        if (it!!.auth_status == 0) {
                            showToast("认证中，等待后台审核")
                        } else {
                            nav().navigateAction(R.id.user_home_page_to_video_auth_prepare)
                        }
                    },
                    {
                        if (it?.errCode == 10001) {
                            // token过期了
                            loginTokenError()
                        }
                        showToast(it!!.errorMsg)
                    })
            }
        }
        var easyTextStr: String =
            "付费解锁" + (shareViewModel.config.value as ConfigModel).photo_unlock_coin + " " + (shareViewModel.config.value as ConfigModel).currency_name
        var easyCallFunc: () -> Unit = {
                payToUnluckPhoto()
        }

        showConfirmDialog(showX = false,
            message = msgStr,
            positiveButtonText = positivestr,
            title = titleStr,
            positiveAction = Clickfunc,
            negativeButtonText = easyTextStr,
            negativeAction = easyCallFunc)
    }

    /**
     * Passes is_vip 1, which leaves the VIP button text empty in unlock's insufficient-balance
     * dialog.
     */
    private fun payToUnluckPhoto() {
            unlock(positiveAction = {
                showToast("解锁成功")
                mViewModel.if_photo_show.value = 1
            }, is_vip = 1)
    }
    /**
     * Requests a photo unlock for the target; success runs the caller's action, and failure shows
     * an insufficient-balance dialog whose buttons log an event and, for the VIP button, open the
     * VIP page.
     */
    private fun unlock(positiveAction: () -> Unit, is_vip: Int) {
        shareViewModel.unlockAuthority(targetUserInfo.id, CheckAuthType.PHOTO.type, 1, null, {
            positiveAction()
        }, {
            showConfirmDialog(showX = true,
                title = "",
                message = "余额不足，请前去充值",
                positiveButtonText = if (is_vip==1) "" else "成为会员 免费查看",
                positiveAction = {
                    if (CheckAuthType.PHOTO.type == CheckAuthType.COMMON.type) {
                        eventobjec("userdetail_wx_to_vip_click")
                    } else if (CheckAuthType.PHOTO.type == CheckAuthType.PHOTO.type) {
                        eventobjec("userdetail_photo_album_to_vip_click")
                    }
                    navToVipWeb()
                },negativeButtonText = "前去充值",negativeAction = {
                    if (CheckAuthType.PHOTO.type == CheckAuthType.COMMON.type) {
                        eventobjec("userdetail_wx_to_recharge_click")
                    } else if (CheckAuthType.PHOTO.type == CheckAuthType.PHOTO.type) {
                        eventobjec("userdetail_photo_album_to_recharge_click")
                    }
                })
        })
    }

    /**
     * Click handlers bound to the layout through mDatabind.click in initView.
     */
    inner class ProxyClick {

        /**
         * 解锁照片*/
        fun unlick() {
            this@UserHomePageUserDataFragment.eventobjec("userdetail_photo_album_click")
            // An album that needs her approval (photo_open 3, "需要我的验证") is asked for with one of
            // my photos: onActivityResult uploads it and sends the request.
            if (targetUserInfo.photo_open == 3) {
                // Title and desc come from the view model, so after a visit request they show the
                // pending text; both must be non-null. "选择照片" opens a single-image picker whose
                // result returns under code 11000.
                showConfirmDialog(false, mViewModel.title.value!!, mViewModel.desc.value!!, "选择照片", {
                    loachostCelectedPictures.clear()
                    Matisse.from(this@UserHomePageUserDataFragment).choose(MimeType.ofImage())
                        .maxSelectable(1).imageEngine(GlideEngine()).forResult(11000)
                })
                return
            }

            // Any other album setting asks getSeeCount for the unlock state and shows the bottom
            // unlock dialog with it, or toasts the error message.
            requestUserHomePageViewModel.getSeeCount(
                3,
                targetUserInfo.id,
                success = {
                    val mOrderDialog = BottomUnlockChatDialogFragment(
                        99,
                        it,targetUserInfo.id,
                        mViewModel.avatar.value,mViewModel.wxNumberStr2.value,requestUserHomePageViewModel,shareViewModel,eventViewModel
                    )
                    mOrderDialog.setOnUnlockListener(object :
                        BottomUnlockChatDialogFragment.OnUnlockListener {
                        override fun toVip() {
                            navToVipWeb()
                        }

                        override fun toAuth() {
                            // Navigation runs from the dialog's own controller, not the
                            // fragment's.
                            mOrderDialog.nav().navigateAction(R.id.user_home_page_to_video_auth_prepare)
                        }

                        // Opens the album. The "免费" price only toasts, while a paid unlock shows
                        // the confirmation with its validity period.
                        override fun showPhoto(str_is_free: String) {
                            mViewModel.if_photo_show.value = 1
                            if (str_is_free == "免费") {
                                showToast("解锁成功！")
                            } else {
                                showpayUnlicksuccess()
                            }
                        }

                        override fun toChat() {
                        }

                        override fun toVideoCall() {
                        }

                        override fun toRecharge() {
                        }

                        override fun showAuthing() {
                            showToast("真人认证正在审核中...")
                        }

                        override fun showWechatNumber() {
                        }
                    })
                    mOrderDialog.show(childFragmentManager, "解锁聊天")
                },
                error = {
                    showToast(it!!)
                }
            )
        }
    }

    fun showpayUnlicksuccess() {
        // The day count comes from config photo_unlock_time_length; with no config the safe call
        // gives null, which the string joins as "null".
        showConfirmDialog(false, "付费相册解锁成功", "可在"+(shareViewModel.config.value as ConfigModel?)?.photo_unlock_time_length+"天内查看", "确认")
    }
}
