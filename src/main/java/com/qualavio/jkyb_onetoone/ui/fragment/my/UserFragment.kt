/*
 * Shows the signed-in user's profile page, including avatar, nickname, counters, verification
 * state and tag badges, and reloads it on refresh or after a profile edit. lazyLoadData posts the
 * cached user and asks RequestAppUserViewModel for fresh data. The observer merges the reply into
 * CacheUtil, then fillUI and full push the values into UserViewModel and the tag views. Changing
 * the avatar runs in this order: openPhoneAlbum, the picker result in onActivityResult, a request
 * for upload info, uploadAvatar sending the file with Qiniu's UploadManager, updateUserAvatar, and
 * a final reload.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.ext.showMessage
import com.qualavio.jkyb_onetoone.app.ext.splitToList
import com.qualavio.jkyb_onetoone.app.util.BlurTransformation
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.bindadapter.CustomBindAdapter
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetUserCenterInfoResponseBean
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean
import com.qualavio.jkyb_onetoone.databinding.FragmentMyBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestEditUserInfoViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUploadViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel
import java.io.File
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The page state lives in UserViewModel (mViewModel), which the layout binds as vm. The user
 * shared with other screens is read from shareViewModel.userinfo.
 */
class UserFragment : BaseFragment<UserViewModel, FragmentMyBinding>() {
    private val requestAppUserViewModel: RequestAppUserViewModel by viewModels()
    private val requestUploadViewModel: RequestUploadViewModel by viewModels()
    /**
     * Supplies updateUserAvatar, which stores the uploaded avatar URL once the Qiniu upload has
     * succeeded.
     */
    internal val requestEditUserInfoViewModel: RequestEditUserInfoViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_my


    override fun initView(savedInstanceState: Bundle?) {

        // ProxyClick's methods are the click handlers bound as click in the layout.
        mDatabind.click = ProxyClick()

        mDatabind.vm = mViewModel


        // Throws if the shared user or its sex is null, so shareViewModel.userinfo must already
        // hold a user when the view is created.
        mViewModel.sex.value = shareViewModel.userinfo.value?.sex!!


        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The block given to init calls lazyLoadData, so this path reuses the same load as the
        // first display.
        swipeRefresh.init {
            lazyLoadData()
        }
    }


    override fun lazyLoadData() {

        // postValue is applied later on the main thread, so the id read just below comes from
        // whatever value userinfo already held. The call throws if CacheUtil has no user.
        shareViewModel.userinfo.postValue(CacheUtil.getUser()!!)
        shareViewModel.userinfo.value?.id?.let {
            requestAppUserViewModel.loadUserInfo(it)
        }

        mViewModel.appVersion.value = "1.0.3"



        // Called after the reload request and the version field are set.
        super.lazyLoadData()

    }

    override fun createObserver() {
        requestAppUserViewModel.userResult.observe(viewLifecycleOwner) { resultState ->
            val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            // Clears the refresh spinner for both outcomes, before parseState picks a branch.
            swipeRefresh.isRefreshing = false
            parseState(
                resultState,
                {
                    // Only the listed fields are copied onto the cached user, and every other
                    // cached field is kept. The merged user is then saved and broadcast before the
                    // screen is filled.
                    val user = CacheUtil.getUser()!!

                    user.is_vip = it.is_vip
                    user.auth_status = it.auth_status
                    user.avatar = it.avatar
                    user.user_nickname = it.user_nickname
                    user.is_real = it.is_real
                    user.goddess = it.goddess

                    CacheUtil.setUser(user)
                    shareViewModel.userinfo.postValue(user)


                    fillUI(it)

                },
                {
                    // Error code 10001 calls loginTokenError, and the error message is still shown
                    // afterwards.
                    if (it.errCode == 10001) {
                        loginTokenError()
                    }
                    showToast(it.errorMsg)
                })
        }
        // A profile edit elsewhere triggers the same full reload as pull-to-refresh.
        eventViewModel.userInfoEditEvent.observe(viewLifecycleOwner) {
            lazyLoadData()
        }


        // Receives the upload info requested in onActivityResult, and on success starts the actual
        // file upload.
        requestUploadViewModel.getUploadOssInfoResult.observe(viewLifecycleOwner) {

            parseState(
                it,
                { responseBean ->

                    uploadAvatar(responseBean)

                }, { err ->
                    showToast(err.errorMsg)

                })
        }


    }

