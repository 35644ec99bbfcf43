/*
 * Shows the user's earnings page: a paged list of earnings records above a summary that data
 * binding reads from MyEarningsViewModel. initView wires the ProxyClick handlers, the load-state
 * wrapper, pull-to-refresh and the load-more footer to RequestEarningsViewModel.profits and
 * getTxInfo. createObserver sends their LiveData results back, pages to the adapter and info
 * fields into the state view model. The help, exchange and withdraw dialogs read those stored
 * fields, so their figures are current only after getTxInfo has delivered. Exchange, withdrawal,
 * account binding and a successful payment broadcast each call getTxInfo again, and the status bar
 * is recoloured in onCreate and restored in onDestroy.
 */
package com.qualavio.jkyb_onetoone.ui.fragment.my.wallet.earnings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.kingja.loadsir.core.LoadService
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.base.BaseFragment
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.app.ext.initFooter
import com.qualavio.jkyb_onetoone.app.ext.loadListData
import com.qualavio.jkyb_onetoone.app.ext.loadServiceInit
import com.qualavio.jkyb_onetoone.app.ext.showEditAlipayDialog
import com.qualavio.jkyb_onetoone.app.ext.showLoading
import com.qualavio.jkyb_onetoone.app.ext.setNbOnItemChildClickListener
import com.qualavio.jkyb_onetoone.app.network.stateCallback.ListDataUiState
import com.qualavio.jkyb_onetoone.app.util.SettingUtil
import com.qualavio.jkyb_onetoone.app.util.StatusBarUtil
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.EarningsModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.GetConsumeModel
import com.qualavio.jkyb_onetoone.databinding.FragmentMyEarningsBinding
import com.qualavio.jkyb_onetoone.ui.adapter.ConsumeAdapter
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestEarningsViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel
import com.qualavio.jkyb_onetoone.viewmodel.state.MyEarningsViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class MyEarningsFragment : BaseFragment<MyEarningsViewModel, FragmentMyEarningsBinding>() {

    /**
     * Holds only the help dialog, which showhelp builds once and reuses; the exchange and withdraw
     * dialogs are built fresh on every click.
     */
    var dialog : MaterialDialog? = null
    //界面状态管理者
    private lateinit var loadsir: LoadService<Any>
    private val requestEarnings: RequestEarningsViewModel by viewModels()
    private val requestwallet : RequestWalletViewModel by viewModels()
    /**
     * Starts empty; loadListData fills it from each profitsResult state.
     */
    private val adapter: ConsumeAdapter by lazy { ConsumeAdapter(arrayListOf()) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Colours the status bar with the theme colour from SettingUtil; onDestroy puts back a
        // fixed colour.
        requireActivity().let { activity ->
            StatusBarUtil.setColor(
                activity,
                SettingUtil.getColor(activity),
                0
            )
        }
        requireActivity()?.let {
            StatusBarUtil.setLightMode(it)
        }

    }


    override fun layoutId(): Int = R.layout.fragment_my_earnings


    /**
     * Reached from the layout through mDatabind.click, which initView sets.
     */
    inner class ProxyClick {

        fun back() {
            nav().navigateUp()
        }


        /**
         * The first call only builds the dialog. Every call then rebinds the cancel button and
         * rewrites the help text from the current proportions and desc4, so values refreshed by
         * getTxInfo appear the next time the dialog opens.
         */
        fun showhelp(){
            if(dialog == null){
                dialog = MaterialDialog(activity!!).cancelOnTouchOutside(true)
                    .cancelable(true)
                    .lifecycleOwner(viewLifecycleOwner)
                    .customView(R.layout.dialog_tx_earnings_help)
            }else{
                dialog!!.show()
            }
            val customView = dialog!!.getCustomView()
            customView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(View.OnClickListener {
                dialog!!.dismiss()
            })

            val textView = customView.findViewById<TextView>(R.id.tv_content)

           // The text is HTML, with <b> for headings and <p> for breaks. The three LiveData values
           // are concatenated as they are, so an unset value is shown as the word null.
           var html =  "<b>我的收益：</b>您可以直接提现，也可以将收益兑换钻石，转入钱包的钻石可用来解锁私聊，联系方式等平台消费内容。" +
                      "<p>" +
                      "<b>关于提现：</b>提现会消耗您的收益，兑换比例" + mViewModel.exchange_proportion.value + "，提现收取" + mViewModel.withdrawal_proportion.value + "的手续费，" + mViewModel.desc4.value + "。\n" +
                      "<p>" +
                      "<b>怎么获得收益：</b>您可以通过设置红包照片、付费相册、收获礼物，" +
                      "<b>邀请好友</b>" +
                      "等方式来获得收益。"
            textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Clears the dialog's own background colour so that only the custom layout's drawing
            // shows.
            dialog!!.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))

            dialog!!.show()

        }


        fun editAlipay(){
            showEditAlipay()
        }

        /**
         * The local dialog shadows the field, so this dialog is never reused.
         */
        fun showexchange(){
            var dialog = MaterialDialog(activity!!).cancelOnTouchOutside(true)
                .cancelable(true)
                .lifecycleOwner(viewLifecycleOwner)
                .customView(R.layout.dialog_tx_earnings_exchange)
            val customView = dialog.getCustomView()
            customView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(View.OnClickListener {
                // On success the dialog closes, earningsExchangeEvent tells other observers about
                // the exchange, and the info is reloaded. On failure the error text is shown as a
                // toast and the dialog stays open for a retry.
                requestEarnings.to_exchange({
                    dialog.dismiss()
                    eventViewModel.earningsExchangeEvent.postValue("兑换平台币成功")
                    requestEarnings.getTxInfo()
                },{
                    ToastUtils.showLong(it)
                })
            })
            customView.findViewById<ImageView>(R.id.iv_close).setOnClickListener{
                dialog.dismiss()
            }

            // currency_name comes from shareViewModel.config; the !! throws if the config has not
            // loaded, the same condition initView catches.
            customView.findViewById<TextView>(R.id.tv_title).setText("兑换"  + shareViewModel.config.value!!.currency_name)

            customView.findViewById<TextView>(R.id.btn_cancel).setText("确认兑换" + shareViewModel.config.value!!.currency_name)
            customView.findViewById<TextView>(R.id.tv_content).setText(
                HtmlCompat.fromHtml("""
                是否将收益余额全部兑换成${shareViewModel.config.value!!.currency_name}
            """.trimIndent(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            )

            customView.findViewById<TextView>(R.id.tv_content2).setText(
                HtmlCompat.fromHtml("""
                    转入钱包的${shareViewModel.config.value!!.currency_name}可用来解锁私聊，联系方式等平台消费内容。
                """.trimIndent(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            )

            dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
            dialog.show()
        }

        fun showWithdraw(){


            // Only the exact value 1 counts as bound. A null or any other value stops here with a
            // toast, so withdrawing needs an earlier getTxInfo that reported a bound account.
            if(mViewModel.is_bind_pay.value != 1){
                showToast("请先绑定账号后再提现")
                return
            }



            var dialog =  MaterialDialog(activity!!).cancelOnTouchOutside(true)
                            .cancelable(true)
                            .lifecycleOwner(viewLifecycleOwner)
                            .customView(R.layout.dialog_tx_earnings_withdraw)
            val customView = dialog.getCustomView()
            customView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(View.OnClickListener {
                // On success the info is reloaded so income and the pending-review labels update;
                // on failure the dialog stays open with a toast.
                requestEarnings.to_withdraw({
                    dialog.dismiss()
                    requestEarnings.getTxInfo()
                },{
                    ToastUtils.showLong(it)
                })
            })
            customView.findViewById<ImageView>(R.id.iv_close).setOnClickListener{
                dialog.dismiss()
            }

            customView.findViewById<TextView>(R.id.tv_title).setText(shareViewModel.config.value!!.currency_name + "收益总额")
            // income, desc2, desc3 and desc4 are server strings rendered as HTML. desc3 and desc4
            // are joined with <br>, so they appear on separate lines.
            customView.findViewById<TextView>(R.id.tv_content).setText(
                HtmlCompat.fromHtml(mViewModel.income.value, HtmlCompat.FROM_HTML_MODE_COMPACT)
            )

            customView.findViewById<TextView>(R.id.tv_content2).setText(
                HtmlCompat.fromHtml(mViewModel.desc2.value, HtmlCompat.FROM_HTML_MODE_COMPACT)
            )

            customView.findViewById<TextView>(R.id.tv_content3).setText(
                HtmlCompat.fromHtml(mViewModel.desc3.value + "<br>" + mViewModel.desc4.value , HtmlCompat.FROM_HTML_MODE_COMPACT)
            )

            dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
            dialog.show()

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // If the config is missing, the !! throws. The catch leaves the page and shows a retry
        // toast, but the rest of initView still runs.
        try{
            requireView().findViewById<TextView>(R.id.btn_exchange).setText("兑换"  + shareViewModel.config.value!!.currency_name)
        }catch (e : java.lang.Exception){
            nav().navigateUp()
            showToast("数据加载出现错误~请重试")
        }

        // The retry callback shows the loading state, then reloads both the info and the first
        // page of records.
        loadsir = loadServiceInit(requireView().findViewById<SwipeRecyclerView>(R.id.recycler)) {
            loadsir.showLoading()
            requestEarnings.getTxInfo()
            requestEarnings.profits(true)
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recycler).init(LinearLayoutManager(context), adapter)
        // Load-more passes false, while the retry and pull-to-refresh paths pass true.
        requireView().findViewById<SwipeRecyclerView>(R.id.recycler).initFooter {
            requestEarnings.profits(false)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            requestEarnings.getTxInfo()
            requestEarnings.profits(true)
        }

        adapter.showIcon = false
        // Only user_name is registered for child clicks, so the when below has a single branch.
        adapter.addChildClickViewIds(R.id.user_name)
        adapter.setNbOnItemChildClickListener { _, view, position ->
            val userModel: GetConsumeModel = adapter.data[position]
            when (view.id) {
                R.id.user_name -> jupmToUserHomePage(userModel)
            }
        }

        //注册广播接收
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_SUCCESS"), Context.RECEIVER_NOT_EXPORTED)
        // The same receiver is registered for all three actions, and onReceive tells them apart by
        // action. RECEIVER_NOT_EXPORTED keeps other apps from sending these broadcasts to it.
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_FAIL"), Context.RECEIVER_NOT_EXPORTED)
        mActivity.registerReceiver(broadCastReceiver, IntentFilter("RespErrCode.CODE_CANCEL"), Context.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Does nothing when the record's to_user_id is the signed-in user. When both users have the
     * same sex it only shows a toast. Otherwise it opens that user's home page with
     * target_user_id.
     */
    private fun jupmToUserHomePage(target : GetConsumeModel){
        if (shareViewModel.userinfo.value!!.id !=  target.to_user_id){
            if (shareViewModel.userinfo.value!!.sex == target.sex){
                showToast("同性无法查看")
            }else{
                nav().navigateAction(
                    R.id.action_earnings_to_user_home_page,
                    bundleOf("target_user_id" to target.to_user_id)
                )
            }
        }
    }


    /**
     * First load: page one of the records, plus the summary info.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        requestEarnings.profits(true)
        requestEarnings.getTxInfo()
    }

    override fun createObserver() {
        // Each page state goes to loadListData together with the adapter, loadsir, the list and
        // the refresh layout.
        requestEarnings.profitsResult.observe(viewLifecycleOwner,object : Observer<ListDataUiState<GetConsumeModel>> {
            override fun onChanged(it: ListDataUiState<GetConsumeModel>) {
               loadListData(it,adapter,loadsir,requireView().findViewById<SwipeRecyclerView>(R.id.recycler),requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),21)
            }
        })

        requestEarnings.infoResult.observe(viewLifecycleOwner,object : Observer<EarningsModel>{
            // The !! throws on a null model. Every field is copied into MyEarningsViewModel, where
            // the binding and the dialogs read it.
            override fun onChanged(model: EarningsModel?) {
                mViewModel.income.value = model!!.income
                mViewModel.audit_income.value = model!!.audit_income
                mViewModel.desc1.value = model!!.desc1
                mViewModel.desc2.value = model!!.desc2
                mViewModel.desc3.value = model!!.desc3
                mViewModel.desc4.value = model!!.desc4
                mViewModel.is_bind_pay.value = model!!.`is_bind_pay`
                mViewModel.pay_name.value = model!!.pay_name
                mViewModel.pay_number.value = model!!.pay_number
                mViewModel.exchange_proportion.value = model!!.exchange_proportion
                mViewModel.withdrawal_proportion.value = model!!.withdrawal_proportion
                // Example: audit_income 50 gives the label "(50审核中)" and the button text "审核中". A
                // value of 0 or less gives the no-pending label and "立即提现".
                mViewModel.audit_income_str.value = if (model!!.audit_income > 0 ) "(" + model!!.audit_income + "审核中)" else  "没有审核中的收益"
                mViewModel.btn_tx_str.value = if (model!!.audit_income > 0 ) "审核中" else  "立即提现"
            }
        })

    }


    /**
     * Paired with onPageEnd in onPause, so the analytics page time covers only the period while
     * the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        //友盟统计
        MobclickAgent.onPageStart(javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        //友盟统计
        MobclickAgent.onPageEnd(javaClass.name)
    }

    /**
     * The receiver is unregistered before super.onDestroyView, while mActivity is still reachable.
     */
    override fun onDestroyView() {
        try {
            // initView registers the receiver again whenever the view is recreated. This throws
            // IllegalArgumentException when initView did not run, so the failure is only logged.
            mActivity.unregisterReceiver(broadCastReceiver)
        }catch (e : Exception){
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the activity's support action bar, then undoes onCreate by setting the status bar
        // to text_color_333 and calling setDarkMode.
        mActivity.setSupportActionBar(null)

        requireActivity()?.let {
            StatusBarUtil.setColor(
                it,
                requireActivity().getResources().getColor(R.color.text_color_333),
                0
            )
        }

        requireActivity()?.let {
            StatusBarUtil.setDarkMode(it)
        }
    }



    /**
     * The account name is always prefilled, but the number only when is_bind_pay is 1. On confirm,
     * binding_account sends the entered number and name, and its callback reloads the info so that
     * is_bind_pay and the account fields update.
     */
    fun showEditAlipay(){
        showEditAlipayDialog(
            false,
            "绑定提现支付宝",
            "",
            "确认",
            {
                requestwallet.binding_account(it.pay_number,it.pay_name ){
                    requestEarnings.getTxInfo()
                }
            },
            "",
            {

            },
            true,
            mViewModel.pay_name.value,
            if (mViewModel.is_bind_pay.value  == 1) mViewModel.pay_number.value  else ""
        )
    }

    /**
     * A success action reloads the info and posts rechargeEvent. Cancel and fail only show a
     * toast, and any other action is ignored.
     */
    val broadCastReceiver = object : BroadcastReceiver(){
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                "RespErrCode.CODE_SUCCESS" -> {
                    requestEarnings.getTxInfo()
                    eventViewModel.rechargeEvent.postValue("充值成功")
                }

                "RespErrCode.CODE_CANCEL" -> showToast("取消支付")
                "RespErrCode.CODE_FAIL" -> showToast("支付失败")

            }
        }
    }
}
