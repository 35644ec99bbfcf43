package com.qualavio.jkyb_onetoone.ui.fragment

import android.os.Bundle
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.databinding.FragmentMessageChatBinding
import com.qualavio.jkyb_onetoone.viewmodel.state.MessageViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 消息页：我的会话（TUIKit 会话列表），点一行进入聊天
 */
class MessageMessageFragment : BaseFragment<MessageViewModel, FragmentMessageChatBinding>() {

    override fun layoutId() = R.layout.fragment_message_chat

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mDatabind.conversationLayout.initDefault()
        mDatabind.conversationLayout.setOnItemClickListener { _, _, conversation ->
            nav().navigateAction(R.id.action_message_to_chart, Bundle().apply {
                putString("targetUserId", conversation.userID)
                putString("targetUserName", conversation.showName)
            })
        }
        // 会话列表由 IM 推送实时更新，下拉只收起刷新圈
        mDatabind.swipeRefresh1.setOnRefreshListener { mDatabind.swipeRefresh1.isRefreshing = false }
    }

    inner class ProxyClick
}