    inner class ProxyClick {

        fun navToInvitationCode() {

            nav().navigateAction(R.id.action_main_to_invite_fragment)


        }

        fun navToInvitationPhoneBill() {
            nav().navigateAction(R.id.action_main_to_phone_bill_fragment)


        }

        fun navToEditUserInfo() {
            this@UserFragment.eventobjec("my_edit_userinfo_click")
            nav().navigateAction(R.id.action_main_to_edit_user_info)
        }

        fun updateAvatar() {
            // For a user with is_real == 1, the album opens only after the confirm button in the
            // warning dialog is pressed. Any other value opens it at once.
            if (shareViewModel.userinfo.value!!.is_real == 1) {
                showConfirmDialog(
                    false,
                    "认证丢失",
                    "如果您更换头像<br/>您的真人认证/女神认证将会丢失<br/>需重新上传视频认证",
                    "继续更换头像",
                    {
                        openPhoneAlbum()
                    }
                )
            } else {
                openPhoneAlbum()
            }

        }


        fun navToSetting() {
            this@UserFragment.eventobjec("my_setting_click")
            nav().navigateAction(R.id.action_main_to_setting)


        }

        fun navToVideoAuthPrepare() {


            // The strings matched here are the exact values fillUI writes to auth_status_str, so
            // any change to that mapping must be made in both places.
            when (mViewModel.auth_status_str.value!!) {
                "未认证" -> {


                    // For an unverified user, the face-verification flow is entered only when
                    // checkUrl accepts the current avatar. Otherwise a dialog offers to change the
                    // avatar.
                    if (checkUrl()) {

                        nav().navigateAction(R.id.action_main_to_faceid_prepare)
                    } else {
                        showConfirmDialog(
                            false,
                            "无法进行认证",
                            "请上传本人真实照片为头像后进行认证",
                            "更换头像",
                            {
                                openPhoneAlbum()
                            }
                        )
                    }
                }
                "审核中", "女神认证", "" -> {

                    // When sex is 1 nothing happens, and auth_status values outside -1 to 2 also
                    // do nothing. For example, is_real 1, sex 2 and auth_status 0 give "审核中", and
                    // this branch then navigates to video_auth_prepare.
                    if (shareViewModel.userinfo.value!!.sex != 1) {

                        when (mViewModel.auth_status.value!!) {
                            -1, 0 -> {

                                nav().navigateAction(R.id.action_main_to_video_auth_prepare)
                            }

                            1, 2 -> {

                                nav().navigateAction(R.id.action_main_to_video_auth_prepare_result)
                            }
                        }
                    }


                }


            }


        }




        fun navToMission() {

            nav().navigateAction(R.id.action_main_to_mission)

        }



        fun navToVisitorList() {
            nav().navigateAction(
                R.id.action_main_to_footprint_fragment, bundleOf(
                    "attention_all" to (if (mViewModel.attention_all.value!!.length > 0) {
                        mViewModel.attention_all.value!!.toInt()
                    } else {
                        0
                    }), "attention_fans" to (if (mViewModel.attention_fans.value!!.length > 0) {
                        mViewModel.attention_fans.value!!.toInt()
                    } else {
                        0
                    })
                )
            )


        }


        fun navToFootPrint() {
            nav().navigateAction(
                R.id.action_main_to_visit_list, bundleOf(
                    "type" to 1
                )
            )
        }

        fun navToMyWallet() {

            this@UserFragment.eventobjec("my_recharge_click")

            nav().navigateAction(R.id.action_my_to_my_wallet)
        }


        fun navToMyEarnings() {

            nav().navigateAction(R.id.action_my_to_my_earnings_fragment)


        }

        fun navToMyDynamicList() {

            // The id comes from the shared user and throws if userinfo is null.
            nav().navigateAction(
                R.id.action_user_to_my_dynamic_list,
                bundleOf("to_user_id" to shareViewModel.userinfo.value!!.id)
            )


        }

        fun navToMyPhotoAlbum() {
            nav().navigateAction(
                R.id.action_user_to_my_pictures_fragment,
                bundleOf("to_user_id" to shareViewModel.userinfo.value!!.id)
            )
        }

        fun toVipWeb() {
            this@UserFragment.eventobjec("mine_to_vip")
            // Records the click event before delegating to the fragment's navToVipWeb.
            this@UserFragment.navToVipWeb()
        }
    }


