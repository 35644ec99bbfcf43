/*
 * Collects the avatar, nickname and birthday needed to complete a new user's profile. When first
 * shown, the fragment fills the fields with a server-suggested nickname and avatar and a random
 * birthday. The pickers and the avatar chooser write into observable fields on mViewModel, and
 * each change re-runs checkStep1Ok to enable or disable the next button. On keepGoing, a local
 * avatar is first uploaded with a token from getUploadOssInfoResult, then commit sends the
 * profile. The editUserInfoResult observer updates the cached user and, on first run, opens
 * MainActivity.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.login.flow

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.showAtBottom
import com.qualavio.jkyb_onetoone.app.ext.showMessage
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.UserModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.UploadOssInfoResponseBean
import com.qualavio.jkyb_onetoone.databinding.FragmentSignInFlowBinding
import com.qualavio.jkyb_onetoone.ui.activity.MainActivity
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestEditUserInfoViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUploadViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.SignInFlowViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Random
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 填写基础信息完善个人资料
 */
class SignInFlowFragment : BaseFragment<SignInFlowViewModel, FragmentSignInFlowBinding>() {
    /**
     * Rebuilt on every clickBirthday; kept as a field so the custom layout's buttons can dismiss
     * the picker that contains them.
     */
    var pvCustomTime: TimePickerView? = null
    /**
     * Assigned in clickAge before any of the layout's click listeners can fire, so those listeners
     * can reference it.
     */
    lateinit var agePicker:OptionsPickerView<Int>
    override fun layoutId(): Int {
        return R.layout.fragment_sign_in_flow
    }

