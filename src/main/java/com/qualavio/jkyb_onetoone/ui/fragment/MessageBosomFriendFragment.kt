/*
 * Shows a paged list of the user's friends and opens a chat with whichever one is tapped. Initial
 * load, pull-to-refresh and retry call getBosomFriendList(true), while scrolling to the footer
 * calls it with false to load more. Every result arrives through bosomFriendListResult and goes to
 * loadListData, which updates the adapter, status page, footer and refresh spinner together.
 * onResume and onPause bracket the page for analytics.
 */
package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initFooter
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemClickListener
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.data.model.bean.BlackUserInfo
import com.qualavio.jkyb_onetoone.databinding.FragmentBosomFriendMessageBinding
import com.qualavio.jkyb_onetoone.ui.adapter.BosomFriendListAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestAppUserViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel
import kotlinx.android.synthetic.main.fragment_bosom_friend_message.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 描述　:消息
 */
class MessageBosomFriendFragment : BaseFragment<MessageViewModel, FragmentBosomFriendMessageBinding>() {

    companion object {
        fun newInstance(): MessageBosomFriendFragment {
            val args = Bundle()
            val fragment = MessageBosomFriendFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in initView; createObserver also reads it, so initView has to run before the first
     * result is delivered, or the lateinit access throws.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Starts empty and is the one list shared by the RecyclerView, the click handler and
     * loadListData.
     */
    private val adapter: BosomFriendListAdapter by lazy { BosomFriendListAdapter(arrayListOf()) }

    /**
     * Scoped to this fragment, so the list state is dropped together with it.
     */
    private val requestAppUserViewModel : RequestAppUserViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_bosom_friend_message

    override fun initView(savedInstanceState: Bundle?) {
        setMenu()
        //状态页配置
        loadsir = loadServiceInit(swipeRefresh) {
            // 点击重试时触发的操作
            loadsir.showLoading()
            // Referring to loadsir inside its own initializer works because this lambda only runs
            // on a later retry tap.
            requestAppUserViewModel.getBosomFriendList( true)
        }
        //触发刷新
        swipeRefresh.init {
            requestAppUserViewModel.getBosomFriendList(true)
        }

        // Load-more passes false, unlike the other three callers.
        recyclerView.init(LinearLayoutManager(context), adapter).initFooter {
            //触发加载更多
            requestAppUserViewModel.getBosomFriendList( false)
        }
        floatbtn.visibility = View.GONE
        adapter.setNbOnItemClickListener { _, _, position ->
            try {
                // A wrong position throws here; the catch below turns it into a toast instead of
                // a crash.
                val user = adapter.data[position]
                // The tapped user's id and nickname go to the chat destination as string
                // arguments.
                nav().navigateAction(
                    R.id.action_message_to_chart,
                    Bundle().apply {
                        putString(
                            "targetUserId",
                            user.id
                        )
                        putString("targetUserName", user.user_nickname)
                    })
            } catch (exception: Exception) {
                exception.stackTrace
                LogUtils.debugInfo(exception.message.toString())
                showToast("失败，请重试")
            }
        }
    }
    private fun setMenu() {
        this.setHasOptionsMenu(false)
    }
    override fun lazyLoadData() {
        super.lazyLoadData()
        //请求获取知己列表数据
        requestAppUserViewModel.getBosomFriendList( true)
    }

    override fun createObserver() {
        super.createObserver()
        // Bound to viewLifecycleOwner, so no updates reach the views after they are destroyed.
        requestAppUserViewModel.bosomFriendListResult.observe(
            viewLifecycleOwner,
            Observer { resultState ->
                loadListData(resultState, adapter, loadsir, recyclerView, swipeRefresh, 22)
            })
    }
    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause under the same class name, so analytics measure the
        // page's time on screen.
        MobclickAgent.onPageStart(javaClass.name) // 统计页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.name)
    }
}
