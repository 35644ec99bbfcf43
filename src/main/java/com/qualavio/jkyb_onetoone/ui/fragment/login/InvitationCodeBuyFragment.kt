/*
 * Lets a user without an invitation code pay to join, showing the price from the shared config and
 * offering the payment types loaded from the wallet request. Choosing a type in the recharge
 * dialog requests a payment signature, then hands it to the Alipay or WeChat SDK through
 * PayHelper. The payment result comes back as one of three broadcast actions, handled by a single
 * receiver. That receiver is registered in initView and unregistered in onDestroy. The toolbar
 * menu also offers a payment-problem dialog that can open a QQ customer-service chat.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.baidu.mobads.action.BaiduAction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.umeng.analytics.MobclickAgent
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.PayHelper
import com.qualavio.jkyb_onetoone.app.WEXModel
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.initClose
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.showConfirmDialog
import com.qualavio.jkyb_onetoone.app.ext.showRechargeDialog
import com.qualavio.jkyb_onetoone.app.ext.showWelcomeDialg
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayTypeModel
import com.qualavio.jkyb_onetoone.databinding.FragmentBuyInvitationCodeBinding
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestLoginViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.InvitationCodeViewModel
import me.hgj.jetpackmvvm.ext.nav

class InvitationCodeBuyFragment : BaseFragment<InvitationCodeViewModel,FragmentBuyInvitationCodeBinding>() {

    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private val requestwallet: RequestWalletViewModel by viewModels()
    /**
     * Empty until the wallet result arrives, so opening the recharge dialog earlier passes it no
     * payment types.
     */
    private val paytypeList = arrayListOf<PayTypeModel>()
    private val requestPayViewModel: RequestPayViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_buy_invitation_code

    override fun initView(savedInstanceState: Bundle?) {
        setMenu()
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        // Both the shared config and its invite_code_price are force-unwrapped, so the config must
        // already be loaded when this view is built.
        mViewModel.buyMoney.value = "没有邀请码也可以通过付费加入（${shareViewModel.config.value!!.invite_code_price!!}元）。"

        // The same receiver object is registered once per action string. RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts sent from inside this app.
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_SUCCESS"), Context.RECEIVER_NOT_EXPORTED)
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_FAIL"), Context.RECEIVER_NOT_EXPORTED)
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_CANCEL"), Context.RECEIVER_NOT_EXPORTED)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The result lands in walletinfoResult, which createObserver copies into paytypeList.
        requestwallet.getMyWalletInfo()
    }

    override fun createObserver() {
        super.createObserver()
        requestwallet.walletinfoResult.observe(viewLifecycleOwner, Observer {
            // Clearing before adding replaces the list on each result, so a repeated wallet
            // response does not duplicate payment types.
            paytypeList.clear()
            paytypeList.addAll(it.pay_list);
        })
    }

    inner class ProxyClick {
        fun back() = nav().navigateUp()

        /**
         * When the dialog is confirmed, it passes the chosen PayTypeModel to getpaySigin.
         * Cancelling only logs an analytics event.
         */
        fun gotoBuyCode() {
            showRechargeDialog(
                shareViewModel.config.value!!.invite_code_price!!,
                "", paytypeList,
                ReChargeSure@{
                    getpaySigin(it)
                }, ReChargeCancel@{
                    eventobjec("get_invitation_code_pay_cancel_click")
                })
        }
    }

    /**
     * Sends the pay type id to the server. On success it branches on the returned type: 1 passes
     * pay_info unchanged to Alipay, and 2 parses it as JSON for WeChat. Any other type does
     * nothing. On failure it shows a toast.
     */
    fun getpaySigin(paytype: PayTypeModel) {
        requestPayViewModel.getPayiginInvitationCode(paytype.id.toString(), {
            eventobjec("get_invitation_code_pay_click")
            when (it.type) {
                1 -> {//阿里
                    val payHelper = PayHelper.getInstance(mActivity)!!
                    payHelper.AliPay(mActivity, it.pay_info)
                }
                2 -> {//微信
                    // pay_info must be a JSON object holding appid, partnerid, prepayid, package,
                    // noncestr, timestamp and sign. The "package" key is stored in packageX.
                    val pay_info = Gson().fromJson(it.pay_info, JsonObject::class.java)
                    val bean: WEXModel.ReturnDataBean = WEXModel.ReturnDataBean()
                    bean.appid = pay_info["appid"].asString
                    bean.partnerid = pay_info["partnerid"].asString
                    bean.prepayid = pay_info["prepayid"].asString
                    bean.packageX = pay_info["package"].asString
                    bean.noncestr = pay_info["noncestr"].asString
                    bean.timestamp = pay_info["timestamp"].asString
                    bean.sign = pay_info["sign"].asString
                    val payHelper = PayHelper.getInstance(mActivity)!!
                    payHelper.WexPay(mActivity, bean.appid, bean)
                }
            }
            //1 ali  2 wx
        }, {
            showToast("签名失败")
        });
    }

    /**
     * A hidden fragment keeps its view, so the toolbar title, back action and menu are set again
     * whenever it is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            setMenu()
    }

    private fun setMenu() {
        setHasOptionsMenu(true)
        // view!! requires the fragment's view to exist, which holds when this runs from initView
        // or onHiddenChanged.
        val toolbar: Toolbar = view!!.findViewById(R.id.toolbar)
        toolbar.initClose("没有邀请码", onBack = {
            nav().navigateUp()
        })
        toolbar.inflateMenu(R.menu.menu_toolbar_right_pay_problem)
        val menus = toolbar.menu
        val item = menus.findItem(R.id.item_problem)
        item.actionView.findViewById<RelativeLayout>(R.id.re_problem).setOnClickListener {
            eventobjec("invitationed_has_problem")
            showConfirmDialog(
                false,
                "支付遇到问题",
                "若您在支付中遇到问题，可联系客服解决\n客服QQ:" + shareViewModel.config.value!!.custom_service_qq,
                "联系客服",
                positiveAction = {
                    try {
                        eventobjec("invitationed_has_problem_to_qq")
                        // The mqqwpa scheme asks QQ to open a chat with the configured service
                        // account. If nothing handles the intent, startActivity throws and the
                        // catch shows a toast.
                        val url = "mqqwpa://im/chat?chat_type=wpa&uin=" + shareViewModel.config.value!!.custom_service_qq
                        val share = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(share)
                    } catch (e: Exception) {
                        showToast("确认您手机是否安装QQ")
                    }
                }, showX = true
            )
        }
    }

    val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context, it: Intent?) {
            // A success logs the Umeng event and a Baidu PURCHASE action, then shows the welcome
            // dialog. A failure or a cancellation only shows a toast.
            when (it?.action) {
                "RespErrCode.CODE_SUCCESS" -> {
                    eventobjec("invitationed_by_payed")
                    BaiduAction.logAction("PURCHASE")
                    showWelcomeDialg()
                }
                "RespErrCode.CODE_FAIL" -> {
                    showToast("支付失败")
                }
                "RespErrCode.CODE_CANCEL" -> {
                    showToast("取消支付")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is paired with onPageEnd in onPause, both keyed by the class name, so Umeng records
        // how long the page was visible.
        MobclickAgent.onPageStart(javaClass.getName())
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(javaClass.getName())
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the call is wrapped in try.
            mActivity?.unregisterReceiver(broadCastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clears the activity's support action bar once this fragment is destroyed.
        mActivity.setSupportActionBar(null)
    }
}
