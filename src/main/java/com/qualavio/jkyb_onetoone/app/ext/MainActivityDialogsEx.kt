/*
 * Chains the startup dialogs of MainFragment and holds its other prompts. checkWitchDialogWillShow
 * dispatches on the fragment's is_sign field: -1 fetches sign-in state through getSevenSignIn, 0
 * shows the sign-in dialog, and 1 moves on to the one-key strike dialog and then the real-name
 * prompt. Each dialog's callback updates is_sign or the daily strike flag in CacheUtil and then
 * calls the dispatcher again, so the chain advances one step per dismissal. The remaining
 * functions show the update-and-download dialog, the video authentication and cover video prompts,
 * and the recharge dialog, reading config and userinfo from shareViewModel.
 */
package com.qualavio.jkyb_onetoone.app.ext

import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.ui.dialogfragment.CenterOneKeyStrikeUpAConversationWithDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.CenterShowSignInDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MustRechargeDialogFragment
import com.qualavio.jkyb_onetoone.ui.fragment.MainFragment

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.download.DownLoadManager
import me.hgj.jetpackmvvm.ext.download.OnDownLoadListener
import me.hgj.jetpackmvvm.util.LogUtils
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 确定哪个dialog弹出
 *
 * 按签到状态、一键搭讪、实名认证的顺序判断
 * */
fun MainFragment. checkWitchDialogWillShow() {
    // A value of -1 makes no dialog appear yet; the fetch stores the real value and calls back
    // into this function. A value other than -1, 0 or 1 shows nothing.
    if (is_sign == -1) {
        //获取签到状态
        getSevenSignIn()
    } else if (is_sign == 0) {
        // The sign-in dialog's success and dismiss callbacks both set is_sign to 1 before calling
        // back in, so the next pass reaches the branch below instead of showing sign-in again.
        showSiginDialog()
    } else if (is_sign == 1) {
        // The strike dialog is skipped once today's flag is set or when config
        // is_android_grounding is 1. Config must already be loaded, since the !! throws on a null
        // value.
        if (CacheUtil.getTodayStrikeFlag() || shareViewModel.config.value!!.is_android_grounding==1) {
            //未实名认证时弹出实名认证弹窗
            if (shareViewModel.userinfo.value?.sex == 1 && shareViewModel.userinfo.value?.is_real == 0) {
                //实名认证弹窗
                showRealDialog()
                // Returning here keeps the check below from opening a second real-name prompt.
                return
            }

            if (shareViewModel.userinfo.value?.is_real == 0) {
                showRealDialog()
            }
        } else {
            showOnekeyStrikeDialog()//弹窗消失之后会重新调用一次这个方法
        }
    }

}
/**
 * 弹出升级弹窗
 */
