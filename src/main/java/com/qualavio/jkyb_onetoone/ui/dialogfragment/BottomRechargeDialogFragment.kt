/*
 * Shows a bottom-anchored sheet with the user's balance and a list of recharge amounts. Tapping an
 * amount opens a centred dialog where the user picks a payment method and confirms. onCreateView
 * wires the list and the wallet observer through initView, then asks requestwallet for wallet
 * info. Each result fills both the amount adapter and paytypeList, which the payment dialog reads
 * by index. On confirm, requestPayViewModel returns an order, and its pay_info goes to PayHelper's
 * AliPay path for type 1 or its WexPay path for type 2.
 */
package com.qualavio.jkyb_onetoone.ui.dialogfragment

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.qualavio.jkyb_onetoone.R
import com.qualavio.jkyb_onetoone.app.PayHelper
import com.qualavio.jkyb_onetoone.app.WEXModel
import com.qualavio.jkyb_onetoone.app.ext.eventobjec
import com.qualavio.jkyb_onetoone.app.ext.init
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayRuleModel
import com.qualavio.jkyb_onetoone.data.model.bean.respoonse.PayTypeModel
import com.qualavio.jkyb_onetoone.ui.adapter.PayRuleAdapter
import com.qualavio.jkyb_onetoone.ui.adapter.PayTypeAdapter
import com.qualavio.jkyb_onetoone.viewmodel.AppViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestPayViewModel
import com.qualavio.jkyb_onetoone.viewmodel.request.RequestWalletViewModel

/**
 * The view models and the Activity come in through the constructor and are held for the fragment's
 * lifetime. mActivity is used for layout managers and for every PayHelper call.
 */
