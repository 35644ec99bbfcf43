/*
 * Hosts the home screen: a two-page ViewPager2 with a tab indicator, a GPS prompt, a
 * notification-permission banner, and routes to user pages, chat and the unlock flow. initView
 * fills `fragments` and `mDataList` side by side, and the config observer may later drop the
 * second entry from both, so the two lists must stay aligned by index. The observers in
 * createObserver react to the shared and event view models: location, scroll-to-top, nearby taps
 * and greetings, and config. onResume rechecks GPS and notification state on every return, and
 * onActivityResult picks up the notification settings screen by its request code 5365. unlock
 * reads the failure's errCode as the required amount and uses it to choose the dialog, its text
 * and its follow-up.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.bindViewPager2
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.ext.showConfirmUnlock
import com.qualavio.jkyb_onetoone.app.ext.splitToList
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.data.model.bean.ConfigModel
import com.qualavio.jkyb_onetoone.data.model.bean.EventChatModel
import com.qualavio.jkyb_onetoone.data.model.bean.HomeNearFiltrateModel
import com.qualavio.jkyb_onetoone.data.model.enums.CheckAuthType
import com.qualavio.jkyb_onetoone.databinding.FragmentHomeBinding
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomHomeFiltrateDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.ui.dialogfragment.SeeAuthTipDialogFragment
import com.qualavio.jkyb_onetoone.ui.fragment.home.HomeNearFragment
import com.qualavio.jkyb_onetoone.ui.fragment.home.HomeRecommendFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestDynamicViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestRandVideoChatViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.HomeViewModel
import kotlinx.android.synthetic.main.fragment_home.*
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.util.LogUtils

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    lateinit var dialogf: BottomHomeFiltrateDialogFragment
    /**
     * Set only by initGPS. While it is false, every onResume checks GPS again and can show the
     * prompt again; once it is true, the check stops.
     */
    private var isOpenGPS: Boolean = false
    var filtrate = HomeNearFiltrateModel()
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private val requestDynamicViewModel: RequestDynamicViewModel by viewModels()
    private val requestNearbyViewModel: RequestNearbyViewModel by viewModels()

    /**
     * Page fragments, in the same order as the titles in mDataList: index 0 is the recommend page
     * and index 1 is the nearby page. The toTopEvent observer relies on this order.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    var mDataList: ArrayList<String> = arrayListOf("推荐", "附近")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        // Copies the logged-in user's sex into the view model. The `!!` throws if the user info or
        // its sex is still null when the view is built.
        mViewModel.sex.value = shareViewModel.userinfo.value?.sex!!
        // The list is cleared first so that a recreated view does not stack a second set of pages.
        // Pages are added after the adapter and indicator are bound, and then both are notified.
        fragments.clear()
        view_pager.init(this, fragments, true)
        magic_indicator.bindViewPager2(view_pager, mDataList)
        fragments.add(HomeRecommendFragment.newInstance())
        fragments.add(HomeNearFragment.newInstance())
        magic_indicator.navigator.notifyDataSetChanged()
        view_pager.adapter?.notifyDataSetChanged()
        // Keeps every page in memory: with two pages the limit is 2, so switching tabs does not
        // rebuild either one.
        view_pager.offscreenPageLimit = fragments.size
    }

    override fun lazyLoadData() {


    }

    override fun createObserver() {
        shareViewModel.location.observe(viewLifecycleOwner, LocationObserver)
        // Only position 0 is handled. The current page is cast by its index: 0 is treated as
        // HomeRecommendFragment and any other index as HomeNearFragment.
        eventViewModel.toTopEvent.observe(viewLifecycleOwner) { position ->
            if (position != null && position == 0) {
                if (view_pager.currentItem == 0) {
                    (fragments[view_pager.currentItem] as HomeRecommendFragment)
                        .uptoTop()
                } else {
                    (fragments[view_pager.currentItem] as HomeNearFragment)
                        .uptoTop()
                }
            }
        }
        eventViewModel.homeNearbyEvent.observe(viewLifecycleOwner, Observer {
            // A target with the same sex as the logged-in user only gets a toast; any other target
            // opens their home page.
            if (shareViewModel.userinfo.value!!.sex == it.sex) {
                showToast("同性无法查看")
            } else {
                toUserHomePage(it.id)
            }
        })


        eventViewModel.homeNearbyAccostEvent.observe(viewLifecycleOwner, AccostObserver(this))
        eventViewModel.homeNearbyAccostDynamicEvent.observe(viewLifecycleOwner, DynamicAccostObserver(this))
        shareViewModel.config.observe(viewLifecycleOwner, Observer<ConfigModel> {
            // When the config turns the nearby menu off, index 1 is removed from both the pages
            // and the titles. If the list already holds only one entry, removeAt(1) throws and the
            // catch swallows it.
            if (it.nearby_menu_is_open == 0) {
                try {
                    fragments.removeAt(1)
                    mDataList.removeAt(1)
                    magic_indicator.navigator.notifyDataSetChanged()
                    view_pager.adapter?.notifyDataSetChanged()
                    view_pager.offscreenPageLimit = fragments.size
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun layoutId(): Int = R.layout.fragment_home

    /**
     * The GPS check runs before super.onResume.
     */
    override fun onResume() {
        if (!isOpenGPS) {
            initGPS()
        }
        val isNotifi = NotificationManagerCompat.from((appContext)).areNotificationsEnabled()
        // The banner flag is 1 when notifications are enabled and 0 when they are not. Once the
        // user has dismissed it, the flag stays at the 1 set by overlook.
        if (!mViewModel.overlooked.get()) {
            mViewModel.if_show_notify.set(if (isNotifi) 1 else 0)
        }
        super.onResume()
    }

    /**
     * Bound to the layout as `click`; its methods are invoked from data binding.
     */
    inner class ProxyClick {
        val homeFragment get() = this@HomeFragment
        fun showFiltrateDialog() {

            // Fetches the profile completeness first. For example, a perfect_degree of 40 or more
            // opens the filter dialog, while 39 sends the user to the information-improve page.
            // The failure lambda only returns false.
            requestNearbyViewModel.perfectDegree({
                if (it.perfect_degree >= 40) {
                    ShowFiltrateDialogHandler(this).invoke(it)
                } else {
                    nav().navigateAction(R.id.information_improve_fragment)
                }

            }, {

                false
            })


        }

        /**
         * Setting overlooked to true stops onResume from overwriting if_show_notify afterwards.
         */
        fun overlook() {
            mViewModel.if_show_notify.set(1)
            mViewModel.overlooked.set(true)
        }

        fun jumptoLeaderBoard() {
            nav().navigateAction(R.id.home_fragment_to_leader_board)
        }

        fun jumptoSearch() {
            nav().navigateAction(R.id.action_main_to_search)
        }

        /**
         * Builds the notification settings intent by API level. From O up it passes the package
         * through the standard app-package extra. From Lollipop to below O it passes the
         * "app_package" and "app_uid" extras. On KitKat it opens the app details screen through a
         * package URI. From 15 to 18 it also opens app details, with FLAG_ACTIVITY_NEW_TASK set.
         */
        fun settting_notify_fun() {


            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                val pkg = activity?.packageName
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", activity?.packageName)
                intent.putExtra("app_uid", activity?.applicationInfo?.uid)
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + activity?.packageName)
            } else if (Build.VERSION.SDK_INT >= 15) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", activity?.packageName, null)
            }
            // The request code 5365 must match the check in onActivityResult.
            startActivityForResult(intent, 5365)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Notifications are checked again on return from the settings screen. Only if they are now
        // enabled does it call openNotice; on success, a non-null task is passed to
        // taskSystemDialogs, and on failure a non-null message is shown as a toast.
        if (requestCode == 5365) {
            val isNotifi = NotificationManagerCompat.from((appContext)).areNotificationsEnabled()
            if (isNotifi) {
                requestUserHomePageViewModel.openNotice({
                    val bean = it.data!!.task
                    if (bean != null) {
                        taskSystemDialogs(bean!!)
                    }
                }, {
                    if (it != null) {
                        showToast(it)
                    }
                })
            }
        }

    }

    /**
     * Reads the GPS provider state. If GPS is off, it leaves isOpenGPS false and shows a dialog
     * whose button opens the location settings with request code 0, which onActivityResult does
     * not handle. The return value is the provider state read a second time.
     */
    private fun initGPS(): Boolean {
        val locationManager = mActivity
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
// getting GPS status
        val isGPSEnabled = locationManager
            .isProviderEnabled(LocationManager.GPS_PROVIDER)


        if (!isGPSEnabled) {
            isOpenGPS = false
            showConfirmDialog(
                false,
                title = "提示",
                message = "为了更好的为您服务，请您打开您的GPS!",
                positiveButtonText = "去开启",
                positiveAction = {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 0)
                }
            )


        } else {
            isOpenGPS = true
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    internal val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()
    private val requestwallet: RequestWalletViewModel by viewModels()
    private val requestPayViewModel: RequestPayViewModel by viewModels()
    internal val requestViewModel: RequestRandVideoChatViewModel by viewModels()

    /**
     * Logs a click event with both user ids, then picks the navigation action from the main host's
     * current destination. Destinations other than the three listed do nothing. Any exception,
     * including a null user info on the `!!`, is caught and shown as a retry toast.
     */
    private fun toUserHomePage(uid: String) {
        try {
            eventobjec(
                "home_page_near_to_userdetail_click",
                hashMapOf<String, Any>(
                    "uid" to shareViewModel.userinfo.value!!.id,
                    "to_userid" to uid
                )
            )
            val navHostFragment = Navigation.findNavController(
                mActivity,
                R.id.main_host_fragment
            )
            if (navHostFragment.currentDestination != null) {
                when (navHostFragment.currentDestination!!.id) {
                    R.id.main_fragment -> {
                        nav().navigateAction(
                            R.id.action_main_to_user_home_page,
                            Bundle().apply {
                                putString("target_user_id", uid)
                            }
                        )

                    }
                    R.id.video_list_fragment -> {
                        nav().navigateAction(
                            R.id.action_video_list_to_user_home_page,
                            Bundle().apply {
                                putString("target_user_id", uid)
                            }
                        )
                    }
                    R.id.footprint_fragment -> {
                        nav().navigateAction(
                            R.id.action_footprint_to_user_home_page,
                            Bundle().apply {
                                putString("target_user_id", uid)
                            }
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.stackTrace
            LogUtils.debugInfo(e.message.toString())
            showToast("失败，请重试")

        }
    }

    /**
     * Logs that the unlock dialog was shown, then requests the see count with type 2 for the
     * target. The failure handler toasts the message.
     */
    fun checkAuthority(targetUser: EventChatModel) {
        eventobjec(
            "dialog_unlock_show",
            hashMapOf<String, Any>(
                "to_userid" to targetUser.id
            )
        )
        // CheckAuthorityCallback picks the way to unlock from the see-count result.
        requestUserHomePageViewModel.getSeeCount(2, targetUser.id, CheckAuthorityCallback(this, targetUser), {
            showToast(it!!)

        })
    }

    /**
     * Opens the chat with the target's id and nickname, using the action that matches the current
     * destination of the main host. Any other destination leaves navigation unchanged.
     */
    internal fun unlockSucceed(targetUser: EventChatModel) {
        val navHostFragment = Navigation.findNavController(
            mActivity,
            R.id.main_host_fragment
        )
        if (navHostFragment.currentDestination != null) {
            when (navHostFragment.currentDestination!!.id) {
                R.id.main_fragment -> {
                    nav().navigateAction(
                        R.id.action_home_page_to_chart,
                        Bundle().apply {
                            putString("targetUserId", targetUser.id)
                            putString("targetUserName", targetUser.user_nickname)
                        }
                    )

                }
                R.id.search_fragment -> {
                    nav().navigateAction(
                        R.id.action_search_to_chat,
                        Bundle().apply {
                            putString("targetUserId", targetUser.id)
                            putString("targetUserName", targetUser.user_nickname)
                        }
                    )

                }
                R.id.footprint_fragment -> {
                    nav().navigateAction(
                        R.id.action_footprint_to_chat,
                        Bundle().apply {
                            putString("targetUserId", targetUser.id)
                            putString("targetUserName", targetUser.user_nickname)
                        }
                    )

                }
                R.id.dynamic_deatil_fragment -> {
                    nav().navigateAction(
                        R.id.action_dynamicdeatil_to_chat,
                        Bundle().apply {
                            putString("targetUserId", targetUser.id)
                            putString("targetUserName", targetUser.user_nickname)
                        }
                    )

                }
            }
        }
    }

    /**
     * Requests the unlock with fixed arguments 3 and 2. On success it runs positiveAction; on
     * failure errCode is taken as the required amount. For example, code 3000 from a user who is
     * not authenticated gets the authenticate-to-unlock text. Any other code, such as 500, gets
     * the accumulated-chat-amount text with 500 filled in.
     */
    internal fun unlock(targetUser: EventChatModel, positiveAction: () -> Unit, if_vip: Int, is_auth: Int, sex: Int) {
        shareViewModel.unlockAuthority(
            targetUser.id, CheckAuthType.COMMON.type,
            3, 2, {
                positiveAction()

            }, { e -> val requiredAmount = e.errCode
                val content = if (requiredAmount == 3000) {
                    if (is_auth == 0)
                        "达成%d金的聊天条件\n认证后才能解锁哦~".format(requiredAmount)
                    else
                        "累计聊天金额大于%d后即可解锁~".format(requiredAmount)
                } else {
                    "累计聊天金额大于%d后即可解锁~".format(requiredAmount)
                }
                // At 3000, a VIP (if_vip 1) gets a plain confirm dialog that leads to toReal.
                // Anyone else gets the unlock dialog, whose button label comes from the `sex`
                // parameter.
                if (requiredAmount == 3000) {
                    if (if_vip == 1) {
                        showConfirmDialog(
                            true,
                            "解锁权限",
                            content,
                            positiveButtonText = "同意并解锁",
                            positiveAction = {
                                toReal()
                            })
                    } else {
                        showConfirmUnlock(
                            "解锁权限",
                            content ?: "",
                            positiveText = if (sex == 1) "同意并开通VIP解锁" else "同意并解锁",
                            positiveAction = {
                                if (mViewModel.sex.value == 1) {
                                    nav().navigateAction(
                                        R.id.action_main_to_vipPrivilege,
                                        Bundle().apply {
                                            putInt("selectedPosition", 2)
                                        }
                                    )
                                } else {
                                    if (is_auth == 0) {
                                        toReal()
                                    } else {
                                        showRechangeDialog()
                                    }
                                }
                            })
                    }
                } else {
                    // For amounts other than 3000, the confirm button goes to face-ID preparation
                    // when is_auth is 0 and to the recharge dialog otherwise. The cancel action
                    // does nothing.
                    showConfirmUnlock(
                        title = "解锁权限",
                        content = "累计聊天金额大于%d后即可解锁~".format(requiredAmount),
                        cancelText = "VIP解锁",
                        confirmText = if (sex == 1) "前往认证"
                        else
                            if (is_auth == 0) "前往认证" else "前往充值",
                        cancelAction = {

                        },
                        positiveAction = {
                            if (is_auth == 0) {
                                nav().navigateAction(
                                    R.id.action_main_to_faceid_prepare
                                )
                            } else {
                                showRechangeDialog()
                            }
                        }
                    )
                }
            }
        )
    }

    private fun getMyInvitationCode() {
        // On failure the error is shown as a toast through toString.
        requestLoginViewModel.getMyInvitationCode(InvitationCodeCallback(this), {
            showToast(it.toString())
        })
    }

    /**
     * The recharge dialog receives the wallet, shared and pay view models plus the activity, and
     * is shown in the child fragment manager under a fixed tag.
     */
    internal fun showRechangeDialog() {
        BottomRechargeDialogFragment(
            requestwallet, shareViewModel,
            requestPayViewModel, mActivity
        )
            .show(childFragmentManager, "充值平台币全局弹窗")

    }

    /**
     * When checkUrl passes, the user goes straight to face-ID preparation. Otherwise a dialog
     * explains that authentication cannot proceed and offers a route to the profile editor.
     */
    internal fun toReal() {
        if (checkUrl())
            nav().navigateAction(R.id.action_main_to_faceid_prepare)
        else
            showConfirmDialog(
                false,
                message = "请上传本人真实照片为头像后进行认证",
                title = "无法进行认证",
                positiveButtonText = "前往更换",
                positiveAction = {
                    nav().navigateAction(R.id.action_main_to_edit_user_info)
                },
            )
    }

    /**
     * Splits the avatar path on "/" and fails if any whole segment equals "sj". For example,
     * "a/sj/b.png" gives ["a","sj","b.png"], so the result is false; "a/sjx/b.png" passes. Both
     * `!!` throw if the user info or avatar is null.
     */
    fun checkUrl(): Boolean {
        return !shareViewModel.userinfo.value!!.avatar!!.splitToList("/").contains("sj")
    }
}
