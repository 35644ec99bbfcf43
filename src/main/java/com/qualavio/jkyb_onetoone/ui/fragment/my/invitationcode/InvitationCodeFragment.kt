/*
 * Shows the user's invitation code, invite statistics and reward rules, and lets the user copy or
 * share the code. initView binds ProxyClick and the view model, sets the toolbar, then requests
 * the data through requestLoginViewModel. A successful reply fills the view model's fields, which
 * the layout binding reads and which the copy and share actions use. Each recharge event fetches
 * the data again, and the lifecycle methods record page visits and clear the toolbar.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.invitationcode

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.onekeyShare
import com.qualavio.jkyb_onetoone.databinding.FragmentInvitationCodeMyBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.MyInvitationCodeModel
import me.hgj.jetpackmvvm.ext.nav

class InvitationCodeFragment : BaseFragment<MyInvitationCodeModel, FragmentInvitationCodeMyBinding>() {

    //按钮点击事件的类
    inner class ProxyClick {
        //复制我的邀请码
        fun copyMyCode() {
            // The clip's text is the current invite_code value, which stays empty until
            // getMyInvitationCode succeeds.
            val clipData: ClipData = ClipData.newPlainText(
                "invite_code",
                mViewModel.invite_code.value
            )
            val clipboard: ClipboardManager =
                ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java) as ClipboardManager
            clipboard.setPrimaryClip(clipData)
            //友盟统计：复制邀请码点击
            eventobjec("my_copy_invitation_code")
            showToast("复制成功")
        }

        //一键分享
        fun onShaerClick(position: Int) {
            // Shares the content, title and invite URL from the view model with the configured
            // logo; position is passed to onekeyShare unchanged.
            this@InvitationCodeFragment.onekeyShare(position, mViewModel.share_content.value, mViewModel.share_title.value, mViewModel.invite_url.value, shareViewModel.config.value!!.logo)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_invitation_code_my
    }

    //声明ViewModel
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binding click and vm lets layout expressions call ProxyClick methods and read the view
        // model's fields.
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel

        //配置toobar
        val chatToolbar: Toolbar = view!!.findViewById(R.id.toolbar)
        // Setting this toolbar as the activity's action bar is undone in onDestroy.
        mActivity.setSupportActionBar(chatToolbar)
        // The callback pops this screen through navigateUp.
        chatToolbar.initClose("我的邀请码"){
            nav().navigateUp()
        }

        //获取我的邀请码
        getMyInvitationCode()
    }

    private fun getMyInvitationCode(){
        // The first lambda handles the reply and the second the failure; a null reply leaves every
        // field unchanged.
        requestLoginViewModel.getMyInvitationCode({
            it?.apply {
                mViewModel.avatar.value = it.avatar
                mViewModel.invite_code.value = it.invite_code
                mViewModel.invite_num.value = it.invite_num
                mViewModel.unlock_num.value = it.unlock_num
                mViewModel.invite_url.value = it.invite_url
                mViewModel.share_title.value = it.share_title
                mViewModel.share_content.value = it.share_content
                // Some fields are full sentences built from numbers, e.g. usable_num 3 gives
                // "剩余有效次数 3 次".
                mViewModel.usable_num.value = "剩余有效次数 ${it.usable_num} 次"
                mViewModel.charge_speed.value = it.charge_speed
                mViewModel.invited.value  = "您已累计邀请${it.invite_num}人（${it.first_charge_total}人完成首充）"
                // The coin amount is followed by the configured currency name, e.g. 5 people and
                // 100 coins form one sentence naming that currency.
                mViewModel.desc1.value = "每邀请${it.invite_first_charge_num}人注册，并完成首充后您获得${it.invite_give_coin}${shareViewModel.config.value!!.currency_name}。"
                mViewModel.desc2.value = "邀请码有效使用次数有限，首充任意金额您的邀请码\n有效次数增加${it.first_charge_give_invite_num}次。"
                mViewModel.desc3.value = "每累计充值达到${it.charge_give_invite_limit}，您的邀请码有效次数将再增加${it.charge_give_invite_num}次，可重复获取。"
            }
        },{
            showToast(it.toString())
        })
    }

    override fun createObserver() {
        //接收回调用来刷新数据
        eventViewModel.rechargeEvent.observe(viewLifecycleOwner, Observer {
           // Each recharge event requests the data again, so every field is rebuilt from the new
           // reply.
           getMyInvitationCode()
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        //友盟页面统计开始
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        //友盟页面统计结束
        MobclickAgent.onPageEnd(javaClass.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the action bar so the activity stops holding this fragment's toolbar.
        mActivity.setSupportActionBar(null)
    }

}
