/*
 * Shows a task center with two lists, novice tasks and daily tasks, and routes each row's action
 * button to a screen or action chosen by the task's type. initView binds the views, load-state
 * wrapper, adapters and click routing, and must run before lazyLoadData because the load callbacks
 * use the load-state wrapper it assigns. lazyLoadData fetches the task list, drops finished novice
 * tasks and fills both adapters; swipe refresh, retry, and the edit-profile and publish events all
 * call it again. Some rows post a tab index on the shared event view model and then navigate up. A
 * notification-settings result and a sign-in dialog each update a single row in place without
 * reloading.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.reward

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.showEmpty
import com.qualavio.jkyb_onetoone.app.ext.showError
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.app.ext.settting_notify_fun
import com.qualavio.jkyb_onetoone.app.util.CacheUtil
import com.qualavio.jkyb_onetoone.data.model.bean.MissionInfo
import com.qualavio.jkyb_onetoone.databinding.FragmentMyMissionBinding
import com.qualavio.jkyb_onetoone.ui.adapter.MissionAdapter
import com.qualavio.jkyb_onetoone.ui.dialogfragment.CenterShowSignInDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestNearbyViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.UserViewModel
import kotlinx.android.synthetic.main.fragment_my_mission.*
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * des 任务中心
 */
class MissionRewardFragment : BaseFragment<UserViewModel, FragmentMyMissionBinding>() {

    /**
     * Assigned in initView; the load callbacks and the retry lambda switch it between loading,
     * success, empty and error states.
     */
    private lateinit var loadsir: LoadService<Any>
    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()
    /**
     * Both adapters start with empty lists, and each load replaces their data with setNewInstance.
     */
    private val tiroadapter: MissionAdapter by lazy { MissionAdapter(arrayListOf()) }
    internal val dailyadapter: MissionAdapter by lazy { MissionAdapter(arrayListOf()) }

    /**
     * Overwritten from the cached user on every view setup and load, so the "0" default is
     * replaced before the load runs.
     */
    private var targetUserId: String = "0"

    inner class ProxyClick {
        /** 导航到邀请奖励 */
        fun navToinvite() {
            nav().navigateAction(R.id.action_mission_to_invite)
        }
    }

    override fun layoutId(): Int  = R.layout.fragment_my_mission

    override fun initView(savedInstanceState: Bundle?) {
        //绑定viewmodel
        mDatabind.vm = mViewModel
        //绑定点击
        mDatabind.click = ProxyClick()

        // The double-bang throws if there is no cached user or its id is null.
        targetUserId = CacheUtil.getUser()?.id!!
        mViewModel.hindEmpotyDynamic.value = false

        //初始化toolbar
        toolbar.initClose("任务中心",{nav().navigateUp()})
        //初始化 SwipeRefreshLayout
        swipeRefresh.init({lazyLoadData()})

        //将LoadSir注册到根布局
        loadsir =  loadServiceInit(swipeRefresh){
            //点击重试后触发的操作（失败重试）
            loadsir.showLoading()
            // Retry first shows the loading state, then runs the same load as swipe refresh.
            lazyLoadData()
        }
        recycler_tiro.init(LinearLayoutManager(requireContext()),tiroadapter,false)
        recycler_daily.init(LinearLayoutManager(requireContext()),dailyadapter,false)

        // Throws if the shared config has not been loaded yet, because the currency name is read
        // with a double-bang.
        tiroadapter.currency_name = shareViewModel.config.value?.currency_name!!
        dailyadapter.currency_name = shareViewModel.config.value?.currency_name!!

        //新手任务点击
        tiroadapter.addChildClickViewIds(R.id.btn_action)
        // Routing goes by the type of the tapped row, and types that no branch lists do nothing.
        tiroadapter.setNbOnItemChildClickListener { _, _, position ->
            when(tiroadapter.data[position].type){
                //编辑资料
                1,2 -> {
                    nav().navigateAction(R.id.action_mission_to_edit_userinfo)
                }
                //上传照片
                3 -> {
                    val bundle = Bundle()
                    // This local shadows the field and takes the id from the shared user info, not
                    // from the cache.
                    val targetUserId = shareViewModel.userinfo.value!!.id
                    bundle.putString("to_user_id",targetUserId)
                    nav().navigateAction(R.id.action_mission_to_my_pictures_fragment,bundle)
                }
                //视频认证
                4 ->{
                    nav().navigateAction(R.id.action_mission_to_faceid_prepare)
                }
                //设置通知
                5->{
                    settting_notify_fun()
                }
                //切换到tab 1
                6,7 -> {
                    // The tab index is posted before leaving, so it reaches observers of the event
                    // view model after this screen navigates up.
                    eventViewModel.taskSwitchTabEvent.postValue(1)
                    nav().navigateUp()
                }
            }
        }

        //每日任务点击
        dailyadapter.addChildClickViewIds(R.id.btn_action)
        dailyadapter.setNbOnItemChildClickListener { _, _, position ->
            when(dailyadapter.data[position].type){
                //去完成 每日签到 弹签到的弹窗
                8->{
                    checkSevenSignIn()
                }
                //切换到tab 0
                9, 10, 11 ,12 -> {
                    eventViewModel.taskSwitchTabEvent.postValue(0)
                    nav().navigateUp()
                }
                13->{
                    eventViewModel.taskSwitchTabEvent.postValue(0)
                    nav().navigateUp()
                }
                //去发布
                14->{
                    nav().navigateAction(R.id.action_mission_to_creat_dynamic_fragment)
                }
                //去完成 分享好友
                15->{
                    nav().navigateAction(R.id.action_mission_to_invite)
                }
                16->{
                    eventViewModel.taskSwitchTabEvent.postValue(0)
                    nav().navigateUp()
                }
                //切换到tab 3
                17 -> {
                    eventViewModel.taskSwitchTabEvent.postValue(3)
                    nav().navigateUp()
                }
            }
        }
    }