class BottomRechargeDialogFragment(
    private val requestwallet: RequestWalletViewModel,
    private var shareViewModel: AppViewModel,
var requestPayViewModel: RequestPayViewModel,var mActivity: Activity
) : DialogFragment() {
    /**
     * Gives the framework a no-argument way to build the fragment, using fresh view models and a
     * bare Activity. This is why onCreate dismisses a restored instance straight away.
     */
    constructor() : this(RequestWalletViewModel(), AppViewModel(), RequestPayViewModel(), Activity())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()   // the copy the system re-creates has lost the caller's data and listeners
    }

    /**
     * Starts empty; only the walletinfoResult observer fills it, through setNewInstance.
     */
    private val adapter: PayRuleAdapter by lazy { PayRuleAdapter(arrayListOf()) }
    /**
     * Shared by reference with the PayTypeAdapter in showRechargeDialog. The confirm handler reads
     * paytypeList[pos], so a wallet refresh while the payment dialog is open changes what that
     * index points to.
     */
    val paytypeList = arrayListOf<PayTypeModel>()

    /**
     * Runs after the dialog exists, so these window settings take effect as it appears: bottom
     * gravity, full width, height from content, and the BottomDialogAnimation style.
     */
    override fun onStart() {
        super.onStart()
        //设置布局位置
        dialog?.window?.attributes?.gravity = Gravity.BOTTOM
        //设置dialog宽度
        dialog?.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置dialog高度
        dialog?.window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置Dialog动画
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
        // A ColorDrawable of 0 is fully transparent, the same as the Color.TRANSPARENT background
        // set in onCreateView.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //设置无标题
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //设置背景透明,为了显示圆角dialog
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated with a null parent, so the layout's root layout params are not resolved against
        // a container.
        val view = inflater.inflate(R.layout.dialogfragment_bottom_recharge, null)
        initView(view)
        // Issued after initView, so the observer is already registered when the result arrives.
        requestwallet.getMyWalletInfo()
        return view
    }

    private fun initView(view: View) {
        val recyclerview = view.findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview.init(LinearLayoutManager(mActivity), adapter, true)
        val tvtitle = view.findViewById<TextView>(R.id.tv_title_recharge)
        // Needs config to be loaded: the !! throws if its value is null. The title is the currency
        // name followed by 余额.
        tvtitle.text = "${shareViewModel.config.value!!.currency_name}余额"
        // Logs the chosen amount, then opens the payment dialog for that rule. userinfo must be
        // non-null or the !! throws.
        adapter.setOnItemClickListener { _, _, position ->
            eventobjec(
                "my_wallet_select_recharge_money", hashMapOf(
                    "uid" to shareViewModel.userinfo.value!!.id,
                    "pay_money" to adapter.data[position].money
                )
            )
            showRechargeDialog(adapter.data[position],shareViewModel.userinfo.value!!.id)
        }
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Each emission
        // replaces the amount list, the payment methods and the balance text.
        requestwallet.walletinfoResult.observe(viewLifecycleOwner) {
            adapter.setNewInstance(it.list)
            paytypeList.clear()
            paytypeList.addAll(it.pay_list)
            view.findViewById<TextView>(R.id.tv_my_diamond).text = it.coin.toString()
        }
    }


    private fun showRechargeDialog(rulModel: PayRuleModel,uid:String) {
        // If the fragment is detached, activity is null and no dialog is shown.
        activity?.let {
            val dialog = MaterialDialog(it)
                .cancelOnTouchOutside(true)
                .lifecycleOwner(viewLifecycleOwner)
                .customView(R.layout.dialog_center_list)
            // Stays -1 until a method is tapped; the click listener below updates this captured
            // variable, and confirm checks it.
            var pos=-1
            val customView = dialog.getCustomView()
            arrayListOf<PayTypeModel>()
            val adapter = PayTypeAdapter(paytypeList)
            adapter.setOnItemClickListener { _, _, position ->
                adapter.setCheckpaytype(position)
                pos=position
            }
            //加载标题
            customView.findViewById<TextView>(R.id.tv_dialog_title).apply {
                text="确认支付"
                visibility = View.VISIBLE
            }
            customView.findViewById<TextView>(R.id.tv_money)
                .text = "￥${rulModel.money}"
            customView.findViewById<RecyclerView>(R.id.rv_evaluations)
                .init(LinearLayoutManager(mActivity), adapter)
            customView.findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener {
                    dialog.dismiss()
                    eventobjec("my_wallet_cancel_pay_click", hashMapOf(
                        "uid" to uid,
                        "pay_money" to rulModel.money))
                }
            customView.findViewById<TextView>(R.id.btn_confirm).text="确认支付"
            customView.findViewById<TextView>(R.id.btn_confirm)
                .setOnClickListener {
                    if(pos>=0)
                    {
                        // Both ids are sent as strings. The first lambda receives the order on
                        // success; the second shows a signing-failure toast.
                        requestPayViewModel.getPayigin(paytypeList[pos].id.toString(),rulModel.id.toString(),{

                            dialog.dismiss()
                            // Closes both the payment dialog and the bottom sheet before payment
                            // starts. For a type other than 1 or 2, nothing else happens.
                            this@BottomRechargeDialogFragment.dialog?.dismiss()
                            if (it.type==1)
                            {
                                PayHelper.getInstance(mActivity)!!
                                    .AliPay(mActivity, it.pay_info)

                            }
                            if (it.type==2)
                            {
                                // pay_info must be a JSON object string. A missing key makes the
                                // lookup return null, and asString then throws.
                                val asJsonObject = Gson().fromJson(it.pay_info, JsonObject::class.java)
                                val returnDataBean = WEXModel.ReturnDataBean()
                                returnDataBean.appid = asJsonObject["appid"].asString
                                returnDataBean.partnerid = asJsonObject["partnerid"].asString
                                returnDataBean.prepayid = asJsonObject["prepayid"].asString
                                // The JSON key package is stored in packageX.
                                returnDataBean.packageX = asJsonObject["package"].asString
                                returnDataBean.noncestr = asJsonObject["noncestr"].asString
                                returnDataBean.timestamp = asJsonObject["timestamp"].asString
                                returnDataBean.sign = asJsonObject["sign"].asString
                                PayHelper.getInstance(mActivity)!!.WexPay(mActivity,returnDataBean.appid,returnDataBean)
                            }
                        },{
                            ToastUtil.toastShortMessage("签名失败")
                        })
                    }
                    else
                    {
                        ToastUtil.toastShortMessage("请先选择一个支付方式")
                    }

                }
            //这里设置圆角背景
            dialog.view.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
            // Shown only after every view and listener in the custom layout has been wired.
            dialog.show()
        }
    }



}
