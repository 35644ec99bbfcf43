/*
 * Fragment extensions that open task dialogs and the system notification settings. showTaskDialog
 * and startShare each build a dialog fragment and show it on the calling fragment's
 * childFragmentManager, which ties it to that fragment's lifecycle. In startShare, data flows from
 * the task bean and the app-wide config into onekeyShare. The share result comes back through a
 * PlatformActionListener that reports by toast. settting_notify_fun builds a settings intent
 * chosen by API level and starts it for a result.
 */
package com.qualavio.jkyb_onetoone.app.ext

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast

import androidx.fragment.app.Fragment

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.qualavio.jkyb_onetoone.app.App
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponseBean
import com.qualavio.jkyb_onetoone.ui.dialogfragment.MissionCompletedDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.ShareBottomDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel

import me.hgj.jetpackmvvm.util.LogUtils

/**
 * Returns the dialog it has shown so the caller can keep or dismiss it; getIt is handed to the
 * dialog unchanged.
 */
fun Fragment.showTaskDialog(currency_name: String, taskbean:TaskResponseBean, getIt: () -> Unit = {}) :MissionCompletedDialogFragment{
    val missionCompletedDialogFragment = MissionCompletedDialogFragment(taskbean,currency_name,getIt)
    missionCompletedDialogFragment.show(childFragmentManager, "签到成功弹窗")
       return missionCompletedDialogFragment
}


/**
 * 分享任务内容，分享成功后回调 doubleMethod 并关闭分享弹窗
 */
fun Fragment.startShare(shareBean: TaskResponseBean, doubleMethod: () -> Unit = {}) {
    // App-scoped view model shared through App.instance; its config LiveData must already hold a
    // value, because the logo is read from it with !! when a platform is clicked.
    val appViewModel =
            App.instance.appViewModelProvider[AppViewModel::class.java]
    val fragment = ShareBottomDialogFragment()
    fragment.setOnShareClickListener(object : ShareBottomDialogFragment.OnShareClickListener {
        override fun onDismiss() {

        }

        // position is whatever the sheet reports for the clicked entry and is passed straight to
        // onekeyShare to pick the target.
        override fun onShaerClick(position: Int) {
            val content = shareBean.share_content
            val title = shareBean.share_title
            val vurl = shareBean.invite_url

            fragment.onekeyShare(position, content, title, vurl, appViewModel.config.value!!.logo, object : PlatformActionListener {
                override fun onComplete(
                        platform: Platform,
                        action: Int,
                        res: HashMap<String, Any>?
                ) {
                    if (platform.name == "WechatTimeline") {

                    }
                    Toast.makeText(fragment.activity, "分享成功", Toast.LENGTH_SHORT).show()
                    // Only success runs the callback, and it runs before the sheet is dismissed;
                    // on error or cancel the sheet stays open for another try.
                    doubleMethod()
                    fragment.dialog!!.dismiss()

                }

                override fun onError(platform: Platform?, action: Int, t: Throwable) {
                    LogUtils.debugInfo("onError ---->  失败" + t.message)
                    t.printStackTrace()
                    Toast.makeText(fragment.activity, "分享失败", Toast.LENGTH_SHORT).show()
                }

                override fun onCancel(platform: Platform?, action: Int) {
                    Toast.makeText(fragment.activity, "分享取消", Toast.LENGTH_SHORT).show()
                }
            })
        }
    })

    fragment.show(childFragmentManager, "分享弹窗")

}


fun Fragment.settting_notify_fun() {
    val intent = Intent()
    // Branches are checked top down: API 26 and up gets the notification settings action, 21 to 25
    // the older extras, and 19 the app details page. Any other level from 15 up, such as 20,
    // reaches the last app details branch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", activity?.packageName)
        intent.putExtra("app_uid", activity?.applicationInfo?.uid)
    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
        //这种方案适用于 API 19, 即4.4
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.addCategory("android.intent.category.DEFAULT")
        intent.data = Uri.parse("package:" + activity?.packageName)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        //4.0以上至4.4以下可以用这种方案，即 4.0——4.4

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", activity?.packageName, null)
    }
    // The result arrives in this fragment's onActivityResult with request code 5365.
    startActivityForResult(intent, 5365)

}
