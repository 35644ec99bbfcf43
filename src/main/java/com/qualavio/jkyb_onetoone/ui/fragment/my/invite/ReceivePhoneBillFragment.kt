/*
 * Runs a phone-credit rebate screen: it loads the offer's amounts and payment options, lists past
 * claims, lets the user claim credit to a phone number, and starts a payment through Alipay or
 * WeChat. initView wires the data binding and registers one receiver for three payment-result
 * broadcast actions, and a success broadcast calls lazyLoadData again. lazyLoadData fills
 * mViewModel and paytypeList, which showPayDialog later passes to the recharge dialog. buy then
 * turns the server's signed payload into an SDK call. onDestroy unregisters the receiver and puts
 * the status bar back to the app's setting.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.invite

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.PayHelper
import com.qualavio.jkyb_onetoone.app.WEXModel
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.showRechargeDialog
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.app.util.StatusBarUtil
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayTypeModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PhoneBillHistoryItem
import com.qualavio.jkyb_onetoone.databinding.FragmentRecevicePhoneBillBinding
import com.qualavio.jkyb_onetoone.ui.adapter.ReceivePhoneBillHistoryAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.PhoneBillViewModel
import me.hgj.jetpackmvvm.ext.nav

class ReceivePhoneBillFragment :
    BaseFragment<PhoneBillViewModel, FragmentRecevicePhoneBillBinding>() {
    private val requestPayViewModel: RequestPayViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_recevice_phone_bill
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Holds the payment methods from the latest successful info load and stays empty until then,
     * so a pay dialog opened earlier offers no methods.
     */
    private val paytypeList = arrayListOf<PayTypeModel>()
    /**
     * Starts with no rows; initData replaces its data with the claim history each time it runs.
     */
    private val adapter = ReceivePhoneBillHistoryAdapter(arrayListOf())
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(
            requireActivity(),
            requireActivity().resources.getColor(R.color.color_EA507B),
            0
        )
        StatusBarUtil.setDarkMode(requireActivity())
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        var re_recevice_history = requireView().findViewById<RecyclerView>(R.id.re_recevice_history)
        re_recevice_history.init(LinearLayoutManager(mActivity), adapter, true)
        // The same receiver instance is registered once per action, so the single
        // unregisterReceiver call in onDestroy removes all three registrations.
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_SUCCESS"))
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_FAIL"))
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_CANCEL"))

    }
    /**
     * Maps each payment-result action to a reaction: success reloads the offer info, while cancel
     * and failure only show a toast.
     */
    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                "RespErrCode.CODE_SUCCESS" -> {
                    // Reload the bill info shortly after a successful payment
                    Handler().postDelayed({
                        // The no-argument Handler posts to the looper of the thread running
                        // onReceive, which is the main thread for a receiver registered without a
                        // handler, so lazyLoadData runs there after 500 ms.
                        lazyLoadData()
                    }, 500)
                }
                "RespErrCode.CODE_CANCEL" -> showToast("取消支付")
                "RespErrCode.CODE_FAIL" -> showToast("支付失败")
            }
        }
    }

    override fun initData() {
        super.initData()
        requestLoginViewModel.getTellMoneyList({
            // The cast assumes the callback delivers a mutable list of history items, and
            // setNewInstance swaps the whole list rather than appending.
            adapter.setNewInstance(it as MutableList<PhoneBillHistoryItem>)
        }, {
            showToast(it.toString())
        }
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver is not registered, for example when initView
        // never ran, so the exception is caught and only logged.
        try {
            mActivity?.unregisterReceiver(broadCastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Undoes the colour and dark mode that initView set, using the colour stored in
        // SettingUtil.
        mActivity.setSupportActionBar(null)
        StatusBarUtil.setColor(requireActivity(), SettingUtil.getColor(requireActivity()), 0)
        StatusBarUtil.setLightMode(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Umeng page tracking needs onResume and onPause to be called in pairs, so both lifecycle
        // hooks forward to it.
        MobclickAgent.onResume(context)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        requestLoginViewModel.getTellMoneyInfo({
            // A null result leaves every field and paytypeList at its previous values.
            if (it != null) {
                mViewModel.money.value = it.money
                mViewModel.pay_money.value = it.pay_money
                mViewModel.coin.value = it.coin
                // Example: pay_money 30, coin 300 and money 20 with currency name N give coin2
                // "获得300N" and desc "稳赚不赔！充值30元得300N，返20元话费".
                mViewModel.coin2.value = "获得" + it.coin + shareViewModel.config.value!!.currency_name
                mViewModel.desc.value =
                    "稳赚不赔！充值" + it.pay_money + "元得" + it.coin + shareViewModel.config.value!!.currency_name + "，返" + it.money + "元话费"

                mViewModel.is_finish.value = it.is_finish
                mViewModel.rid.value = it.rid
                // The list is cleared before refilling so that reloads after each payment replace
                // the methods instead of duplicating them.
                paytypeList.clear()
                paytypeList.addAll(it.pay_list)
            }
        }, {
            showToast(it.toString())
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


    /**
     * Requests a signed order for the chosen method's pid and the current rid, then uses the
     * returned type to pick the payment SDK.
     */
    fun buy(paytype: PayTypeModel) {
        requestPayViewModel.getPayigin(paytype.pid.toString(), mViewModel.rid.value, {
            // 1: Alipay, 2: WeChat Pay
            when (it.type) {
                1 -> {
                    PayHelper.getInstance(activity)!!.AliPay(mActivity, it!!.pay_info)
                }
                2 -> {
                    // pay_info arrives as a JSON string, and its seven fields are copied into the
                    // bean; the JSON key "package" is stored in packageX.
                    var mmap = Gson().fromJson(it!!.pay_info, JsonObject::class.java)
                    var bean = WEXModel.ReturnDataBean()
                    bean.appid = mmap.get("appid").asString
                    bean.partnerid = mmap.get("partnerid").asString
                    bean.prepayid = mmap.get("prepayid").asString
                    bean.packageX = mmap.get("package").asString
                    bean.noncestr = mmap.get("noncestr").asString
                    bean.timestamp = mmap.get("timestamp").asString
                    bean.sign = mmap.get("sign").asString
                    PayHelper.getInstance(activity)!!
                        .WexPay(mActivity, bean.appid, bean)
                }
            }

        }, {
            // Every failure of the signing request shows this same fixed message, whatever the
            // error.
            showToast("签名失败")
        })

    }

    override fun createObserver() {}

    /**
     * Its methods are bound to the layout through mDatabind.click, so they run as view click
     * handlers.
     */
    inner class ProxyClick {
        fun back() {
            nav().navigateUp()
        }

        fun recevie() {
            // An empty input and a number that fails RegexUtils.isMobileSimple each get a
            // different toast, and only a number that passes is sent to the server.
            var phone = mViewModel.mobile.get()
            if (phone.isEmpty()) {
                ToastUtils.showLong("请填写手机号！")
            } else {
                if (RegexUtils.isMobileSimple(phone)) {
                    requestLoginViewModel.tellReceive(phone, {
                        if (it.code == 1) {
                            // After a successful claim (code 1), initData runs again so the
                            // history list shows the new entry.
                            initData()
                            showToast("领取成功")
                        } else {
                            showToast(it.msg)
                        }
                    }, {
                        showToast(it.toString())
                    })
                } else {
                    ToastUtils.showLong("请填写正确的手机号！")
                }
            }
        }

        fun showPayDialog() {
            // Uses the amounts and pay methods currently held, so it reflects the latest
            // lazyLoadData result; cancelling logs an analytics event instead of paying.
            showRechargeDialog(
                mViewModel.pay_money.value,
                mViewModel.coin2.value,
                paytypeList,
                { buy(it) }) {
                eventobjec("my_wallet_cancel_pay_click")
            }
        }


        fun showRuleDialog() {
            // Binding the dialog to viewLifecycleOwner dismisses it when the fragment's view is
            // destroyed; tapping outside or pressing back also closes it.
            MaterialDialog(activity!!).cancelOnTouchOutside(true).cancelable(true)
                .lifecycleOwner(viewLifecycleOwner).customView(R.layout.dialog_invite_rule).apply {
                    val customView = getCustomView()
                    customView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                        dismiss()
                    }
                    // The close icon and two of the text views are hidden, so only tv_content
                    // shows the rule text set below.
                    customView.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                    customView.findViewById<TextView>(R.id.tv_content2).visibility = View.GONE
                    customView.findViewById<TextView>(R.id.tv_content3).visibility = View.GONE
                    customView.findViewById<TextView>(R.id.tv_content).text = "活动说明\n" +
                            "       1、用户在充值页面中可以通过参与充值返话费活动的套餐，获得免费领取话费的权益。\n" +
                            "       2、返话费福利的领取方式为:在充值的首日可领取第一期，剩余部分话费分期返还，需要在固定页面打卡领取话费。如逾期未打卡领取，该期的话费福利会失效。\n" +
                            "       3、每个用户注册后仅有一次参与该活动的机会。\n" +
                            "       4、正常情况下用户完成打卡后，对应的话费会直接充值到用户当前绑定的手机号上。\n" +
                            "       5、用户以任何不正当手段或舞弊方式参与本活动，一经发现，ExampleApp有权对该用户的账户进行异常标记。对于异常标记的用户的奖励发放，ExampleApp有权采取不予发放剩余话费的措施。亦有追讨已发放话费的权利。\n" +
                            "       6、用户参与本次活动即表示同意接受相关规则的约束。ExampleApp有权根据实际运营情况提前终止本次活动。ExampleApp有权对规则进行变更，用户继续参与活动视为对活动规则的接受。"

                    // Clears the dialog's default background colour so that only the custom layout
                    // is drawn.
                    view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
                }.show()
        }


    }

}
