/*
 * Shows the user's platform-coin wallet and lets them exchange coins for cash or open a recharge
 * dialog. The balance is fetched through requestwallet.get_coin on lazy load, after a recharge
 * event and after a successful payment; observers then copy the result into MyWalletViewModel
 * fields bound to the layout. Payment results arrive as activity broadcasts. One receiver is
 * registered for three actions in initView and unregistered in onDestroy.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.wallet

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.data.model.bean.MyWalletInfoDiamondModel
import com.qualavio.jkyb_onetoone.databinding.FragmentMyWalletDiamondBinding
import com.qualavio.jkyb_onetoone.ui.dialogfragment.BottomRechargeDialogFragment
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel

import me.hgj.jetpackmvvm.ext.parseState

class MyWalletDiamondFragment : BaseFragment<MyWalletViewModel, FragmentMyWalletDiamondBinding>() {

    private val  requestwallet : RequestWalletViewModel by viewModels()
    private val requestPayViewModel: RequestPayViewModel by viewModels()

    companion object {
        // Passes the flag through the fragment arguments under "showRecharge", so it is kept when
        // the system recreates the fragment.
        fun newInstance(showRecharge: Boolean):MyWalletDiamondFragment{
            val bundle = Bundle()
            bundle.putBoolean("showRecharge",showRecharge)
            val fragment = MyWalletDiamondFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_my_wallet_diamond

    /**
     * Binds the click handler and view model, then registers one receiver on the activity for each
     * payment action string, so any of the three broadcasts reaches onReceive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel

        // 注册广播
        mActivity!!.registerReceiver(
            broadCastReceiver,
            IntentFilter("RespErrCode.CODE_SUCCESS")
        )
        mActivity!!.registerReceiver(
            broadCastReceiver,
            IntentFilter("RespErrCode.CODE_FAIL")
        )
        mActivity!!.registerReceiver(
            broadCastReceiver,
            IntentFilter("RespErrCode.CODE_CANCEL")
        )

    }
    /**
     * Each call requests the balance again; the answer comes back through walletdiamondResult,
     * observed in createObserver.
     */
    override fun lazyLoadData() {
        requestwallet.get_coin()
        super.lazyLoadData()
    }

    override fun createObserver() {

        // On success the balance fills the screen; on failure the server's message is shown as a
        // toast.
        requestwallet.walletdiamondResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, { fillUI(it) }, {
                showToast(it.errorMsg)
            })
        })

        // After an exchange the response carries the new balances, and applayCashEvent notifies
        // other screens of the success.
        requestwallet.walletdiamondEndResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                    // The "个" suffix is display text; toCash strips it again before parsing the
                    // number.
                    mViewModel.coin.value  = it.coin.toString() + "个"
                    mViewModel.exchange_coin.value = it.exchange_coin.toString() + "个"
                eventViewModel.applayCashEvent.postValue("平台币兑换成功")
            }, {
                showToast(it.errorMsg)
            })
        })
        // A recharge finished elsewhere triggers a fresh balance request.
        eventViewModel.rechargeEvent.observe(viewLifecycleOwner) {
            requestwallet.get_coin()
        }
    }
    //填充UI
    private fun fillUI(responseBean: MyWalletInfoDiamondModel) {
        // Requires shareViewModel.config to be loaded, or the !! throws.
        mViewModel.currency_name.value = shareViewModel.config.value!!.currency_name
        mViewModel.exchange_proportion.value = responseBean.exchange_proportion
        mViewModel.coin.value = responseBean.coin.toString() + "个"
        mViewModel.exchange_coin.value = responseBean.exchange_coin.toString() + "个"
        // With a proportion of 100 the text says at least 100 coins are needed before cashing out.
        mViewModel.exchange_coin_desc.value = "可兑换" + shareViewModel.config.value!!.currency_name + "达到" + responseBean.exchange_proportion + "个以上才能兑换现金"
        // Builds HTML with line breaks and a red ratio line, e.g. "100:1". It uses view!!, so it
        // must run only while the view exists.
        view!!.findViewById<TextView>(R.id.tv_doamond_desc).text = HtmlCompat.fromHtml("你可以通过充值或者连麦等途径获得" + shareViewModel.config.value!!.currency_name + "。<br>" + shareViewModel.config.value!!.currency_name + "可以用作连麦、打赏、解锁等。<br><font color='#ff3a3a'>提现比例" + responseBean.exchange_proportion + ":1</font>", 63)

    }
    inner class ProxyClick{
        //可兑换数量足够时兑换现金
        fun toCash(){
            // For example "250个" parses to 250.0, and proportion "100" parses to 100, so the
            // exchange proceeds; exactly 100 coins fail the strict comparison.
            if(mViewModel.exchange_coin.value.replace("个","").toDouble()>mViewModel.exchange_proportion.value.toInt()){
                requestwallet.to_exchange()
            }else{
                showToast("可兑换数量不足！")
            }
        }
        fun goRecharge(){
            //充值平台币
            val dialog = BottomRechargeDialogFragment(
                requestwallet,
                shareViewModel,
                requestPayViewModel,
                mActivity!!
            )
            // The dialog shares this fragment's wallet and pay view models, so a recharge made in
            // it uses the same request objects.
            dialog.show(childFragmentManager, "充值平台币全局弹窗")
        }
    }

    // 广播接收者，接收支付结果
    val broadCastReceiver: BroadcastReceiver =  object : BroadcastReceiver() {
            override fun onReceive(contxt: Context?, intent: Intent?) {
                // The broadcast action string alone selects the outcome; the intent carries no
                // other data that is read.
                when (intent?.action) {
                    "RespErrCode.CODE_SUCCESS" -> {
                        showLoading("稍候")
                        // Keeps the loading indicator shown for 1400 ms, then tells user-info
                        // listeners the data changed and reloads the balance.
                        Handler().postDelayed(object : Runnable {
                            override fun run() {
                                dismissLoading()
                                eventViewModel.userInfoEditEvent.postValue("会员数据已更新")
                                lazyLoadData()
                            }
                        }, 1400)


                    }
                    "RespErrCode.CODE_FAIL" -> {
                        showToast("支付失败")

                    }
                    "RespErrCode.CODE_CANCEL" -> {
                        showToast("取消支付")
                    }

                    else -> {
                    }
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if the receiver is not registered, so the catch stops that
        // from crashing the teardown.
        try {
            if (mActivity!=null) {
                mActivity!!.unregisterReceiver(broadCastReceiver)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