    private val requestEditUserInfoViewModel: RequestEditUserInfoViewModel by viewModels()
    private val requestUploadViewModel: RequestUploadViewModel by viewModels()
    inner class ProxyClick {
        // Replaces only the nickname with a fresh suggestion; the current avatar is left as it is.
        fun another(){
            requestEditUserInfoViewModel.getRandomNicknameImage(
                    success = {
                        if (it != null) {
                            mViewModel.nickname.set(it.user_nickname)
                        }
                    },
                    error = {
                        showToast(it!!)
                    })
        }

        // An avatar beginning with "http" is already remote (the suggested one or a finished
        // upload), so it is committed directly. Anything else is treated as a local file: this
        // requests upload info, and the observer in createObserver continues with uploadAvatar.
        fun keepGoing() {
            if (mViewModel.avatar.get().length>0&&mViewModel.avatar.get().startsWith("http")) {
                commit()
            } else {
                requestUploadViewModel.getUploadOssInfo()
            }
        }

        fun back() {
            nav().navigateUp()
        }

        // Once all three permissions are granted, opens a single-image picker with camera support.
        // It crops to 1:1 at 1500x1500, caches into imagePackge, and uses request code 1000, which
        // onActivityResult matches.
        fun clickAvatar() {
            askPermissionsEx(
                success = {
                        ImagePicker()
                            .pickType(ImagePickType.SINGLE)
                            .maxNum(1)
                            .needCamera(true)
                            .cachePath(imagePackge)
                            .doCrop(1, 1, 1500, 1500)
                            .start(this@SignInFlowFragment, 1000)

                },
                failure = {
                    showMessage(
                        "权限被拒绝，无法访问相册",
                        "权限提示", "确定", {}
                    )
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        }

        fun clickAge() {

            // 18..45 gives 28 choices, and wheel index = age - 18. The default age 25 selects
            // index 7. A stored "30岁" selects index 12.
            val data=(18..45).toList()
            var indexAge=25
            if (mViewModel.age.get().length!=0) {
                // The stored age carries the "岁" suffix, which is stripped before parsing.
                indexAge=mViewModel.age.get().toString().replace("岁","").toInt()
            }
             // The listener maps the wheel index back through data, so sel0 = 12 stores "30岁". Age
             // is not one of the conditions in checkStep1Ok.
             agePicker= OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { sel0, sel1, sel2, v ->
                mViewModel.age.set("${data.toList()[sel0]}岁")
                checkStep1Ok()
            }).setLayoutRes(R.layout.include_bottom_option_top_custom_layout){
                val titleView = it.findViewById<TextView>(R.id.tv_title_str)
                titleView.text="年龄"
                // btn_close only dismisses. btnCancel first calls returnData, which passes the
                // wheel's current choice to the select listener, so it acts as the confirm button.
                val btn_close = it.findViewById<TextView>(R.id.btn_close)
                val btnCancel = it.findViewById<TextView>(R.id.btn_cancel)
                btn_close.setOnClickListener{
                    agePicker.dismiss()
                }
                btnCancel.setOnClickListener{
                    agePicker.returnData()
                    agePicker.dismiss()
                }
            }
                .setTextColorCenter(resources.getColor(R.color.color_fb6f68))
                .setTextColorOut(resources.getColor(R.color.color_ded9dd))
                .setDividerColor(resources.getColor(R.color.color_fcfbfc))
                .setLabels("岁","","")
                .setSelectOptions(data.indexOf(indexAge))
                .setLineSpacingMultiplier(2f)
                .init(requireContext()).build<Int>()

            // Only the first list is given, so the picker shows a single unlinked column.
            agePicker.setNPicker(data.toList(),null,null)
            agePicker.showAtBottom().show()
        }
        fun clickBirthday(){
            val selectedDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // The birthday is held as "yyyy-MM-dd". "1992-03-07" becomes set(1992, 2, 7) because
            // Calendar months are zero-based. An empty value falls back to 1995-01-01.
            if (mViewModel.birthday.get()==null||mViewModel.birthday.get().isEmpty()) {
                selectedDate.set(1995, 0,1)
            } else {
                val birDay=mViewModel.birthday.get().split("-")
                selectedDate.set(birDay[0].toInt(), birDay[1].toInt()-1,birDay[2].toInt())
            }
            // Selectable dates run from 1970-01-01 to 2003-01-01.
            startDate.set(1970, 0, 1)
            endDate.set(2003, 0, 1)

            //时间选择器 ，自定义布局
             pvCustomTime = TimePickerBuilder(requireContext(),OnTimeSelectListener { date, _ ->
                mViewModel.birthday.set(SimpleDateFormat("yyyy-MM-dd").format(date))
                 // The picked date is formatted back to "yyyy-MM-dd" before the button state is
                 // re-evaluated.
                 checkStep1Ok()
            })
                    .setLayoutRes(R.layout.include_bottom_timpicker_custom_layout) {
                        val titleView = it.findViewById<TextView>(R.id.tv_title_str)
                        titleView.text="生日"
                        val btn_close = it.findViewById<TextView>(R.id.btn_close)
                        val btnCancel = it.findViewById<TextView>(R.id.btn_cancel)
                        btn_close.setOnClickListener{
                            pvCustomTime?.dismiss()
                        }
                        btnCancel.setOnClickListener{
                            pvCustomTime?.returnData()
                            pvCustomTime?.dismiss()
                        }
                    }
                    .setTextColorCenter(resources.getColor(R.color.color_fb6f68))
                    .setTextColorOut(resources.getColor(R.color.color_ded9dd))
                    .setDividerColor(resources.getColor(R.color.color_fcfbfc))
                    .isDialog(false)
                    .setOutSideCancelable(true)
                    .setLineSpacingMultiplier(2f)
                    .init(requireContext())
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .build()
            pvCustomTime?.showAtBottom()?.show()

        }
    }

    /**
     * Binds the click handler and view model for the layout, sets the header text, and defaults
     * sex to true.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        mViewModel.title.value = "首先"
        mViewModel.desc.value = "请您完成基础资料哦"

        mViewModel.sex.value=true

        // Random birthday: year 1990..1994, month 1..11 (nextInt(11) yields 0..10), and day 1..27,
        // so the day exists in every month.
        val ran= Random()
        val year=ran.nextInt(5)+1990
        val month=ran.nextInt(11)+1
        val day=ran.nextInt(27)+1

        // Month and day are zero-padded to match the format clickBirthday parses, e.g. month 3 and
        // day 7 give "1992-03-07".
        mViewModel.birthday.set("${year}-${if (month<10){"0$month"}else{month.toString()}}-${if (day<10){"0$day"}else{day.toString()}}")
        // Avatar and nickname are normally still empty here, so the button stays disabled until
        // lazyLoadData's suggestion arrives.
        checkStep1Ok()

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Fills both avatar and nickname with the server's suggestion; another later refreshes
        // only the nickname.
        requestEditUserInfoViewModel.getRandomNicknameImage(
            success = {
                if (it != null) {
                    mViewModel.avatar.set(it.avatar)
                    mViewModel.nickname.set(it.user_nickname)
                }
            },
            error = {
                showToast(it!!)
            })
    }

    override fun initData() {
        super.initData()
    }

    override fun createObserver() {
        super.createObserver()
        val editName = requireView().findViewById<EditText>(R.id.edit_nickname)
        // Only afterTextChanged is used, so every edit of the nickname re-checks the button state.
        editName.addTextChangedListener(object :TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkStep1Ok()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        /**
         * 完善信息
         */
        requestEditUserInfoViewModel.editUserInfoResult.observe(viewLifecycleOwner, {
            parseState(it, {
                // On success, the cached user is updated rather than replaced.
                val user = CacheUtil.getUser()
                LogUtils.debugInfo("填写资料返回的图像地址${it?.avatar}")
                // Marks the cached user as having completed the profile (is_reg_perfect = 1) and
                // keeps the avatar returned by the server.
                user!!.apply {
                    avatar = it!!.avatar
                    is_reg_perfect = 1

                }.run {
                    CacheUtil.setUser(this)
                    // Inside run, `it` is still the server response, so the shared view model
                    // receives the response while the cache stores the modified cached user.
                    shareViewModel.userinfo.value = it
                    //首次完善资料后进入主页
                    if (CacheUtil.isFirst()) {
                        CacheUtil.setFirst(false)
                        CacheUtil.setIsLogin(true)
                        startActivity(Intent(activity, MainActivity::class.java))
                        activity?.finish()

                    }
                }

            }, {
                showToast(it.errorMsg)
            })
        })
        /**
         * 请求图片上传数据
         */

        requestUploadViewModel.getUploadOssInfoResult.observe(viewLifecycleOwner, {
            parseState(it, {
                // The upload token and domain from the server drive uploadAvatar.
                uploadAvatar(it)
            }, {
                showToast(it.errorMsg)
            })
        })
    }

