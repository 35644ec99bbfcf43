/*
 * Shows the diamond balance and a paged list of consumption records, with a route to recharge and
 * to another user's home page from a record's avatar. initView wires the load-state wrapper,
 * pull-to-refresh and the load-more footer, all of which request data through consumeLog. Refresh
 * and retry pass true, and load-more passes false. createObserver sends each consumeLogResult into
 * the adapter through loadListData and writes countResult into the balance field. Payment
 * broadcasts, recharge events and earnings-exchange events each lead to a fresh consumeLog(true)
 * request. The receiver is registered on the hosting activity in initView and removed in
 * onDestroy.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.wallet

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initFooter
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetConsumeModel
import com.qualavio.jkyb_onetoone.databinding.FragmentWalletDiamondBinding
import com.qualavio.jkyb_onetoone.ui.adapter.ConsumeAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestMessageNotifyViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.MyWalletViewModel
import kotlinx.android.synthetic.main.fragment_wallet_diamond.*
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 钻石
 */
class WalletDiamondFragment : BaseFragment<MyWalletViewModel, FragmentWalletDiamondBinding>() {

    /**
     * The factory attaches an empty argument bundle, so arguments is never null for fragments
     * built here.
     */
    companion object {
        fun newInstance(): WalletDiamondFragment {
            val args = Bundle()
            val fragment = WalletDiamondFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in initView before any retry can fire; the retry lambda refers back to this same
     * field to show the loading state.
     */
    private lateinit var loadsir: LoadService<Any>
    private val requestMessageNotifyViewModel: RequestMessageNotifyViewModel by viewModels()
    private val requestWalletViewModel: RequestWalletViewModel by viewModels()
    private val requestPayViewModel: RequestPayViewModel by viewModels()
    /**
     * Lazy so a single adapter instance is shared by the recycler and the list observer.
     */
    private val adapter: ConsumeAdapter by lazy { ConsumeAdapter(arrayListOf()) }

    /**
     * Bound to the layout through mDatabind.click; goRecharge navigates to the recharge
     * destination.
     */
    inner class ProxyClick {

        fun goRecharge() {
            nav().navigateAction(R.id.action_wallet_to_recharge_fragment)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun initView(savedInstanceState: Bundle?) {
        loadsir = loadServiceInit(recycler) {
            loadsir.showLoading()
            requestMessageNotifyViewModel.consumeLog(true)
        }
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        // Both texts are built once from the shared config's currency name at view creation, so
        // later config changes do not update them.
        mViewModel.title_coin.value = shareViewModel.config.value?.currency_name + "余额"
        mViewModel.desc_coin.value =
            shareViewModel.config.value?.currency_name + "可用于发起约会、赠送礼物、解锁聊天等"
        recycler.init(LinearLayoutManager(context), adapter)
        recycler.initFooter(SwipeRecyclerView.LoadMoreListener {
            requestMessageNotifyViewModel.consumeLog(false)
        })
        swipeRefresh.init {
            requestMessageNotifyViewModel.consumeLog(true)
        }
        // The avatar must be registered as a child-click view, or the listener below is not called
        // for it.
        adapter.addChildClickViewIds(R.id.ivAvatar)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            if (view.id == R.id.ivAvatar) {
                jupmToUserHomePage(item)
            }
        }
        // One receiver is registered under three separate filters; a single unregisterReceiver
        // call removes all of them.
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_SUCCESS"))
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_FAIL"))
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_CANCEL"))
    }

    /**
     * Created with the fragment, so it already exists when initView registers it.
     */
    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                "RespErrCode.CODE_SUCCESS" -> {
                    showLoading("稍候")
                    // After 1400 ms the runnable hides the loading dialog and posts a
                    // balance-updated message to userInfoEditEvent. It then reloads the first page
                    // through lazyLoadData.
                    Handler().postDelayed(kotlinx.coroutines.Runnable {
                        dismissLoading()
                        eventViewModel.userInfoEditEvent.postValue("钱包余额已更新")
                        lazyLoadData()
                    }, 1400)

                }

                "RespErrCode.CODE_FAIL" -> {
                    // Failure and cancel only show a toast and trigger no reload.
                    showToast("支付失败")
                }

                "RespErrCode.CODE_CANCEL" -> {
                    showToast("取消支付")
                }


            }
        }
    }

    /**
     * Requires shareViewModel.userinfo to hold a value. Tapping one's own record does nothing. A
     * record whose sex matches the user's shows a toast, and any other record navigates with
     * to_user_id as "target_user_id".
     */
    private fun jupmToUserHomePage(target: GetConsumeModel) {
        if (shareViewModel.userinfo.value!!.id == target.to_user_id) {
            return
        }
        if (shareViewModel.userinfo.value!!.sex == target.sex) {
            showToast("同性无法查看")
        } else {
            nav().navigateAction(
                R.id.action_wallet_to_user_home_page,
                bundleOf("target_user_id" to target.to_user_id)
            )
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Also reached from the payment-success broadcast after its delay.
        requestMessageNotifyViewModel.consumeLog(true)


    }


    override fun createObserver() {
        requestMessageNotifyViewModel.consumeLogResult.observe(viewLifecycleOwner, Observer {
            // Every page result is handed to loadListData together with the adapter, load service,
            // recycler and refresh layout.
            loadListData(it, adapter, loadsir, recycler, swipeRefresh, 21)
        })


        requestMessageNotifyViewModel.countResult.observe(viewLifecycleOwner, Observer {
            // The count is stored as text in the state view model that the layout binds through
            // vm.
            mViewModel.coin.value = it.toString()


        })

        // Recharge and earnings-exchange events both reload the list from the first page.
        eventViewModel.rechargeEvent.observe(viewLifecycleOwner, Observer {
            requestMessageNotifyViewModel.consumeLog(true)
        })

        eventViewModel.earningsExchangeEvent.observe(viewLifecycleOwner, Observer {
            requestMessageNotifyViewModel.consumeLog(true)
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example if initView never ran, so the call is wrapped.
        try {
            mActivity.unregisterReceiver(broadCastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun layoutId(): Int = R.layout.fragment_wallet_diamond

}