    /**
     * Both callbacks stop the refresh spinner, and the safe call avoids a crash when the swipe
     * view is already gone.
     */
    override fun lazyLoadData() {

        //用户ID
        targetUserId = CacheUtil.getUser()?.id!!

        super.lazyLoadData()

        requestUserHomePageViewModel.getTaskList ({
            swipeRefresh?.isRefreshing = false

            if(it.code == 1){
                //过滤掉已完成的
                val noviceinfos: MutableList<MissionInfo> = it.data.novice

                // Finished tasks are collected first and removed after the loop, because removing
                // while iterating would throw ConcurrentModificationException. For example,
                // statuses [1, 0, 1] leave a single task.
                val editedData = arrayListOf<MissionInfo>()
                for (item in noviceinfos){
                    if(item.status == 1){
                        editedData.add(item)
                    }
                }

                // This edits the response's own novice list in place, and that list is then handed
                // to the adapter.
                noviceinfos.removeAll(editedData)

                //全部完成了 隐藏新手任务title
                if(noviceinfos.size == 0){
                    // Only GONE is set here, and this code never makes the title visible again.
                    noviceTitle.visibility = View.GONE
                }

                loadsir.showSuccess()

                tiroadapter.setNewInstance(noviceinfos)
                // Daily tasks are copied into a new mutable list with nothing filtered out, so
                // finished daily tasks stay listed.
                dailyadapter.setNewInstance( it.data.daily.toMutableList())

            }else{
                // Any code other than 1 shows the empty state and the server message.
                loadsir.showEmpty()
                showToast(it.msg)
            }

        }, { errMessage ->
            swipeRefresh?.isRefreshing = false
            // The error state is shown only when a message is present; otherwise only the spinner
            // stops.
            errMessage?.let { loadsir.showError(it) }
        })
    }


    /**
     * Both events reload the whole list, so tasks finished elsewhere drop out of the novice list.
     */
    override fun createObserver() {
        //编辑用户信息成功回调
        eventViewModel.userInfoEditEvent.observe(viewLifecycleOwner, Observer {
            //刷新任务列表
            lazyLoadData()
        })

        //发布动态返回刷新
        eventViewModel.refreshDunamicEvent.observe(viewLifecycleOwner, Observer {
            //刷新任务列表
            lazyLoadData()
        })
    }

    //申请通知权限做了回调触发
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //当onActivityResult被调用时，先通过requestcode判断是哪个请求
        if (requestCode == 5365) {
            val notification = NotificationManagerCompat.from(appContext)
            val isEnabled = notification.areNotificationsEnabled()
            if (isEnabled) {
                //移除设置通知任务
                val itemToRemove = tiroadapter.data.find { it.type == 5 }
                // If no row has type 5, find returns null and removing null leaves the list
                // unchanged.
                tiroadapter.data.remove(itemToRemove)
                tiroadapter.notifyDataSetChanged()
                // Once the row is gone, openNotice runs. On success, any returned task is passed
                // to taskSystemDialogs; on failure, the message is toasted if present.
                requestUserHomePageViewModel.openNotice({
                    // The double-bang throws if the success response has no data.
                    val task = it.data!!.task
                    task?.apply {
                        taskSystemDialogs(this)
                    }
                },{
                    it?.let { message -> showToast(message) }
                })

                return
            }
        }
    }




    //  checkSevenSignIn()检查签到
    private fun checkSevenSignIn(){

        //加载请求viewModel
        val requestNearbyViewModel: RequestNearbyViewModel by viewModels()

        //打开弹窗
        val currency_name = shareViewModel.config.value!!.currency_name
        // The let only wraps the constructor; the dialog receives this fragment's request view
        // model and the currency name.
        val dialog = currency_name.let { CenterShowSignInDialogFragment(requestNearbyViewModel, it) }

        dialog.setOnSignSuccessClickListener(object : CenterShowSignInDialogFragment.OnSignSuccessClickListener {
            override fun onSignSuccess() {
                // Signing runs only after the dialog reports success. On success the type 8 row is
                // marked finished (status 1) but stays in the list, unlike novice tasks, which are
                // filtered out on load.
                requestNearbyViewModel.doSign({
                    //奖励已领取 标记签到任务完成
                    val itemToRemove = dailyadapter.data.find { it.type == 8 }
                    if (itemToRemove != null) {
                        itemToRemove.status = 1
                        dailyadapter.notifyDataSetChanged()
                    }
                },{
                    // Throws if the failure callback passes a null message.
                    showToast(it!!)
                })
            }
            override fun dialogDissmiss() {}
        })
        // The dialog is hosted by the child fragment manager, so it belongs to this fragment.
        dialog.show(childFragmentManager, "七日签到弹窗")
    }
}