    /**
     * Requires a non-empty avatar, nickname and birthday; age and sex are not checked. It sets
     * clickability and swaps between the enabled and disabled backgrounds. Callers in this
     * fragment ignore the returned flag.
     */
    fun checkStep1Ok():Boolean{
        val isCanclican = (mViewModel.avatar.get().length > 0)
                && (mViewModel.nickname.get().length>0)
                && mViewModel.birthday.get().length>0

        requireView().findViewById<Button>(R.id.btn_nextt).isClickable=isCanclican
        if (isCanclican) {
            requireView().findViewById<Button>(R.id.btn_nextt).setBackground(mActivity.resources.getDrawable(R.drawable.bg_btn_full_caise_jianbian_360_selector));
        } else {
            requireView().findViewById<Button>(R.id.btn_nextt).setBackground(mActivity.resources.getDrawable(R.drawable.bg_btn_full_caise_jianbian_360_selector2));
        }
        return isCanclican
    }

    /**
     * Sends the current fields as a UserModel, and the result arrives in editUserInfoResult.
     */
    private fun commit() {
        val user = UserModel()
        user.avatar = mViewModel.avatar.get()
        user.user_nickname = mViewModel.nickname.get()
        user.birthday = mViewModel.birthday.get()
        // On first run, sex comes from the shared user info, which must be non-null. Otherwise
        // true maps to 1 and false maps to 2. Since initView sets true, that branch gives 1 unless
        // sex is changed elsewhere.
        user.sex = if (CacheUtil.isFirst()) {
            shareViewModel.userinfo.value?.sex!!
        } else {
            if (mViewModel.sex.value!!) {
                1
            } else {
                2
            }
        }
        requestEditUserInfoViewModel.editUserInfo(user)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1000 matches clickAvatar. The first ImageBean's local path becomes the avatar, so
        // the next keepGoing will upload it.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val imgs =
                data!!.getParcelableArrayListExtra<ImageBean>("ImageBeans")
            mViewModel.avatar.set( imgs!![0].imagePath)
            checkStep1Ok()
        }

    }

    /**
     * Records the analytics event with the user's id before uploading, which requires the shared
     * user info to be set. The object key is "avatar/" + current millis + "_avatar.jpg".
     */
    fun uploadAvatar(oss: UploadOssInfoResponseBean) {
        val map = HashMap<String, Any>()
        map["uid"] = shareViewModel.userinfo.value!!.id
        eventobjec("edit_user_info_newuser_save120", map)
        showLoading("正在上传头像")
        val key = "avatar/" + System.currentTimeMillis() + "_avatar.jpg"
        val uploadManager = UploadManager()
        uploadManager.put(
            File(mViewModel.avatar.get()).absolutePath,
            key,
            oss.token,
            UpCompletionHandler { key, info, res ->
                dismissLoading()
                // On failure the avatar stays a local path, so another keepGoing retries the whole
                // upload.
                if (info == null || !info.isOK) {
                    showToast("头像上传失败")
                    return@UpCompletionHandler
                }
                // The avatar becomes the public URL built from the returned domain and key; commit
                // then sends it.
                mViewModel.avatar.set(oss.domain + "/" + key)
                commit()
            }, null
        )
    }

    /*统计分析*/
    override fun onResume() {
        super.onResume()
        // Page timing starts here and ends in onPause.
        MobclickAgent.onPageStart(javaClass.name)

    }

    /**
     * Closes the page timing started in onResume.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // mkdirs creates the cache directory if it is missing, so the check holds whenever the
        // path is usable. The recursive delete then removes the picker's cached images and the
        // directory itself.
        val filedel = File(imagePackge)
        if (filedel.mkdirs() || filedel.isDirectory) {
            deleteFile(filedel)
        }
    }

    /**
     * Deletes depth-first: children are deleted before their directory. Any exception, for example
     * from a null listFiles result, is printed rather than rethrown.
     */
    fun deleteFile(file: File) {
        try {
            // 判断是否是文件夹，是的话遍历当前文件夹下的所有文件并删除
            if (file.isDirectory) {
                for (tmp in file.listFiles()) {
                    deleteFile(tmp)
                }
                file.delete()
            } else {
                if (file.exists()) {    // 判断文件是否存在
                    file.delete()    // 删除
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
