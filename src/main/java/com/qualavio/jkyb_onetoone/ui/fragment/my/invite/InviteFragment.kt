/*
 * Shows an invitation page. On lazy load it fetches the invitation info, renders four reward lines
 * as HTML with highlighted values, and copies the fields into InviteViewModel for data binding and
 * the rule dialog. ProxyClick is bound to the layout and routes taps to navigation, the rule
 * dialog and sharing. Sharing requests the invite task and opens a share bottom sheet; a completed
 * share posts a refresh event and claims the task reward if a task was stored. The status bar is
 * tinted in initView and restored in onDestroy.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.invite

import android.graphics.Paint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.onekeyShare
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.app.util.StatusBarUtil
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.TaskResponseBean
import com.qualavio.jkyb_onetoone.databinding.FragmentInviteBinding
import com.qualavio.jkyb_onetoone.ui.dialogfragment.ShareBottomDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.InviteViewModel
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class InviteFragment : BaseFragment<InviteViewModel, FragmentInviteBinding>() {

    /**
     * Set only when the taskInvite response carries data.task; while it stays null, a completed
     * share claims no reward.
     */
    var taskbean: TaskResponseBean? = null
    /**
     * viewModels() scopes both request view models to this fragment, so they are recreated with
     * it.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_invite

    override fun initView(savedInstanceState: Bundle?) {

        // Tints the status bar for this page; onDestroy resets it to the color from SettingUtil
        // and switches back to light mode.
        StatusBarUtil.setColor(requireActivity(),requireActivity().resources.getColor(R.color.color_ff6c91),0)
        StatusBarUtil.setDarkMode(requireActivity())

        // Both binding variables must be set before the layout's expressions and click handlers
        // can resolve.
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        val tvRule = requireView().findViewById<TextView>(R.id.tvRule);
        val paint = tvRule.paint
        // Adds underline to the paint's existing flags, keeping anti-aliasing and the rest.
        paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Success callback: it?.run skips the whole block when the response is null, leaving the
        // texts and view model fields untouched.
        requestLoginViewModel.getInvitationInfo({
            it?.run {

                // Values are inserted unescaped into the HTML; for example, a proportion of "10%"
                // renders as "10%" in the highlight color after the label.
                var text1 =
                    "奖励一：好友充值金额的 <font color='#fb6f68'>${it.invite_charge_proportion}</font>"
                val tvOne = requireView().findViewById<TextView>(R.id.tvOne);
                tvOne.text = HtmlCompat.fromHtml(text1, FROM_HTML_MODE_COMPACT)

                var text2 =
                    "奖励二：赚取好友收益的 <font color='#fb6f68'>${it.invite_income_proportion}</font>"
                val tvTwo = requireView().findViewById<TextView>(R.id.tvTwo);
                tvTwo.text = HtmlCompat.fromHtml(text2, FROM_HTML_MODE_COMPACT)

                var text3 =
                    "奖励三：好友提现<font color='#fb6f68'>${it.invite_tx}</font>,返<font color='#fb6f68'>${it.invite_tx_fh}</font>元现金"
                val tvThree = requireView().findViewById<TextView>(R.id.tvThree);
                tvThree.text = HtmlCompat.fromHtml(text3, FROM_HTML_MODE_COMPACT)

                // Requires shareViewModel.config to be loaded already; a null value makes the !!
                // throw a NullPointerException.
                var text4 =
                    "奖励四：邀请成功奖励 <font color='#fb6f68'>${it.invite_reg_reward}</font>${shareViewModel.config.value!!.currency_name}"
                val tvFore = requireView().findViewById<TextView>(R.id.tvFore);
                tvFore.text = HtmlCompat.fromHtml(text4, FROM_HTML_MODE_COMPACT)

                // showRuleDialog and sharetask read these copies later, so opening the rule dialog
                // before this callback runs prints the unset values as "null".
                mViewModel.desc.value = it.desc
                mViewModel.invite_charge_proportion.value = it.invite_charge_proportion
                mViewModel.invite_income_proportion.value = it.invite_income_proportion
                mViewModel.income.value = it.income
                mViewModel.invite_url.value = it.invite_url
                mViewModel.invite_tx.value = it.invite_tx
                mViewModel.invite_tx_fh.value = it.invite_tx_fh
                mViewModel.invite_reg_reward.value = it.invite_reg_reward

                (requireView().findViewById<TankView>(R.id.tank)).setLists(it.list)

            }

        }, {
            // Error callback; the string template turns a null message into the text "null".
            showToast("$it")
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun createObserver() {

    }


    inner class ProxyClick {
        fun back() {
            nav().navigateUp()
        }

        fun startShare() {
            sharetask()
        }

        fun startExchange() {
            nav().navigateAction(R.id.action_invite_fragment_to_my_earnings_fragment)
        }

        fun showRuleDialog() {
            // activity!! throws if the fragment is not attached when the rule button is tapped.
            val dialog = MaterialDialog(this@InviteFragment.activity!!)
                .cancelOnTouchOutside(true)
                .cancelable(true)
                .lifecycleOwner(viewLifecycleOwner)
                .customView(R.layout.dialog_invite_rule)

            val customView = dialog.getCustomView()
            customView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
            // The text is built when the dialog opens, from whatever the view model holds at that
            // moment.
            customView.findViewById<TextView>(R.id.tv_content)
                .setText("1. 好友每次充值金额，得${mViewModel.invite_charge_proportion.value}的奖励。\n2. 赚取好友收益${mViewModel.invite_income_proportion.value}的奖励。\n3. 好友提现${mViewModel.invite_tx.value}元，可获得${mViewModel.invite_tx_fh.value}元现金奖励。\n4. 邀请一名好友成功注册并完成真人认证，奖励${mViewModel.invite_reg_reward.value}${shareViewModel.config.value!!.currency_name}")

            // Clears the dialog's own background so only the custom layout's background shows.
            dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
            dialog.show()

        }
    }

    fun sharetask() {
        // The request is asynchronous, and the bottom sheet below is shown without waiting for it.
        // taskbean may therefore still be null, or hold an earlier task, when a share completes.
        requestLoginViewModel.taskInvite({ it1 ->
            it1.data?.task?.let { it ->
                taskbean = it
            }

        }, {
            it?.let { showToast(it) }
        })
//        进行分享
        var fragment = ShareBottomDialogFragment();
        fragment.setOnShareClickListener(object : ShareBottomDialogFragment.OnShareClickListener {
            override fun onShaerClick(position: Int) {

                // Passes the platform position tapped in the sheet, together with the configured
                // share content, title and logo and the invite URL, to onekeyShare.
                fragment.onekeyShare(
                    position,

                    shareViewModel.config.value!!.share_content,
                    shareViewModel.config.value!!.share_title,
                    mViewModel.invite_url.value,
                    shareViewModel.config.value!!.logo,
                    object : PlatformActionListener {
                        override fun onComplete(
                            platform: Platform?,
                            action: Int,
                            res: HashMap<String, Any>?
                        ) {
                            fragment.dismiss()

                            // postValue can be called from any thread, so the event is delivered
                            // even if the share callback does not run on the main thread.
                            eventViewModel.refreshDunamicEvent.postValue("邀请任务完成")

                            // The reward is claimed with the stored task id; the success callback
                            // ignores its result, and only a non-null error message is shown.
                            taskbean?.let { task ->
                            requestUserHomePageViewModel.getItReward(
                                task.id,
                                {
                                },
                                {
                                    it?.run {
                                        showToast(it)
                                    }
                                })
                            }

                        }

                        // Cancelled and failed shares leave the sheet open and claim nothing.
                        override fun onCancel(platform: Platform?, action: Int) {

                        }

                        override fun onError(
                            platform: Platform?,
                            action: Int,
                            throwable: Throwable?
                        ) {}
                    }
                )
            }

            override fun onDismiss() {
            }
        })
        // Uses childFragmentManager so the sheet's lifetime is tied to this fragment.
        fragment.show(childFragmentManager, "分享弹窗")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any support action bar and undoes the status bar changes made in initView.
        mActivity.setSupportActionBar(null)
        StatusBarUtil.setColor(requireActivity(),SettingUtil.getColor(requireActivity()),0)
        StatusBarUtil.setLightMode(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Analytics session tracking, paired with the onPause call below.
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
    }
}
