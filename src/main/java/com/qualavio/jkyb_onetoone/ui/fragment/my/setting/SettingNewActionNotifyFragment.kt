/*
 * Message-notification settings screen: two checkboxes push the like-message and comment-message
 * switches to the server, a label shows whether system notifications are enabled for the app, and
 * a button opens the system notification settings. On lazy load the private settings are fetched
 * and each flag is copied into the state view model; on error the screen navigates back. The
 * notification label is refreshed in initView, onResume and on return from the settings page
 * (request code 5365). In initView and on that return, openNotice is called only when
 * notifications are enabled, and a returned task is shown as a dialog.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.databinding.FragmentSettingNewActionNotifyBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.SettingTXTXViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav

class SettingNewActionNotifyFragment : BaseFragment<SettingTXTXViewModel, FragmentSettingNewActionNotifyBinding>() {

    /**
     * Both request view models are scoped to this fragment through viewModels, so they share its
     * lifetime.
     */
    private val requestUserHomePageViewModel by viewModels<RequestUserHomePageViewModel>()
    private val requestAppUserViewModel by viewModels<RequestAppUserViewModel>()

    override fun layoutId(): Int =
        R.layout.fragment_setting_new_action_notify


    override fun initView(savedInstanceState: Bundle?) {

        // Data binding reaches the ProxyClick handlers and the state view model through these two
        // variables, so both are set before the user can interact.
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel

        setMenu()

        val cb_3 = requireView().findViewById<CheckBox>(R.id.cb_3)
        // Each toggle sends 1 or 0 at once. Success does nothing, and failure only shows a toast;
        // this listener does not reset the checkbox.
        cb_3.setOnCheckedChangeListener { buttonView, isChecked ->
            requestAppUserViewModel.setPrivateSet("is_open_like_msg", if (isChecked) 1 else 0, {

            }) {
                showToast(it.errorMsg)
            }
        }

        val cb_4 = requireView().findViewById<CheckBox>(R.id.cb_4)
        cb_4.setOnCheckedChangeListener { buttonView, isChecked ->
            requestAppUserViewModel.setPrivateSet("is_open_comment_msg", if (isChecked) 1 else 0, {

            }) {
                showToast(it.errorMsg)
            }
        }
        // Read from NotificationManagerCompat on each call, not cached, so the label matches the
        // current system switch.
        val notification: NotificationManagerCompat = NotificationManagerCompat.from(appContext)
        val isNotificationEnabled = notification.areNotificationsEnabled()
        val tv_notofy_status = requireView().findViewById<TextView>(R.id.tv_notofy_status)
        tv_notofy_status?.text = if (isNotificationEnabled) "已开启" else "未开启"
        // openNotice runs only when notifications are on. The success path unwraps data with !!,
        // and opens the task dialog only for a non-null task.
        if(isNotificationEnabled){
            requestUserHomePageViewModel.openNotice({
                val task = it.data!!.task
                if (task != null) {
                    taskSystemDialogs(task)
                }
            }) {
                it?.let { showToast(it) }
            }
        }

    }

    inner class ProxyClick {
        fun settting_notify_fun() {
            //跳转到应用设置界面
            var intent =  Intent()
            // The intent is chosen by API level. 26 and up uses EXTRA_APP_PACKAGE; 21 to 25 use
            // the app_package and app_uid extras; 19 and 15 to 18 open the app details page
            // through a package URI. For example, API 23 takes the second branch.
            if (Build.VERSION.SDK_INT >= 26) {
                // android 8.0引导
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
            } else if (Build.VERSION.SDK_INT >= 21) {
                // android 5.0-7.1
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", activity?.packageName)
                intent.putExtra("app_uid", activity?.applicationInfo?.uid)
            } else if (Build.VERSION.SDK_INT == 19) {
                //      4.4
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + activity?.packageName)
            } else if (Build.VERSION.SDK_INT >= 15) {
                //      低版本
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", activity?.packageName, null)
            }

            // onActivityResult matches 5365 to recheck the notification status after the user
            // comes back.
            startActivityForResult(intent, 5365)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The toolbar is installed again as the support action bar each time the fragment
            // becomes visible.
            setMenu()
        }
    }

    /**
     * Uses requireView, so this must run only after the view exists, as it does in initView and
     * onHiddenChanged.
     */
    private fun setMenu() {
        setHasOptionsMenu(true)
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        mActivity.setSupportActionBar(toolbar)

        toolbar.initClose("消息设置") {
            nav().navigateUp()
        }

    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        // Each server flag is an integer where only 1 means on. For example, is_open_like_msg
        // values of 0 or 2 both become false.
        requestAppUserViewModel.getPrivateSet({
            mViewModel.near.value = it.is_open_hide_nearby == 1
            mViewModel.distance.value = it.is_open_hide_distance == 1
            mViewModel.online.value = it.is_open_hide_online_time == 1
            mViewModel.voice_switch.value = it.is_open_lianmai == 1

            mViewModel.is_open_like_msg.value = it.is_open_like_msg==1
            mViewModel.is_open_comment_msg.value = it.is_open_comment_msg==1

        }) {
            // Error code 10001 also calls loginTokenError. On every failure the message is shown
            // and the screen is left.
            if (it.errCode == 10001) {
                loginTokenError()
            }
            showToast(it.errorMsg)
            nav().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart(this::class.java.name) //统计页面
        // Rechecked on every resume because the system switch can be changed outside the app.
        val notification: NotificationManagerCompat = NotificationManagerCompat.from(appContext)
        val isNotificationEnabled = notification.areNotificationsEnabled()
        val tv_notofy_status = requireView().findViewById<TextView>(R.id.tv_notofy_status)
        tv_notofy_status?.text = if (isNotificationEnabled) "已开启" else "未开启"
    }


    override fun onPause() {
        super.onPause()
        // Ends the page started in onResume, keyed by the same class name.
        MobclickAgent.onPageEnd(this::class.java.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the toolbar from the activity so the action bar no longer points at this
        // fragment's view.
        mActivity.setSupportActionBar(null)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Same status refresh and openNotice call as in initView, run only for the request started
        // by settting_notify_fun.
        if(requestCode==5365){
            val notification: NotificationManagerCompat = NotificationManagerCompat.from(appContext)
            val isNotificationEnabled = notification.areNotificationsEnabled()
            val tv_notofy_status = requireView().findViewById<TextView>(R.id.tv_notofy_status)
            tv_notofy_status?.text = if (isNotificationEnabled) "已开启" else "未开启"
            if(isNotificationEnabled){
                requestUserHomePageViewModel.openNotice({
                    val task = it.data!!.task
                    if (task != null) {
                        taskSystemDialogs(task)
                    }
                }) {
                    it?.let { showToast(it) }
                }
            }
        }
    }
}
