/*
 * Runs a wallet recharge screen: it loads wallet info, lists recharge tiers, lets the user pick a
 * tier and a pay type, then requests a signed order and hands it to the WexPay or AliPay flow in
 * PayHelper. The walletinfoResult observer fills the adapter, paytypeList and the view-model text
 * fields. A row click opens the recharge dialog, whose buy callback calls buy. Payment results
 * come back as broadcasts: the receiver is registered in initView and unregistered in onDestroy,
 * and a success result reloads the wallet. Status bar colours are set on create and swapped
 * whenever the fragment is hidden or shown.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.recharge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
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
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayRuleModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayTypeModel
import com.qualavio.jkyb_onetoone.databinding.FragmentWalletRechargeBinding
import com.qualavio.jkyb_onetoone.ui.adapter.PayRuleAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestUserHomePageViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletRechargeViewModel
import me.hgj.jetpackmvvm.ext.nav

/**
 * @description 充值
 */
class MyWalletRechargeFragment : BaseFragment<MyWalletRechargeViewModel, FragmentWalletRechargeBinding>() {
    private val requestUserHomePageViewModel: RequestUserHomePageViewModel by viewModels()
    private val requestPayViewModel: RequestPayViewModel by viewModels()
    private val requestwallet: RequestWalletViewModel by viewModels()
    /**
     * Passed by reference into showRechargeDialog. The observer clears and refills this same
     * instance rather than replacing it, so the dialog always sees the latest pay types.
     */
    internal val paytypeList=ArrayList<PayTypeModel>()