    /**
     * Copies the response into UserViewModel fields, derives the display strings and then applies
     * the view-level tags through full. Because it reads shareViewModel.config, the config must be
     * loaded first.
     */
    fun fillUI(responseBean: GetUserCenterInfoResponseBean) {

        mViewModel.open_burn_imgage.value =
            shareViewModel.config.value!!.is_android_grounding == 1


        mViewModel.user_nickname.value = responseBean.user_nickname
        mViewModel.sex.value = responseBean.sex
        mViewModel.goddess.value = responseBean.goddess
        mViewModel.wx_number.value = responseBean.wx_number
        // new_reg in the view model is always reset to 0 here, whatever the response says. The
        // new-user badge is driven from the response in full.
        mViewModel.new_reg.value = 0
        mViewModel.avatar.set(responseBean.avatar)

        // Loads a blurred copy of the avatar into the mohuavatar view, separate from the bound
        // avatar field.
        Glide.with(mActivity).load(responseBean.avatar)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(mActivity, 10, 4)))
            .into(requireView().findViewById(R.id.mohuavatar))


        mViewModel.city.value = responseBean.city
        mViewModel.coin.value = responseBean.coin

        mViewModel.auth_status.value = responseBean.auth_status



        // This yields one of four labels. is_real != 1 gives "未认证". is_real 1 with sex other than
        // 2 gives "". With sex 2, auth_status 0 gives "审核中", 1 gives "", and 2 or -1 give "女神认证".
        // Any other auth_status leaves the previous label in place.
        if (responseBean.is_real == 1) {
            if (responseBean.sex == 2) {
                when (responseBean.auth_status) {

                    0 -> {

                        mViewModel.auth_status_str.value = "审核中"
                    }
                    1 -> {

                        mViewModel.auth_status_str.value = ""

                    }
                    2 -> {

                        mViewModel.auth_status_str.value = "女神认证"

                    }
                    -1 -> {

                        mViewModel.auth_status_str.value = "女神认证"
                    }
                }
            } else {

                mViewModel.auth_status_str.value = ""

            }

        } else {

            mViewModel.auth_status_str.value = "未认证"
        }
        // Builds a label such as "25岁-" followed by the constellation, from age 25.
        mViewModel.age_constellation.value =
            responseBean.age.toString() + "岁-" + responseBean.constellation
        mViewModel.occupation.value = responseBean.occupation
        mViewModel.visitor_count.value = responseBean.visitor_count.toString()
        mViewModel.attention_all.value = responseBean.attention_all.toString()
        mViewModel.attention_fans.value = responseBean.attention_fans.toString()
        mViewModel.burn_count.value =
            "已有" + responseBean.burn_count.toString() + "人焚毁了你的照片/视频"
        mViewModel.sq_count.value =
            responseBean.sq_count.toInt()

        mViewModel.photo_open.value = responseBean.photo_open

        mViewModel.hf_desc.value = responseBean.hf_desc

        // A photo_open of 1 or 2 has its own label, and every other value falls to the third.
        mViewModel.photo_open_str.value = when (responseBean.photo_open) {
            1 -> {
                "公开"

            }
            2 -> {
                "付费查看"
            }
            else -> {
                "需要我的验证"
            }
        }

        // sq_count is first set directly and then zeroed by postValue unless photo_open is 3. The
        // posted value is applied later on the main thread, so the zero wins.
        if (responseBean.photo_open != 3) {
            mViewModel.sq_count.postValue(0)
        }






        full(responseBean)

    }

    /**
     * Sets the name colour and the visibility of the badge views straight from the response
     * instead of through data binding.
     */
    private fun full(responseBean: GetUserCenterInfoResponseBean) {

        requireView().findViewById<TextView>(R.id.tv_name).setTextColor(
            mActivity.resources.getColor(
                if (responseBean.is_vip == 1) {
                    R.color.color_red_ff0000
                } else {
                    R.color.black
                }
            )
        )

        CustomBindAdapter.viewIsGone(
            requireView().findViewById<TextView>(R.id.tv_tag_new_user),
            responseBean.new_reg != 1
        )
        // The auth badge is hidden for goddess users or users with is_real != 1. It is therefore
        // shown only for verified users who are not goddess.
        CustomBindAdapter.viewIsGone(
            requireView().findViewById<ImageView>(R.id.tv_tag_auth),
            (responseBean.goddess == 1 || responseBean.is_real != 1)
        )
        CustomBindAdapter.viewIsGone(
            requireView().findViewById<ImageView>(R.id.tv_tag_vip), responseBean.is_vip != 1
        )

        // The angel badge is hidden whenever sex is 1. For other sexes it is shown only when
        // goddess == 1.
        if (responseBean.sex != 1) {
            CustomBindAdapter.viewIsGone(
                requireView().findViewById<ImageView>(R.id.tv_tag_angel),
                !(responseBean.goddess == 1)
            )
        } else {
            CustomBindAdapter.viewIsGone(
                requireView().findViewById<ImageView>(R.id.tv_tag_angel),
                true
            )
        }

        if (responseBean.sex != 1) {

            if (responseBean.goddess == 1) {
                CustomBindAdapter.viewIsGone(
                    requireView().findViewById<ImageView>(R.id.tv_tag_auth),
                    true
                )
            }
        }

        // The sex tag is hidden whenever full runs.
        requireView().findViewById<TextView>(R.id.tv_tag_sex).visibility = View.GONE

    }


    /**
     * Returns false when the list that splitToList builds from the avatar with "/" contains the
     * exact element "sj". The call throws if the shared user or its avatar is null.
     */
    fun checkUrl(): Boolean {

        val avatar = shareViewModel.userinfo.value!!.avatar!!
        return !avatar.splitToList("/").contains("sj")
    }

    /**
     * Expects mViewModel.avatar to hold the local path chosen in onActivityResult. The path is
     * uploaded under a new key, and the resulting URL is then saved on the server.
     */
    internal fun uploadAvatar(
        responseBean: UploadOssInfoResponseBean
    ) {
        showLoading("正在上传头像")


        // The key is unique per millisecond, for example avatar/123_avatar.jpg when the clock
        // reads 123.
        val uploadKey = "avatar/" + System.currentTimeMillis() + "_avatar" + ".jpg"
        val uploadManager = UploadManager()

        uploadManager.put(File(mViewModel.avatar.get()!!).absolutePath,
            uploadKey,
            responseBean.token,
            UpCompletionHandler { key, info, response ->

                if (info?.isOK != true) {
                    dismissLoading()
                    showToast("头像上传失败")
                    return@UpCompletionHandler
                }

                // The stored URL is the returned domain, a slash and the key, for example
                // domain/avatar/123_avatar.jpg.
                requestEditUserInfoViewModel.updateUserAvatar(
                    "${responseBean.domain}/$key",
                    {
                        // Shows the task dialog only when the reply carries a task. data itself
                        // must be non-null or the call throws.
                        it.data!!.task.apply {
                            this?.let { it1 ->
                                taskSystemDialogs(it1)
                            }
                        }

                        dismissLoading()

                        // A reload refetches the server copy so the cache and the view pick up the
                        // new avatar.
                        lazyLoadData()


                    },
                    {
                        showToast(it.errorMsg)
                        dismissLoading()
                    }

                )

            }, null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // 1000 is the request code passed to the picker in openPhoneAlbum. Only a result with
        // RESULT_OK is handled.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val path = data!!.getParcelableArrayListExtra<ImageBean>("ImageBeans")!!

            // Only the first image is used, which matches the picker being set to pick a single
            // image.
            mViewModel.avatar.set(path[0].imagePath)


            Glide.with(mActivity).load(path[0].imagePath)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(mActivity, 25, 4)))
                .into(requireView().findViewById(R.id.mohuavatar))

            // Updating the preview before the upload gives the new image on screen at once. The
            // upload itself continues in the getUploadOssInfoResult observer.
            requestUploadViewModel.getUploadOssInfo()
        }
    }

    fun openPhoneAlbum() {
        // The first lambda runs when the three listed permissions are granted and opens the
        // single-image picker with cropping and a camera option. Its result returns to
        // onActivityResult with code 1000.
        askPermissionsEx({
            ImagePicker()
                .pickType(ImagePickType.SINGLE)
                .maxNum(1)
                .needCamera(true)
                .cachePath(imagePackge)
                .doCrop(1, 1, 1500, 1500)
                .start(this, 1000)
        }, {
            // On denial only a message is shown, and its button action is empty.
            showMessage(
                "权限被拒绝，无法访问相册",
                "权限提示",
                "确定",
                {

                })
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE

        )


    }
}