fun MainFragment.showUpdateDialog() {
    // The version goes into the file name, so android_version 12 gives apk_update_12.apk in
    // downLoadApkPath.
    val filename = "apk_update_${shareViewModel.config.value!!.android_version}.apk"
    // An is_force_upgrade of 1 makes the dialog non-cancelable; any other value lets the user
    // dismiss it.
    MaterialDialog(mActivity).cancelable(shareViewModel.config.value!!.is_force_upgrade !=1).customView(R.layout.dialog_update).apply {
        getCustomView().run {
            val desc: String = shareViewModel.config.value!!.android_app_update_des
            findViewById<TextView>(R.id.tv_message).run {
                // The description is rendered as HTML markup, and an empty description hides the
                // message view entirely.
                text = Html.fromHtml(desc)
                movementMethod = ScrollingMovementMethod.getInstance()
                if(desc.isEmpty()){
                    visibility=View.GONE
                }

            }
            val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
            val tvProgress = findViewById<TextView>(R.id.tv_progress_num)
            val liDownloading = findViewById<LinearLayout>(R.id.li_downloadinng)
            val tvNegative = findViewById<TextView>(R.id.btn_sure)
            tvNegative.setOnClickListener {
                // A download URL that does not end with "apk" is opened in the browser; otherwise
                // the APK is downloaded inside the app.
                if (!shareViewModel.config.value!!.android_download_url.endsWith("apk")) {
                    openBrowser(mActivity, shareViewModel.config.value!!.android_download_url)
                } else {
                    // After a successful download the button is relabelled with text containing
                    // "安装", so a second tap installs the file at downLoadApkPath and filename
                    // instead of downloading again.
                    if (tvNegative.text.contains("安装")) {
                        installAPK(downLoadApkPath, filename)
                        return@setOnClickListener;
                    }
                    //下载apk
                    liDownloading.visibility = View.VISIBLE;
                    // Every listener callback below posts its view changes through runOnUiThread,
                    // so the views are touched on the main thread whichever thread calls it.
                    GlobalScope.launch {
                        DownLoadManager.downLoad(
                                "update",
                                shareViewModel.config.value!!.android_download_url,
                                downLoadApkPath,
                                filename,
                                false,
                                object :
                                        OnDownLoadListener {
                                    override fun onDownLoadPrepare(key: String) {
                                    }

                                    // On error only the progress row is hidden and the button
                                    // label is left alone, so tapping again starts a fresh
                                    // download.
                                    override fun onDownLoadError(key: String, throwable: Throwable) {
                                        try {
                                            mActivity.runOnUiThread {
                                                liDownloading.visibility = View.GONE
                                                this@showUpdateDialog.showToast("下载失败，请重试")
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    override fun onDownLoadPause(key: String) {
                                    }

                                    // The new label set here is the text that the install check
                                    // above looks for.
                                    override fun onDownLoadSuccess(key: String, path: String, size: Long) {
                                        try {
                                            mActivity.runOnUiThread {
                                                liDownloading.visibility = View.GONE
                                                tvNegative.text = "下载完成，立即安装"
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    // The progress value is shown as a percentage, so a progress
                                    // of 42 displays "42%" beside the bar.
                                    override fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean) {
                                        try {
                                            mActivity.runOnUiThread {
                                                LogUtils.debugInfo("$key $progress $done")
                                                progressBar.progress = progress
                                                tvProgress.text = "$progress%"
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                })
                    }
                }
            }
        }

        // A transparent dialog background leaves only the custom layout's own styling visible.
        view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        show()
    }

}
/**
 * 签到弹窗
 */
fun MainFragment.showSiginDialog() {

    // The dialog takes the currency name from config and is non-cancelable, so it closes only
    // through its own callbacks.
    CenterShowSignInDialogFragment(requestNearbyViewModel,shareViewModel.config.value!!.currency_name).apply {
        isCancelable = false
        setOnSignSuccessClickListener(object : CenterShowSignInDialogFragment.OnSignSuccessClickListener {
            override fun onSignSuccess() {
                // A successful sign-in advances the chain; on failure the message is shown as a
                // toast, and the !! throws if that message is null.
                requestNearbyViewModel.doSign({
                    //签到完成再去检测一下是否还需要弹窗
                    this@showSiginDialog.is_sign = 1
                    checkWitchDialogWillShow()
                }, {
                    this@showSiginDialog.showToast(it!!)
                })
            }

            // Closing without signing also sets is_sign to 1, so the sign-in dialog is not offered
            // again in this pass.
            override fun dialogDissmiss() {
                //签到弹窗关闭
                this@showSiginDialog.is_sign = 1
                checkWitchDialogWillShow()
            }


        })
    }.show(childFragmentManager, "七日签到弹窗")
}

/**
 * The result supplies is_sign and video_url before the dispatcher runs again. A null result or a
 * failure leaves is_sign at -1, and the chain stops until it is called again.
 */
fun MainFragment.getSevenSignIn() {
    requestNearbyViewModel.perfectDegree({
        it?.let {
            //更新当前签到状态
            is_sign = it.is_sign
            video_url = it.video_url
            this.checkWitchDialogWillShow()
        }
    }, {
    })
}

fun MainFragment.showOnekeyStrikeDialog() {
    //一键搭讪
    CenterOneKeyStrikeUpAConversationWithDialogFragment(requestViewModel).apply {
        // Non-cancelable, so the chain continues only through ondisssmissed.
        isCancelable = false
        setOnCallBackListener(object : CenterOneKeyStrikeUpAConversationWithDialogFragment.CallBackListener {
            override fun onSucceed() {
            }

            override fun mustRecharge() {
                // Running out of balance during the strike opens the recharge dialog on top of
                // this one.
                this@showOnekeyStrikeDialog.showMustRechargeDialog()
            }

            override fun ondisssmissed() {
                //dialog消失
                CacheUtil.updateOnekeyStrikeFlag()
                this@showOnekeyStrikeDialog.checkWitchDialogWillShow()
            }

        })
    }.show(childFragmentManager, "一键搭讪弹窗")
}

fun MainFragment.showRealDialog() {
    MaterialDialog(mActivity)
            .cancelOnTouchOutside(false)
            .cancelable(false)
            .lifecycleOwner(viewLifecycleOwner)
            .customView(R.layout.dialog_real_prompt).apply {
                val tvSure = getCustomView().findViewById<Button>(R.id.btn_sure)
                tvSure.setOnClickListener {
                    // Passing avatars go to the face-ID flow. Failing ones get a confirm dialog
                    // whose positive action selects bottom tab index 4.
                    if (checAvatark(shareViewModel.userinfo.value!!.avatar)) {
                        //头像可用于认证-去实名，否则-更换头像
                        dismiss();
                         nav().navigateAction(R.id.action_main_to_faceid_prepare)
                    } else showConfirmDialog(
                            title = "无法进行认证", message = "请上传本人真实照片为头像后进行认证",
                            positiveButtonText = "更换头像", positiveAction = {
                        //切换到底部第5个tab
                        this.dismiss()
                        val bottomView = requireView().findViewById<BottomNavigationViewEx>(R.id.bottom_navigation_view)
                        bottomView.currentItem = 4
                    })
                }
                getCustomView().findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dismiss() }
                setOnDismissListener {
                }
                view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                show()
            }
}

fun MainFragment.showNvshenDialog() {
    // Users with sex 1 get no prompt; any other value shows the goddess authentication dialog.
    if (shareViewModel.userinfo.value?.sex == 1) {

    } else MaterialDialog(mActivity)
            .cancelOnTouchOutside(false)
            .cancelable(false)
            .lifecycleOwner(viewLifecycleOwner)
            .customView(R.layout.dialog_nvshen_prompt).apply {
                val tvSure = getCustomView().findViewById<Button>(R.id.btn_sure)
                tvSure.setOnClickListener {
                    // auth_status -1 or 0 opens the video auth preparation page, and 1 or 2 opens
                    // the result page. Any other value only dismisses the dialog.
                    when (shareViewModel.userinfo.value!!.auth_status) {
                        -1, 0 -> {
                            nav().navigateAction(R.id.action_main_to_video_auth_prepare)
                        }
                        1, 2 -> {
                            nav().navigateAction(R.id.action_main_to_video_auth_prepare_result)
                        }
                    }
                    dismiss()
                }

                getCustomView().findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dismiss() }
                setOnDismissListener {
                }
                view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                show()
            }
}

/**
 * 提示上传封面视频
 */
fun MainFragment.showAuthVideoCover() {
    if (shareViewModel.userinfo.value?.sex == 1) {
    } else {
        // video_url is set to 1 whenever the prompt is shown.
        this@showAuthVideoCover.video_url = 1
        showConfirmDialog(title = "你还没上传封面视频", message = "上传封面视频，可获得首页推荐<br>被更多的异性发现，<font color='#FF75E8'>收益更高</font>", positiveButtonText = "立刻上传", positiveAction = {
            //跳转到编辑资料页
            nav().navigateAction(R.id.action_main_to_edit_user_info)
        })
    }
}

/**
 * 头像地址的路径中不含"sj"时，才能调用人脸识别
 */
fun checAvatark(avatar: String): Boolean {

    // List.contains compares whole elements, so an element exactly equal to "sj" fails the check,
    // while one such as "sjx" does not.
    return !avatar.splitToList("/").contains("sj")


}

fun Fragment.showMustRechargeDialog() {
    // This works from any Fragment, not only MainFragment; the dialog is shown in that fragment's
    // childFragmentManager.
    MustRechargeDialogFragment().also {
        it.setOnDialogClickListener(object : MustRechargeDialogFragment.OnDialogClickListener {
            override fun onChargeClick() {
                // Navigation runs through the dialog fragment's own nav() to the wallet action,
                // and dismissal does nothing.
                it.nav().navigateAction(R.id.action_my_to_my_wallet)
            }

            override fun dialogDissmiss() {

            }
        })
    }.show(this.childFragmentManager, "余额不足弹窗")
}