    override fun layoutId(): Int = R.layout.fragment_wallet_recharge

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This dark status bar is undone in onHiddenChanged when the fragment is hidden, and set
        // again when it is shown.
        StatusBarUtil.setColor(requireActivity(), requireActivity().resources.getColor(R.color.color_343434), 0)
        StatusBarUtil.setDarkMode(requireActivity())
    }

    /**
     * Starts empty. Rows arrive only through setNewInstance in the walletinfoResult observer.
     */
    internal val adapter: PayRuleAdapter by lazy { PayRuleAdapter(ArrayList()) }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // userinfo and config are dereferenced with !!, so shareViewModel must already hold both
        // before this screen opens, or initView throws.
        mViewModel.sex.value = shareViewModel.userinfo.value!!.sex
        mViewModel.avatar.set(shareViewModel.userinfo.value?.avatar)
        mViewModel.user_nickname.value = shareViewModel.userinfo.value?.user_nickname!!
        mViewModel.yu_e.value = "余额"
        mViewModel.yongchu.value = "可用于发起搭讪、赠送礼物、解锁聊天等"
        mViewModel.currency_name.value = shareViewModel.config.value!!.currency_name
        requireView().findViewById<RecyclerView>(R.id.rv_items).init(LinearLayoutManager(mActivity), adapter, true)
        adapter.sex = shareViewModel.userinfo.value?.sex!!
        // The child listener below only fires for views registered here.
        adapter.addChildClickViewIds(R.id.tv_give)
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id==R.id.tv_give){
                // Only tiers with is_hf equal to 1 open the rule dialog. A tap on tv_give in any
                // other row does nothing.
                if(adapter.data[position].is_hf==1){
                    showRuleDialog()
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val params2 = HashMap<String, Any>()
            params2["uid"] = shareViewModel.userinfo.value!!.id
            params2["pay_money"] = adapter.data[position].money
            eventobjec("my_wallet_select_recharge_money", params2)

            // Builds the reward label from the tier. For example, coin 600 and give 60 produce
            // "获得660" followed by the configured currency name.
            val giftStr = "获得" + (adapter.data[position].coin + adapter.data[position].give).toString() +shareViewModel.config.value!!.currency_name
            // The buy lambda receives the pay type chosen in the dialog as it, and pairs it with
            // the tier at the clicked position.
            showRechargeDialog(money = adapter.data[position].money, willGetCoin = giftStr, paytypeList = paytypeList,
                buy = {
                    buy(adapter.data[position],it)
                },cancel = {
                    eventobjec("my_wallet_cancel_pay_click")
            }
            )
        }
        // One receiver is registered for three actions. The action strings must match exactly what
        // the payment result sender broadcasts. RECEIVER_NOT_EXPORTED keeps broadcasts from other
        // apps out.
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_SUCCESS"), Context.RECEIVER_NOT_EXPORTED)
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_FAIL"), Context.RECEIVER_NOT_EXPORTED)
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_CANCEL"), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Only starts the request. The result is handled by the walletinfoResult observer in
        // createObserver.
        requestwallet.getMyWalletInfo()
    }

    /**
     * 订阅主题回调
     */
    override fun createObserver() {
        requestwallet.walletinfoResult.observe(viewLifecycleOwner, Observer {
            adapter.setNewInstance(it.list)
            paytypeList.clear()
            paytypeList.addAll(it.pay_list)
            mViewModel.coin.value = it.coin.toString()
            // For example, vip_day 5 gives "剩余：5天" and the renew label. Zero or less gives the
            // no-privilege text and the claim label.
            mViewModel.vip_day.value = if (it.vip_day>0)"剩余："+it.vip_day.toString()+"天" else "当前还未获得特权"
            mViewModel.btn_str.value = if (it.vip_day>0)"立即续费" else "领取特权"
            mViewModel.charge_speed.value = it.charge_speed
            // When sex is not 1, or userinfo is null, the invite count is cleared and the
            // charge_speed value set just above is blanked again.
            if(shareViewModel.userinfo.value?.sex!=1){
                mViewModel.first_charge_give_invite_num.value=0
                mViewModel.charge_speed.value=""
            }
        })
    }

    fun buy(rulModel:PayRuleModel,paytype:PayTypeModel) {
        // Sends the pay type id and tier id as strings. On success, it.type picks the payment flow
        // and it.pay_info carries that flow's payload.
        requestPayViewModel.getPayigin(paytype.id.toString(),rulModel.id.toString(),success = {
            val params1 = HashMap<String, Any>()
            params1["pay_money"] = rulModel.money
            params1["pay_type"] = paytype.pay_name
            eventobjec("my_wallet_real_pay_click",params1)
            when(it.type){
                // For type 2, pay_info is a JSON string. All seven keys must be present, because a
                // missing key yields null and asString then throws.
                2->{
                    val json1 = Gson().fromJson(it.pay_info, JsonObject::class.java)
                    val bean = WEXModel.ReturnDataBean()
                    bean.appid = json1["appid"].asString
                    bean.partnerid = json1["partnerid"].asString
                    bean.prepayid = json1["prepayid"].asString
                    bean.packageX = json1["package"].asString
                    bean.noncestr = json1["noncestr"].asString
                    bean.timestamp = json1["timestamp"].asString
                    bean.sign = json1["sign"].asString
                    PayHelper.getInstance(this.activity)!!.WexPay(
                        this.activity,
                        bean.appid,
                        bean
                    )
                }
                // For type 1, pay_info is passed through as a raw string. Any type other than 1 or
                // 2 starts no payment.
                1->{
                    PayHelper.getInstance(this.activity)!!
                        .AliPay(this.activity, it.pay_info)
                }
            }
        }, error = {
            showToast("签名失败")
        })
    }

    inner class ProxyClick {
        fun toVipWeb(){
            navToVipWeb()
        }
        fun back(){
            nav().navigateUp()
        }
        fun navToVideoAuthPrepare() {
        }
    }

    /**
     * 订阅广播
     */
    val broadCastReceiver = object : BroadcastReceiver() {
        // Success triggers a wallet reload so that the balance and tiers refresh. Failure and
        // cancel only show a toast.
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                "RespErrCode.CODE_SUCCESS" -> {
                    requestwallet.getMyWalletInfo()
                    // Other screens observing rechargeEvent can react to the completed payment.
                    eventViewModel.rechargeEvent.postValue("支付成功了")
                }
                "RespErrCode.CODE_FAIL" -> showToast("支付失败")
                "RespErrCode.CODE_CANCEL" -> showToast("取消支付")
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The activity check is needed because requireActivity would throw if this were called
        // while the fragment is detached.
        if(activity!=null) {
            if (!hidden) {
                StatusBarUtil.setColor(
                    requireActivity(),
                    requireActivity().resources.getColor(R.color.color_343434),
                    0
                )
                StatusBarUtil.setDarkMode(requireActivity())
            } else {
                // When hidden, the status bar goes back to the theme colour from SettingUtil with
                // light mode, so the screen underneath is not left with the dark bar.
                StatusBarUtil.setColor(requireActivity(), SettingUtil.getColor(requireActivity()), 0)
                StatusBarUtil.setLightMode(requireActivity())
            }
        }
    }
    fun showRuleDialog() {
        // Tying the dialog to viewLifecycleOwner dismisses it when the fragment's view is
        // destroyed.
        val inviteCodeTimeOutDialog = MaterialDialog(requireActivity())
            .cancelOnTouchOutside(true)
            .cancelable(true)
            .lifecycleOwner(viewLifecycleOwner)
            .customView(R.layout.dialog_invite_rule)
        val customerview=inviteCodeTimeOutDialog.getCustomView()
        customerview.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            inviteCodeTimeOutDialog.dismiss()
        }
        // Only tv_content is shown, and it is filled with the first-recharge phone credit text
        // below.
        customerview.findViewById<TextView>(R.id.tv_content2).visibility=View.GONE
        customerview.findViewById<TextView>(R.id.tv_content3).visibility=View.GONE
        customerview.findViewById<TextView>(R.id.tv_content).text="首次充值返话费活动：\n充值完成后，次月或首月开始领取话费，根据填写手机号，自动到账。"
        // The transparent background lets the custom layout's own shape show through.
        inviteCodeTimeOutDialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
        inviteCodeTimeOutDialog.show()
    }
    override fun onDestroy() {
        super.onDestroy()
        // One unregister call removes all three filters registered for this receiver. The try
        // block absorbs the exception thrown if the receiver was never registered, for example
        // when initView did not run.
        try {
            mActivity.unregisterReceiver(broadCastReceiver)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        mActivity.setSupportActionBar(null)
    }
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(this::class.java.name)
    }
    override fun onPause() {
        super.onPause()
        // onPageEnd is paired with onPageStart in onResume, so the tracked page time runs from
        // resume until pause.
        MobclickAgent.onPageEnd(this::class.java.name)
    }
}
